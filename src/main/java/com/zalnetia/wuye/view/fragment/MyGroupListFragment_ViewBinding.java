/*
 * Looks up the loading frame, refresh layout and order list in the inflated view and stores them
 * in the fragment's fields, then nulls them on unbind. Each lookup is required, so binding fails
 * if the layout lacks one of these ids or holds a view of another type there. unbind works only
 * once; calling it again throws IllegalStateException because target has already been cleared.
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

public class MyGroupListFragment_ViewBinding implements Unbinder {
  private MyGroupListFragment target;

  @UiThread
  public MyGroupListFragment_ViewBinding(MyGroupListFragment target, View source) {
    this.target = target;

    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.recy_orders, "field 'mRecyOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLoad = null;
    target.mRefreshContent = null;
    target.mRecyOrders = null;
  }
}
