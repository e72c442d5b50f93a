/*
 * Connects CouponDetailActivity's fourteen view fields to views found under a source view, and
 * disconnects them again. The constructor looks up each id with findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type. A layout that lacks one of these ids
 * therefore fails when binding, not later inside showCouponDetail. unbind() sets every field back
 * to null and then drops its own target reference.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

// Generated code from Butter Knife. Do not modify!
public class CouponDetailActivity_ViewBinding<T extends CouponDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null marks the bindings as already cleared.
   */
  protected T target;

  public CouponDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the id is missing or
    // the view has the wrong type.
    target.tvFacevalue = Utils.findRequiredViewAsType(source, R.id.tv_facevalue, "field 'tvFacevalue'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_couponType, "field 'tvCouponType'", TextView.class);
    target.tvAbletime = Utils.findRequiredViewAsType(source, R.id.tv_abletime, "field 'tvAbletime'", TextView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.tvForName = Utils.findRequiredViewAsType(source, R.id.tv_for_name, "field 'tvForName'", TextView.class);
    target.ivCouponArrow = Utils.findRequiredViewAsType(source, R.id.iv_coupon_arrow, "field 'ivCouponArrow'", ImageView.class);
    target.autollSpecialLayout = Utils.findRequiredViewAsType(source, R.id.autoll_special_layout, "field 'autollSpecialLayout'", AutoLinearLayout.class);
    target.gvCouponApply = Utils.findRequiredViewAsType(source, R.id.gv_coupon_apply, "field 'gvCouponApply'", MyGridView.class);
    target.llForLayout = Utils.findRequiredViewAsType(source, R.id.ll_for_layout, "field 'llForLayout'", AutoLinearLayout.class);
    target.tvInstructionsText = Utils.findRequiredViewAsType(source, R.id.tv_instructions_text, "field 'tvInstructionsText'", TextView.class);
    target.couponUseShow = Utils.findRequiredViewAsType(source, R.id.coupon_use_show, "field 'couponUseShow'", TextView.class);
    target.couponInstructions = Utils.findRequiredViewAsType(source, R.id.coupon_instructions, "field 'couponInstructions'", AutoLinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of silently setting already-cleared fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFacevalue = null;
    target.tvOrderMoney = null;
    target.tvCouponType = null;
    target.tvAbletime = null;
    target.tvNone = null;
    target.tvForName = null;
    target.ivCouponArrow = null;
    target.autollSpecialLayout = null;
    target.gvCouponApply = null;
    target.llForLayout = null;
    target.tvInstructionsText = null;
    target.couponUseShow = null;
    target.couponInstructions = null;
    target.rootView = null;

    // Clearing the target last makes it the marker that the guard above checks.
    this.target = null;
  }
}
