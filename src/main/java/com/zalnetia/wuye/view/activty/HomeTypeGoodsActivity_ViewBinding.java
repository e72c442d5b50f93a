/*
 * Finds five views of the coupon goods screen and writes them into the HomeTypeGoodsActivity
 * fields. No click handlers are bound, so unbind only nulls those fields and clears target.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class HomeTypeGoodsActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being filled. A null value marks bindings that have already been
     * cleared.
     */
    private HomeTypeGoodsActivity target;

    @UiThread
    public HomeTypeGoodsActivity_ViewBinding(HomeTypeGoodsActivity activity) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeTypeGoodsActivity_ViewBinding(HomeTypeGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view is of
        // another type.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
        target.mTabHomeGoods = Utils.findRequiredViewAsType(source, R.id.tab_home_goods, "field 'mTabHomeGoods'", TabLayout.class);
        target.mImgHomeTypeMore = Utils.findRequiredViewAsType(source, R.id.img_home_type_more, "field 'mImgHomeTypeMore'", ImageView.class);
        target.mXlistGomeGoods = Utils.findRequiredViewAsType(source, R.id.xlist_gome_goods, "field 'mXlistGomeGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTypeGoodsActivity target = this.target;
        // Throws on a repeated unbind because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNaviTitle = null;
        target.mRefreshContent = null;
        target.mTabHomeGoods = null;
        target.mImgHomeTypeMore = null;
        target.mXlistGomeGoods = null;
    }
}
