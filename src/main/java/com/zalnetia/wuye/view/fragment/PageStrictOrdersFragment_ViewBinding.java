/*
 * Connects a PageStrictOrdersFragment's order ViewPager and TabLayout to views under the inflated
 * root, and unbind sets them back to null. The layout must contain both ids, and unbind can run
 * only once.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PageStrictOrdersFragment_ViewBinding implements Unbinder {
    private PageStrictOrdersFragment target;

    @UiThread
    public PageStrictOrdersFragment_ViewBinding(PageStrictOrdersFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws an exception that names the field.
        target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
        target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageStrictOrdersFragment target = this.target;
        // target is nulled straight after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpOrders = null;
        target.mTabOrderType = null;
    }
}
