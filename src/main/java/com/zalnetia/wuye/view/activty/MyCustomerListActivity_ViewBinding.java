/*
 * Connects the title bar, pager and tab strip fields of MyCustomerListActivity to views looked up
 * by id, and sets them back to null on unbind.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MyCustomerListActivity_ViewBinding implements Unbinder {
    private MyCustomerListActivity target;

    /**
     * With only an activity given, the lookup starts from its window's decor view.
     */
    @UiThread
    public MyCustomerListActivity_ViewBinding(MyCustomerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCustomerListActivity_ViewBinding(MyCustomerListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
        target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
        target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCustomerListActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the activity's references to these views.
        target.mNaviTitle = null;
        target.mVpOrders = null;
        target.mTabOrderType = null;
    }
}
