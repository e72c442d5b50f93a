/*
 * Binds the order list fragment's loading frame, refresh layout, order list and coupon link, and
 * forwards debounced taps on the coupon link to goToCouponOnClick. All four lookups are required,
 * so construction throws if any id is missing or has the wrong type. unbind clears the fields and
 * detaches the single listener, and throws if called a second time.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class HomeOrdersFragment_ViewBinding implements Unbinder {
  private HomeOrdersFragment target;

  /**
   * Kept only so unbind can remove the coupon link's click listener.
   */
  private View view2131297336;

  @UiThread
  public HomeOrdersFragment_ViewBinding(final HomeOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.recy_orders, "field 'mRecyOrders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_coupon, "field 'tvGoToCoupon' and method 'goToCouponOnClick'");
    target.tvGoToCoupon = Utils.castView(view, R.id.tv_goto_coupon, "field 'tvGoToCoupon'", TextView.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCouponOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrdersFragment target = this.target;
    // Clearing the target before anything else makes a repeated unbind fail here rather than
    // detach a listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLoad = null;
    target.mRefreshContent = null;
    target.mRecyOrders = null;
    target.tvGoToCoupon = null;

    // The listener captures the fragment, so it is removed to stop the view from keeping the
    // fragment reachable.
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
