/*
 * Fills the fragment's refresh layout, list view and loading frame from the inflated view by id,
 * then clears them in unbind. Each lookup is required and checked against the field's type, so a
 * missing or mismatched view makes binding fail at once. unbind nulls the target before the
 * fields, so a second call finds it null and throws IllegalStateException.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class MyOptiCouponOrdersFragment_ViewBinding implements Unbinder {
  private MyOptiCouponOrdersFragment target;

  @UiThread
  public MyOptiCouponOrdersFragment_ViewBinding(MyOptiCouponOrdersFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyOrders'", RecyclerView.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOptiCouponOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mRecyOrders = null;
    target.mFrameLoad = null;
  }
}
