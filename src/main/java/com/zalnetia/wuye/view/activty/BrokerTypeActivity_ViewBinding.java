/*
 * Connects BrokerTypeActivity's annotated fields and its submit click handler to views of its
 * layout, and clears them again in unbind.
 */
package com.zalnetia.wuye.view.activty;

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
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class BrokerTypeActivity_ViewBinding implements Unbinder {
  private BrokerTypeActivity target;

  private View tvSubmitChangesView;

  @UiThread
  public BrokerTypeActivity_ViewBinding(BrokerTypeActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerTypeActivity_ViewBinding(final BrokerTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mFrameDetail = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameDetail'", FrameLayout4Loading.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_changes, "field 'tvSubmitChanges' and method 'tvSubmitChangesOnClick'");
    target.tvSubmitChanges = Utils.castView(view, R.id.tv_submit_changes, "field 'tvSubmitChanges'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    tvSubmitChangesView = view;
    // DebouncingOnClickListener ignores a tap that follows too closely on one already being
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitChangesOnClick(p0);
      }
    });
    target.rvBrokerType = Utils.findRequiredViewAsType(source, R.id.recycler_broker_type, "field 'rvBrokerType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerTypeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mFrameDetail = null;
    target.tvSubmitChanges = null;
    target.rvBrokerType = null;

    // Removes the listener so the view no longer refers back to the activity.
    tvSubmitChangesView.setOnClickListener(null);
    tvSubmitChangesView = null;
  }
}
