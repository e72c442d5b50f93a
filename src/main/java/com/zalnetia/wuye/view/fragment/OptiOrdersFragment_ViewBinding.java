/*
 * Binds the fragment's three view fields to the views found by id under the given root view, and
 * sets them back to null on unbind.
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

public class OptiOrdersFragment_ViewBinding implements Unbinder {
  private OptiOrdersFragment target;

  @UiThread
  public OptiOrdersFragment_ViewBinding(OptiOrdersFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or of another type, so the
    // layout must contain all three views.
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.recy_orders, "field 'mRecyOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptiOrdersFragment target = this.target;
    // A second unbind throws; clearing target first marks this binder as used before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLoad = null;
    target.mRefreshContent = null;
    target.mRecyOrders = null;
  }
}
