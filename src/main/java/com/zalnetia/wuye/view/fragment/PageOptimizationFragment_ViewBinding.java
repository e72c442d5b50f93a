/*
 * Connects a PageOptimizationFragment to its inflated layout by filling six view fields and
 * sending clicks on the query and cart containers to the fragment's click methods. unbind sets the
 * fields to null and removes both listeners. Every listed id has to be in the layout, and unbind
 * works only once.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PageOptimizationFragment_ViewBinding implements Unbinder {
    private PageOptimizationFragment target;

    private View imageQueryClickTarget;
    private View imageNaviCarClickTarget;

    @UiThread
    public PageOptimizationFragment_ViewBinding(final PageOptimizationFragment target, View source) {
        this.target = target;

        View view;
        target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
        target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
        // One lookup serves both the field and the click listener, so the error text names both
        // when the id is missing. castView checks the RelativeLayout type.
        view = Utils.findRequiredView(source, R.id.rela_image_query, "field 'imageQuery' and method 'imageQueryOnClick'");
        target.imageQuery = Utils.castView(view, R.id.rela_image_query, "field 'imageQuery'", RelativeLayout.class);
        // The clicked views are kept so unbind can remove their listeners later.
        imageQueryClickTarget = view;
        // Butter Knife's debouncing listener ignores a second click that comes before the first is
        // handled, then passes the view to imageQueryOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.imageQueryOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_image_navi_car, "field 'imageNaviCar' and method 'imageNaviCarOnClick'");
        target.imageNaviCar = Utils.castView(view, R.id.rela_image_navi_car, "field 'imageNaviCar'", RelativeLayout.class);
        imageNaviCarClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.imageNaviCarOnClick(clicked);
            }
        });
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_msg_num, "field 'tvMsgNum'", TextView.class);
        target.imageQueryBack = Utils.findRequiredViewAsType(source, R.id.image_query_back, "field 'imageQueryBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageOptimizationFragment target = this.target;
        // target is cleared before anything else, so a repeated call throws here and does not
        // reach the listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpOrders = null;
        target.mTabOrderType = null;
        target.imageQuery = null;
        target.imageNaviCar = null;
        target.tvMsgNum = null;
        target.imageQueryBack = null;

        // Removing the listeners stops the views from keeping this binding's fragment reference
        // reachable.
        imageQueryClickTarget.setOnClickListener(null);
        imageQueryClickTarget = null;
        imageNaviCarClickTarget.setOnClickListener(null);
        imageNaviCarClickTarget = null;
    }
}
