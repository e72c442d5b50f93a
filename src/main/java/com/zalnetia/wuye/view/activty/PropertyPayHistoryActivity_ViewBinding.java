/*
 * Binds PropertyPayHistoryActivity's title bar, view pager and tab layout from the layout by id,
 * and unbind clears those three fields again. No click listeners are bound here.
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

public class PropertyPayHistoryActivity_ViewBinding implements Unbinder {
  private PropertyPayHistoryActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public PropertyPayHistoryActivity_ViewBinding(PropertyPayHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view is not the
   * expected type.
   */
  @UiThread
  public PropertyPayHistoryActivity_ViewBinding(PropertyPayHistoryActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayHistoryActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mVpOrders = null;
    target.mTabOrderType = null;
  }
}
