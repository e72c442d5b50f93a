/*
 * Binds the activity's refresh layout, title bar and grid fields to their views by id and clears
 * them on unbind; the one-argument constructor looks them up under the window's decor view.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class StrictRecommendGoodsActivity_ViewBinding implements Unbinder {
    private StrictRecommendGoodsActivity target;

    @UiThread
    public StrictRecommendGoodsActivity_ViewBinding(StrictRecommendGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrictRecommendGoodsActivity_ViewBinding(StrictRecommendGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, and the message names the
        // field.
        target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrictRecommendGoodsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshContent = null;
        target.mNaviTitle = null;
        target.mRecyGoods = null;
    }
}
