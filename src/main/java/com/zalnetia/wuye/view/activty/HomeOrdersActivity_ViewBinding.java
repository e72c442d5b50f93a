/*
 * Binds the orders screen's title bar, pager, tab strip and back button into HomeOrdersActivity,
 * and routes back-button clicks to imageBackOnClick. unbind clears the fields and the listener,
 * and only one unbind call is allowed.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class HomeOrdersActivity_ViewBinding implements Unbinder {
    private HomeOrdersActivity target;
    private View imageBackView;

    @UiThread
    public HomeOrdersActivity_ViewBinding(HomeOrdersActivity activity) {
        // Uses the whole window as the search root, so the activity's content must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeOrdersActivity_ViewBinding(final HomeOrdersActivity target, View source) {
        this.target = target;

        View view;
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
        target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
        // The back button is both a field and a click target, so it is fetched once and then cast.
        view = Utils.findRequiredView(source, R.id.rela_image_back, "field 'imageBack' and method 'imageBackOnClick'");
        target.imageBack = Utils.castView(view, R.id.rela_image_back, "field 'imageBack'", RelativeLayout.class);
        imageBackView = view;
        // Debounced, so rapid repeated taps call imageBackOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageBackOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOrdersActivity target = this.target;
        // Throws on a second unbind call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNaviTitle = null;
        target.mVpOrders = null;
        target.mTabOrderType = null;
        target.imageBack = null;

        // Detaching the listener drops the view's link to the activity captured by the anonymous
        // class.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
