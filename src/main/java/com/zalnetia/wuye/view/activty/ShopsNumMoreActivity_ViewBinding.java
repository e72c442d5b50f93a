/*
 * Connects ShopsNumMoreActivity to its layout by finding the title bar, the store RecyclerView and
 * the refresh layout by id and type. It stores them in the activity's fields, and unbind clears
 * those fields again.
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

public class ShopsNumMoreActivity_ViewBinding implements Unbinder {
  private ShopsNumMoreActivity target;

  @UiThread
  public ShopsNumMoreActivity_ViewBinding(ShopsNumMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsNumMoreActivity_ViewBinding(ShopsNumMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // declare all three ids.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mXlistCouponShops = Utils.findRequiredViewAsType(source, R.id.xlist_coupon_shops, "field 'mXlistCouponShops'", RecyclerView.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsNumMoreActivity target = this.target;
    // Calling unbind twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mXlistCouponShops = null;
    target.mRefreshContent = null;
  }
}
