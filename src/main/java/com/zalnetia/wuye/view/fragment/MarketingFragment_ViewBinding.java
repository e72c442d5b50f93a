/*
 * Looks up MarketingFragment's refresh layout and list in the inflated view by id and nulls them
 * on unbind. Each lookup throws if the layout lacks that view or it has another type.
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

public class MarketingFragment_ViewBinding implements Unbinder {
  private MarketingFragment target;

  @UiThread
  public MarketingFragment_ViewBinding(MarketingFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyMarking = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyMarking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mRecyMarking = null;
  }
}
