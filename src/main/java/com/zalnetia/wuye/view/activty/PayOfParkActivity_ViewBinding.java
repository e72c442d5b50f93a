/*
 * Connects PayOfParkActivity to its layout. The constructor looks up each bound view by id under a
 * root view, stores it in the activity's fields, and attaches click listeners that call the
 * activity's handlers. The views that get listeners are also kept in private fields so unbind can
 * detach those listeners later. unbind nulls every field and listener and may run only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 停车缴费
 */

public class PayOfParkActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees null and throws.
   */
  private PayOfParkActivity target;

  /**
   * Each keeps one clicked view so unbind can remove its listener.
   */
  private View view2131297594;
  private View view2131296421;
  private View view2131297648;
  private View view2131297346;

  @UiThread
  public PayOfParkActivity_ViewBinding(PayOfParkActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOfParkActivity_ViewBinding(final PayOfParkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change fails here rather than later.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mLineContent = Utils.findRequiredViewAsType(source, R.id.line_content, "field 'mLineContent'", LinearLayout.class);
    target.mTxtCarNum = Utils.findRequiredViewAsType(source, R.id.txt_car_num, "field 'mTxtCarNum'", TextView.class);
    target.mTxtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'mTxtDuration'", TextView.class);
    target.mTxtCost = Utils.findRequiredViewAsType(source, R.id.txt_cost, "field 'mTxtCost'", TextView.class);
    target.mLineCoupon = Utils.findRequiredViewAsType(source, R.id.line_coupon, "field 'mLineCoupon'", LinearLayout.class);
    target.mTxtCouponNum = Utils.findRequiredViewAsType(source, R.id.txt_coupon_num, "field 'mTxtCouponNum'", TextView.class);
    target.mTxtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'mTxtCoupon'", TextView.class);
    // Looked up once as a plain view so the same instance both fills the field after casting and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.txt_integral, "field 'mTxtIntegral' and method 'integralTxtOnClick'");
    target.mTxtIntegral = Utils.castView(view, R.id.txt_integral, "field 'mTxtIntegral'", TextView.class);
    view2131297594 = view;
    // A debounced listener drops clicks that follow too closely on another, so a quick double tap
    // runs integralTxtOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralTxtOnClick(p0);
      }
    });
    target.mLineIntegral = Utils.findRequiredViewAsType(source, R.id.line_integral, "field 'mLineIntegral'", LinearLayout.class);
    // Tapping the box itself calls integralOnClick; the box toggles its own checked state before
    // the listener runs, so the handler sees the new state.
    view = Utils.findRequiredView(source, R.id.chk_integral, "field 'mChkIntegral' and method 'integralOnClick'");
    target.mChkIntegral = Utils.castView(view, R.id.chk_integral, "field 'mChkIntegral'", CheckBox.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralOnClick(p0);
      }
    });
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTxtTotal'", TextView.class);
    target.mTvDiscountIntegral = Utils.findRequiredViewAsType(source, R.id.tv_discount_integral, "field 'mTvDiscountIntegral'", TextView.class);
    target.mTvAccountBalanceIntegral = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_integral, "field 'mTvAccountBalanceIntegral'", TextView.class);
    target.mTvPureIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.tv_pure_integral_deduction, "field 'mTvPureIntegralDeduction'", TextView.class);
    target.mTvInsufficientIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tv_insufficient_integral_balance, "field 'mTvInsufficientIntegralBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_recharge, "field 'mTvIntegralRecharge' and method 'rechargeScoreOnClick'");
    target.mTvIntegralRecharge = Utils.castView(view, R.id.tv_integral_recharge, "field 'mTvIntegralRecharge'", TextView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeScoreOnClick(p0);
      }
    });
    target.line_pure_integral = Utils.findRequiredViewAsType(source, R.id.line_pure_integral, "field 'line_pure_integral'", LinearLayout.class);
    // The pay button gets only a listener and no field, since the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'payOnClick'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOfParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mNaviTitle = null;
    target.mFrameLoad = null;
    target.mLineContent = null;
    target.mTxtCarNum = null;
    target.mTxtDuration = null;
    target.mTxtCost = null;
    target.mLineCoupon = null;
    target.mTxtCouponNum = null;
    target.mTxtCoupon = null;
    target.mTxtIntegral = null;
    target.mLineIntegral = null;
    target.mChkIntegral = null;
    target.mTxtTotal = null;
    target.mTvDiscountIntegral = null;
    target.mTvAccountBalanceIntegral = null;
    target.mTvPureIntegralDeduction = null;
    target.mTvInsufficientIntegralBalance = null;
    target.mTvIntegralRecharge = null;
    target.line_pure_integral = null;

    // Listeners are removed before the references are dropped; afterwards a tap on these views
    // calls nothing.
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
