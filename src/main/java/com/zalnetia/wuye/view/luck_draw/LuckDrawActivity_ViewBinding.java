/*
 * Binds the activity's view fields to views found by id in its layout, and clears them again on
 * unbind. Each lookup requires the view to exist with the stated type, and the description string
 * names the field in the error when it does not.
 */
package com.zalnetia.wuye.view.luck_draw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class LuckDrawActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private LuckDrawActivity target;

    @UiThread
    public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.line_luck_draw = Utils.findRequiredViewAsType(source, R.id.line_luck_draw, "field 'line_luck_draw'", LinearLayout.class);
        target.line_lottery = Utils.findRequiredViewAsType(source, R.id.line_lottery, "field 'line_lottery'", LinearLayout.class);
        target.luckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'luckyPanel'", LuckyMonkeyPanelView.class);
        target.lineAction = Utils.findRequiredViewAsType(source, R.id.line_action, "field 'lineAction'", LinearLayout.class);
        target.tvLotteryNum = Utils.findRequiredViewAsType(source, R.id.tv_lottery_num, "field 'tvLotteryNum'", TextView.class);
        target.tvCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_current_integral, "field 'tvCurrentIntegral'", TextView.class);
        target.tvPerConsumption = Utils.findRequiredViewAsType(source, R.id.tv_per_consumption, "field 'tvPerConsumption'", TextView.class);
        target.rvSetUp = Utils.findRequiredViewAsType(source, R.id.rv_set_up, "field 'rvSetUp'", RecyclerView.class);
        target.rvWinningInformation = Utils.findRequiredViewAsType(source, R.id.rv_winning_information, "field 'rvWinningInformation'", RecyclerView.class);
        target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckDrawActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity holds no view references after unbind.
        target.mNaviTitle = null;
        target.line_luck_draw = null;
        target.line_lottery = null;
        target.luckyPanel = null;
        target.lineAction = null;
        target.tvLotteryNum = null;
        target.tvCurrentIntegral = null;
        target.tvPerConsumption = null;
        target.rvSetUp = null;
        target.rvWinningInformation = null;
        target.mFrameLoad = null;
    }
}
