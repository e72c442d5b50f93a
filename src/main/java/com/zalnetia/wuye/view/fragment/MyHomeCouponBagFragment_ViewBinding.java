/*
 * Connects the fragment's refresh layout, coupon list and loading frame to their fields by view
 * id, and clears those fields on unbind. Every lookup is required and type-checked, so binding
 * fails if the layout lacks one of these ids or holds a different view type there. The target
 * reference is nulled before the fields, and that is how a second unbind is detected and rejected
 * with IllegalStateException.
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

public class MyHomeCouponBagFragment_ViewBinding implements Unbinder {
  private MyHomeCouponBagFragment target;

  @UiThread
  public MyHomeCouponBagFragment_ViewBinding(MyHomeCouponBagFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyCommondCoupons = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyCommondCoupons'", RecyclerView.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeCouponBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mRecyCommondCoupons = null;
    target.mFrameLoad = null;
  }
}
