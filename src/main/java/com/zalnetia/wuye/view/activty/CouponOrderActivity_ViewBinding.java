/*
 * Binds CouponOrderActivity's layout views into its fields, routes their taps and check changes to
 * its handler methods, and undoes both in unbind. The constructor looks up each required view
 * under the root view and stores it in the activity. For each interactive view it also keeps the
 * view in a private field here, so unbind can later detach the listener it installed. Seven views
 * report clicks through debouncing listeners, and one checkbox reports checked-state changes.
 * unbind must follow the constructor and may run only once, because a second call throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class CouponOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how unbind detects
   * that it was already called.
   */
  private CouponOrderActivity target;

  /**
   * Each of these View fields holds a view that was given a listener, so unbind can remove exactly
   * that listener later.
   */
  private View view7f090592;

  private View view7f0904b1;

  private View view7f0900a4;

  private View view7f09058c;

  private View view7f0904ce;

  private View view7f0900a5;

  private View view7f09053a;

  private View view7f090442;

  @UiThread
  public CouponOrderActivity_ViewBinding(CouponOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponOrderActivity_ViewBinding(final CouponOrderActivity target, View source) {
    // Kept only so unbind can reach the activity; the anonymous listeners below capture the final
    // parameter instead.
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mImgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'mImgGood'", ImageView.class);
    target.mTxtGoodTitle = Utils.findRequiredViewAsType(source, R.id.txt_good_title, "field 'mTxtGoodTitle'", TextView.class);
    target.mTxtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'mTxtRemark'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    // Views that also get a listener are fetched untyped first, so the same reference can be cast
    // into the activity's field and also retained here for unbind.
    view = Utils.findRequiredView(source, R.id.txt_reduce, "field 'mTxtReduce' and method 'reduceNumOnClick'");
    target.mTxtReduce = Utils.castView(view, R.id.txt_reduce, "field 'mTxtReduce'", TextView.class);
    view7f090592 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap normally reaches reduceNumOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduceNumOnClick(p0);
      }
    });
    target.mEditNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'mEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'mTxtAdd' and method 'addNumOnClick'");
    target.mTxtAdd = Utils.castView(view, R.id.txt_add, "field 'mTxtAdd'", TextView.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNumOnClick(p0);
      }
    });
    target.mTxtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'mTxtAccount'", TextView.class);
    target.mLineDelivery = Utils.findRequiredViewAsType(source, R.id.line_delivery, "field 'mLineDelivery'", LinearLayout.class);
    target.mLineDeliBtm = Utils.findRequiredViewAsType(source, R.id.line_deli_btm, "field 'mLineDeliBtm'", LinearLayout.class);
    // Unlike the click listeners, this checkbox gets a checked-change listener. It also fires when
    // the state is changed from code, e.g. setChecked(true) on an unchecked box calls
    // chkDeliveryOnClick with true.
    view = Utils.findRequiredView(source, R.id.chk_delivery, "field 'mChkDelivery' and method 'chkDeliveryOnClick'");
    target.mChkDelivery = Utils.castView(view, R.id.chk_delivery, "field 'mChkDelivery'", CheckBox.class);
    view7f0900a4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton argument to CheckBox to match the handler's first
        // parameter, and p1 passes the new checked state through.
        target.chkDeliveryOnClick(Utils.castParam(p0, "onCheckedChanged", 0, "chkDeliveryOnClick", 0, CheckBox.class), p1);
      }
    });
    target.mLineOpenDelivery = Utils.findRequiredViewAsType(source, R.id.line_open_delivery, "field 'mLineOpenDelivery'", LinearLayout.class);
    target.mTxtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'mTxtFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_reciever_info, "field 'mTxtRecieverInfo' and method 'selectAddrOnClick'");
    target.mTxtRecieverInfo = Utils.castView(view, R.id.txt_reciever_info, "field 'mTxtRecieverInfo'", TextView.class);
    view7f09058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddrOnClick(p0);
      }
    });
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    target.mTxtBtmAccount = Utils.findRequiredViewAsType(source, R.id.txt_btm_account, "field 'mTxtBtmAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_btm_pay, "field 'mTxtBtmPay' and method 'payOnClick'");
    target.mTxtBtmPay = Utils.castView(view, R.id.txt_btm_pay, "field 'mTxtBtmPay'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOnClick(p0);
      }
    });
    target.mLineIntegral = Utils.findRequiredViewAsType(source, R.id.line_integral, "field 'mLineIntegral'", LinearLayout.class);
    // This checkbox gets a plain click listener instead, so scoreOnClick runs on user taps but not
    // when the checked state is set from code.
    view = Utils.findRequiredView(source, R.id.chk_integral, "field 'mChkIntegral' and method 'scoreOnClick'");
    target.mChkIntegral = Utils.castView(view, R.id.chk_integral, "field 'mChkIntegral'", CheckBox.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreOnClick(p0);
      }
    });
    // A second view routed to the same handler; scoreOnClick receives the tapped view as its
    // argument, so the checkbox and this text arrive as different views.
    view = Utils.findRequiredView(source, R.id.txt_integral, "field 'mTxtIntegral' and method 'scoreOnClick'");
    target.mTxtIntegral = Utils.castView(view, R.id.txt_integral, "field 'mTxtIntegral'", TextView.class);
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreOnClick(p0);
      }
    });
    target.mTvDiscountIntegral = Utils.findRequiredViewAsType(source, R.id.tv_discount_integral, "field 'mTvDiscountIntegral'", TextView.class);
    target.mTvAccountBalanceIntegral = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_integral, "field 'mTvAccountBalanceIntegral'", TextView.class);
    target.mTvPureIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.tv_pure_integral_deduction, "field 'mTvPureIntegralDeduction'", TextView.class);
    target.mTvInsufficientIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tv_insufficient_integral_balance, "field 'mTvInsufficientIntegralBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_recharge, "field 'mTvIntegralRecharge' and method 'rechargeScoreOnClick'");
    target.mTvIntegralRecharge = Utils.castView(view, R.id.tv_integral_recharge, "field 'mTvIntegralRecharge'", TextView.class);
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeScoreOnClick(p0);
      }
    });
    // Plain lookups with no listener, so no reference to them is retained here and unbind only
    // nulls the activity's fields.
    target.line_pure_integral = Utils.findRequiredViewAsType(source, R.id.line_pure_integral, "field 'line_pure_integral'", LinearLayout.class);
    target.tv_integral_discount = Utils.findRequiredViewAsType(source, R.id.tv_integral_discount, "field 'tv_integral_discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponOrderActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means the binding counts as cleared even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy.
    target.mNaviTitle = null;
    target.mImgGood = null;
    target.mTxtGoodTitle = null;
    target.mTxtRemark = null;
    target.mTxtPrice = null;
    target.mTxtReduce = null;
    target.mEditNum = null;
    target.mTxtAdd = null;
    target.mTxtAccount = null;
    target.mLineDelivery = null;
    target.mLineDeliBtm = null;
    target.mChkDelivery = null;
    target.mLineOpenDelivery = null;
    target.mTxtFee = null;
    target.mTxtRecieverInfo = null;
    target.mEditRemark = null;
    target.mTxtBtmAccount = null;
    target.mTxtBtmPay = null;
    target.mLineIntegral = null;
    target.mChkIntegral = null;
    target.mTxtIntegral = null;
    target.mTvDiscountIntegral = null;
    target.mTvAccountBalanceIntegral = null;
    target.mTvPureIntegralDeduction = null;
    target.mTvInsufficientIntegralBalance = null;
    target.mTvIntegralRecharge = null;
    target.line_pure_integral = null;
    target.tv_integral_discount = null;

    // Detaching each listener removes the anonymous listener objects, which hold the activity,
    // from views that may outlive it.
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    ((CompoundButton) view7f0900a4).setOnCheckedChangeListener(null);
    view7f0900a4 = null;
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
  }
}
