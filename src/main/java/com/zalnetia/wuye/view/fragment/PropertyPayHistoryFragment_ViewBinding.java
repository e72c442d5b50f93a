/*
 * Butter Knife binding for PropertyPayHistoryFragment: the constructor finds the loading frame,
 * refresh layout and list in the inflated view and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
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

public class PropertyPayHistoryFragment_ViewBinding implements Unbinder {
  private PropertyPayHistoryFragment target;

  /**
   * Each lookup throws with the field name in its message if the id is missing or the view has
   * another type.
   */
  @UiThread
  public PropertyPayHistoryFragment_ViewBinding(PropertyPayHistoryFragment target, View source) {
    this.target = target;

    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.recy_orders, "field 'mRecyOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayHistoryFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLoad = null;
    target.mRefreshContent = null;
    target.mRecyOrders = null;
  }
}
