/*
 * Fills TaskCenterActivity's view fields by looking up each id under a root view and casting it to
 * the field's type, and empties them again in unbind. It binds views only; no click listeners are
 * attached, so unbind has nothing to detach and just nulls fields. The target reference is nulled
 * at the start of unbind, which makes any later unbind throw an IllegalStateException. The
 * one-argument constructor searches the activity's decor view.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, and that null is the guard against unbinding twice.
     */
    private TaskCenterActivity target;

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws with the field
        // name in the message, during binding.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.tvTodayProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tvTodayProfit'", TextView.class);
        target.tv_continuous_sign = Utils.findRequiredViewAsType(source, R.id.tv_continuous_sign, "field 'tv_continuous_sign'", TextView.class);
        target.tv_one_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_one_day_profit, "field 'tv_one_day_profit'", TextView.class);
        target.tv_one_day = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tv_one_day'", TextView.class);
        target.tv_two_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_two_day_profit, "field 'tv_two_day_profit'", TextView.class);
        target.tv_two_day = Utils.findRequiredViewAsType(source, R.id.tv_two_day, "field 'tv_two_day'", TextView.class);
        target.tv_three_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_three_day_profit, "field 'tv_three_day_profit'", TextView.class);
        target.tv_three_day = Utils.findRequiredViewAsType(source, R.id.tv_three_day, "field 'tv_three_day'", TextView.class);
        target.tv_four_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_four_day_profit, "field 'tv_four_day_profit'", TextView.class);
        target.tv_four_day = Utils.findRequiredViewAsType(source, R.id.tv_four_day, "field 'tv_four_day'", TextView.class);
        // The five-, six- and seven-day profit views are looked up before their day labels, unlike
        // days one to four; the order has no effect because each lookup is independent.
        target.tv_five_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_five_day_profit, "field 'tv_five_day_profit'", TextView.class);
        target.tv_six_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_six_day_profit, "field 'tv_six_day_profit'", TextView.class);
        target.tv_seven_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_seven_day_profit, "field 'tv_seven_day_profit'", TextView.class);
        target.tv_five_day = Utils.findRequiredViewAsType(source, R.id.tv_five_day, "field 'tv_five_day'", TextView.class);
        target.tv_six_day = Utils.findRequiredViewAsType(source, R.id.tv_six_day, "field 'tv_six_day'", TextView.class);
        target.tv_seven_day = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tv_seven_day'", TextView.class);
        target.tv_tomorrow_sign = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_sign, "field 'tv_tomorrow_sign'", TextView.class);
        target.image_invite_friend = Utils.findRequiredViewAsType(source, R.id.image_invite_friend, "field 'image_invite_friend'", ImageView.class);
        // Only the RecyclerView references are stored; no adapter or layout manager is set in this
        // class.
        target.list_task_today = Utils.findRequiredViewAsType(source, R.id.list_task_today, "field 'list_task_today'", RecyclerView.class);
        target.list_task_novice = Utils.findRequiredViewAsType(source, R.id.list_task_novice, "field 'list_task_novice'", RecyclerView.class);
        target.tv_gold_detail = Utils.findRequiredViewAsType(source, R.id.tv_gold_detail, "field 'tv_gold_detail'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCenterActivity target = this.target;
        // Nulling target first means a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the view tree once bindings are
        // released.
        target.mNaviTitle = null;
        target.tvProfit = null;
        target.tvTodayProfit = null;
        target.tv_continuous_sign = null;
        target.tv_one_day_profit = null;
        target.tv_one_day = null;
        target.tv_two_day_profit = null;
        target.tv_two_day = null;
        target.tv_three_day_profit = null;
        target.tv_three_day = null;
        target.tv_four_day_profit = null;
        target.tv_four_day = null;
        target.tv_five_day_profit = null;
        target.tv_six_day_profit = null;
        target.tv_seven_day_profit = null;
        target.tv_five_day = null;
        target.tv_six_day = null;
        target.tv_seven_day = null;
        target.tv_tomorrow_sign = null;
        target.image_invite_friend = null;
        target.list_task_today = null;
        target.list_task_novice = null;
        target.tv_gold_detail = null;
        target.tv_detail = null;
    }
}
