/*
 * Binds CouponRefundActivity's seven views into its fields and routes taps on the remark and
 * confirm texts to remarkOnClick and confirmOnClick. It keeps those two views so unbind can detach
 * their listeners. unbind may run only once after the constructor.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class CouponRefundActivity_ViewBinding implements Unbinder {
  private CouponRefundActivity target;

  private View view7f09059c;

  private View view7f0904e9;

  @UiThread
  public CouponRefundActivity_ViewBinding(CouponRefundActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponRefundActivity_ViewBinding(final CouponRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // class.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'mTxtOrderId'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target.mTxtPriceRemark = Utils.findRequiredViewAsType(source, R.id.txt_price_remark, "field 'mTxtPriceRemark'", TextView.class);
    target.mTxtRefundType = Utils.findRequiredViewAsType(source, R.id.txt_refund_type, "field 'mTxtRefundType'", TextView.class);
    // Fetched untyped first, so the same reference fills mTxtRemark and is retained for removing
    // its listener.
    view = Utils.findRequiredView(source, R.id.txt_remark, "field 'mTxtRemark' and method 'remarkOnClick'");
    target.mTxtRemark = Utils.castView(view, R.id.txt_remark, "field 'mTxtRemark'", TextView.class);
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remarkOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'mTxtConfirm' and method 'confirmOnClick'");
    target.mTxtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'mTxtConfirm'", TextView.class);
    view7f0904e9 = view;
    // Debounced, so a quick double tap on confirm normally submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRefundActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtOrderId = null;
    target.mTxtPrice = null;
    target.mTxtPriceRemark = null;
    target.mTxtRefundType = null;
    target.mTxtRemark = null;
    target.mTxtConfirm = null;

    // Removes the listeners, which capture the activity, so the views no longer reach it.
    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
  }
}
