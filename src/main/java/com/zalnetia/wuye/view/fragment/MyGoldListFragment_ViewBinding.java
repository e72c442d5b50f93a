/*
 * Binds the fragment's refresh layout and list view to its fields by view id, and clears them
 * again on unbind. The constructor fails if either view is missing or is of the wrong type. unbind
 * may run only once: a second call throws IllegalStateException because the target reference is
 * already cleared.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class MyGoldListFragment_ViewBinding implements Unbinder {
  private MyGoldListFragment target;

  @UiThread
  public MyGoldListFragment_ViewBinding(MyGoldListFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoldListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.mRefreshContent = null;
    target.mRecyOrders = null;
  }
}
