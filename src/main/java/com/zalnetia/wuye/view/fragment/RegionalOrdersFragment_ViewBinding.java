/*
 * Butter Knife binding for RegionalOrdersFragment: the constructor fills the fragment's ViewPager
 * and TabLayout fields from the inflated view, and unbind sets them back to null.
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

public class RegionalOrdersFragment_ViewBinding implements Unbinder {
  private RegionalOrdersFragment target;

  @UiThread
  public RegionalOrdersFragment_ViewBinding(RegionalOrdersFragment target, View source) {
    this.target = target;

    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionalOrdersFragment target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpOrders = null;
    target.mTabOrderType = null;
  }
}
