/*
 * Binds the order-list activity's pager, tab strip and back button from a root view, and sends
 * back-button clicks to imageBackOnClick. unbind clears those fields and the listener. Lookups
 * throw when an id is missing or a view has the wrong type, so the layout must be inflated first.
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

public class OptiOrdersActivity_ViewBinding implements Unbinder {
  private OptiOrdersActivity target;

  /**
   * Held so unbind can still remove the listener after target.imageBack has been nulled.
   */
  private View imageBackView;

  @UiThread
  public OptiOrdersActivity_ViewBinding(OptiOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptiOrdersActivity_ViewBinding(final OptiOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_image_back, "field 'imageBack' and method 'imageBackOnClick'");
    target.imageBack = Utils.castView(view, R.id.rela_image_back, "field 'imageBack'", RelativeLayout.class);
    imageBackView = view;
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
    OptiOrdersActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpOrders = null;
    target.mTabOrderType = null;
    target.imageBack = null;

    // The listener captures the activity. Detaching it stops the back view from keeping the
    // activity reachable.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
