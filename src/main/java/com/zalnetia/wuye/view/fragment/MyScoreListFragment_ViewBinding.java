/*
 * Connects MyScoreListFragment's refresh layout and list fields to the views with ids
 * refresh_content and list_marking inside the given root, and clears them again on unbind. The
 * constructor fails, naming the field, if a view is missing or of the wrong type. unbind may run
 * only once, since a second call finds target null and throws.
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

public class MyScoreListFragment_ViewBinding implements Unbinder {
  private MyScoreListFragment target;

  @UiThread
  public MyScoreListFragment_ViewBinding(MyScoreListFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mRecyOrders = null;
  }
}
