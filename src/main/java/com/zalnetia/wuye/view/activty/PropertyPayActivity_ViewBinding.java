/*
 * Connects a PropertyPayActivity to its layout views. The constructor looks up each required view
 * by id, casts it and assigns it to the matching activity field. It also wires six views to the
 * activity's click handlers through debouncing listeners, and keeps those six views in this
 * object's own fields so unbind can detach the listeners later. unbind reverses the constructor:
 * it clears every assigned activity field, removes the listeners and drops its own view
 * references. Both run on the UI thread, and unbind may run only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PropertyPayActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view. The check box and the
   * txt_integral label both route to scoreOnClick.
   */
  private View chkIntegralView;

  private View txtIntegralView;

  private View txtReduceView;

  private View txtAddView;

  private View tvIntegralRechargeView;

  /**
   * The submit view has no field in the activity and only a listener is bound to it, so this
   * reference is the only handle for clearing that listener.
   */
  private View txtSubmitView;

  @UiThread
  public PropertyPayActivity_ViewBinding(PropertyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPayActivity_ViewBinding(final PropertyPayActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that also gets a click listener.
    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
    target.mTxtVallage = Utils.findRequiredViewAsType(source, R.id.txt_vallage, "field 'mTxtVallage'", TextView.class);
    target.mTxtRoom = Utils.findRequiredViewAsType(source, R.id.txt_room, "field 'mTxtRoom'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'mTxtType'", TextView.class);
    target.mTxtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'mTxtSubject'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    target.mTxtUnitPrice = Utils.findRequiredViewAsType(source, R.id.txt_unit_price, "field 'mTxtUnitPrice'", TextView.class);
    target.mTxtShouldPay = Utils.findRequiredViewAsType(source, R.id.txt_should_pay, "field 'mTxtShouldPay'", TextView.class);
    target.mLineIntegral = Utils.findRequiredViewAsType(source, R.id.line_integral, "field 'mLineIntegral'", LinearLayout.class);
    // The check box and its label both call scoreOnClick, so tapping either the box or the text
    // reaches the same handler. The handler receives the tapped view, so it can tell which one was
    // used.
    view = Utils.findRequiredView(source, R.id.chk_integral, "field 'mChkIntegral' and method 'scoreOnClick'");
    target.mChkIntegral = Utils.castView(view, R.id.chk_integral, "field 'mChkIntegral'", CheckBox.class);
    chkIntegralView = view;
    // The debouncing listener ignores a further click that arrives before its posted reset runs,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_integral, "field 'mTxtIntegral' and method 'scoreOnClick'");
    target.mTxtIntegral = Utils.castView(view, R.id.txt_integral, "field 'mTxtIntegral'", TextView.class);
    txtIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreOnClick(p0);
      }
    });
    target.mLineOther = Utils.findRequiredViewAsType(source, R.id.line_other, "field 'mLineOther'", LinearLayout.class);
    target.mTxtLastNum = Utils.findRequiredViewAsType(source, R.id.txt_last_num, "field 'mTxtLastNum'", TextView.class);
    target.mTxtNoNum = Utils.findRequiredViewAsType(source, R.id.txt_now_num, "field 'mTxtNoNum'", TextView.class);
    target.mTxtAllNum = Utils.findRequiredViewAsType(source, R.id.txt_all_num, "field 'mTxtAllNum'", TextView.class);
    target.mLineProperty = Utils.findRequiredViewAsType(source, R.id.line_property, "field 'mLineProperty'", LinearLayout.class);
    // The reduce and add views sit on either side of mEditNum and call reduceOnClick and
    // addOnClick respectively.
    view = Utils.findRequiredView(source, R.id.txt_reduce, "field 'mTxtReduce' and method 'reduceOnClick'");
    target.mTxtReduce = Utils.castView(view, R.id.txt_reduce, "field 'mTxtReduce'", TextView.class);
    txtReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduceOnClick(p0);
      }
    });
    target.mEditNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'mEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'mTxtAdd' and method 'addOnClick'");
    target.mTxtAdd = Utils.castView(view, R.id.txt_add, "field 'mTxtAdd'", TextView.class);
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOnClick(p0);
      }
    });
    target.mTxtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'mTxtArea'", TextView.class);
    target.mTvDiscountIntegral = Utils.findRequiredViewAsType(source, R.id.tv_discount_integral, "field 'mTvDiscountIntegral'", TextView.class);
    target.mTvAccountBalanceIntegral = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_integral, "field 'mTvAccountBalanceIntegral'", TextView.class);
    target.mTvPureIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.tv_pure_integral_deduction, "field 'mTvPureIntegralDeduction'", TextView.class);
    target.mTvInsufficientIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tv_insufficient_integral_balance, "field 'mTvInsufficientIntegralBalance'", TextView.class);
    // The recharge text is both a field and a click target routed to rechargeScoreOnClick.
    view = Utils.findRequiredView(source, R.id.tv_integral_recharge, "field 'mTvIntegralRecharge' and method 'rechargeScoreOnClick'");
    target.mTvIntegralRecharge = Utils.castView(view, R.id.tv_integral_recharge, "field 'mTvIntegralRecharge'", TextView.class);
    tvIntegralRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeScoreOnClick(p0);
      }
    });
    target.mTxtNowTotal = Utils.findRequiredViewAsType(source, R.id.txt_now_total, "field 'mTxtNowTotal'", TextView.class);
    target.line_pure_integral = Utils.findRequiredViewAsType(source, R.id.line_pure_integral, "field 'line_pure_integral'", LinearLayout.class);
    // Looked up as a plain View because no activity field holds it; only submitOnClick is bound.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'submitOnClick'");
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick(p0);
      }
    });
  }

  /**
   * this.target is cleared first, so a repeated call throws IllegalStateException instead of
   * touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PropertyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object stays alive.
    target.mNaviTitle = null;
    target.mFrameLoad = null;
    target.mTxtUserName = null;
    target.mTxtVallage = null;
    target.mTxtRoom = null;
    target.mTxtType = null;
    target.mTxtSubject = null;
    target.mTxtDate = null;
    target.mTxtUnitPrice = null;
    target.mTxtShouldPay = null;
    target.mLineIntegral = null;
    target.mChkIntegral = null;
    target.mTxtIntegral = null;
    target.mLineOther = null;
    target.mTxtLastNum = null;
    target.mTxtNoNum = null;
    target.mTxtAllNum = null;
    target.mLineProperty = null;
    target.mTxtReduce = null;
    target.mEditNum = null;
    target.mTxtAdd = null;
    target.mTxtArea = null;
    target.mTvDiscountIntegral = null;
    target.mTvAccountBalanceIntegral = null;
    target.mTvPureIntegralDeduction = null;
    target.mTvInsufficientIntegralBalance = null;
    target.mTvIntegralRecharge = null;
    target.mTxtNowTotal = null;
    target.line_pure_integral = null;

    // Each anonymous listener captures the activity. Removing it from its view breaks that
    // reference before this binding drops its own view handle.
    chkIntegralView.setOnClickListener(null);
    chkIntegralView = null;
    txtIntegralView.setOnClickListener(null);
    txtIntegralView = null;
    txtReduceView.setOnClickListener(null);
    txtReduceView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    tvIntegralRechargeView.setOnClickListener(null);
    tvIntegralRechargeView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
