/*
 * Butter Knife binding that fills the orders activity's title bar, view pager and tab layout from
 * the layout by id, with no click handlers. unbind nulls the three fields once and throws if it is
 * called again.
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

public class GroupOrdersActivity_ViewBinding implements Unbinder {
  private GroupOrdersActivity target;

  @UiThread
  public GroupOrdersActivity_ViewBinding(GroupOrdersActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrdersActivity_ViewBinding(GroupOrdersActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrdersActivity target = this.target;
    // A second unbind is reported as an error rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mVpOrders = null;
    target.mTabOrderType = null;
  }
}
