/*
 * Connects CouponDialogActivity's three view fields to views found under a source view and clears
 * them again in unbind(). findRequiredViewAsType throws at bind time if an id is missing or its
 * view has the wrong type.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoLinearLayout;

// Generated code from Butter Knife. Do not modify!
public class CouponDialogActivity_ViewBinding<T extends CouponDialogActivity> implements Unbinder {
  /**
   * Non-null until unbind(). Null means the bindings are already cleared.
   */
  protected T target;

  public CouponDialogActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", ListView.class);
    target.couponRootview = Utils.findRequiredViewAsType(source, R.id.coupon_rootview, "field 'couponRootview'", AutoLinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.couponList = null;
    target.couponRootview = null;
    target.btnClose = null;

    this.target = null;
  }
}
