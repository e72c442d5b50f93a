/*
 * Looks up MarkAdversFragment's refresh layout and list in the inflated view by id, assigns them
 * to its fields and nulls them again on unbind. A missing view or one of another type makes the
 * constructor throw.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.util.LoadMoreRecyclerView;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class MarkAdversFragment_ViewBinding implements Unbinder {
  private MarkAdversFragment target;

  @UiThread
  public MarkAdversFragment_ViewBinding(MarkAdversFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyMarking = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyMarking'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkAdversFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's ad callback sees a null list and skips its update.
    target.mRefreshContent = null;
    target.mRecyMarking = null;
  }
}
