/*
 * Connects CreateOrderActivity's view fields to views in its layout and routes their clicks to the
 * activity's handler methods, through ButterKnife's Unbinder contract. The one-argument
 * constructor searches from the activity window's decor view, so the content view must already be
 * set. The two-argument constructor does every lookup and throws if a required id is missing or
 * has the wrong class. Each clickable view is also kept in a field here so that unbind can detach
 * its listener. unbind may run only once: it nulls the activity's bound fields and then removes
 * every listener this class set.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is null after unbind, which is how a second unbind
   * call is detected.
   */
  private CreateOrderActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; the constructor sets
   * each one exactly once.
   */
  private View view7f0904b4;

  private View view7f0904f5;

  private View view7f0900a5;

  private View view7f09053a;

  private View view7f090442;

  private View view7f09020b;

  private View view7f0905aa;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // The decor view is the search root, so calling this before the activity's layout is inflated
    // makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class; the quoted text only names the field in that exception's message.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    // A view that has both a field and a click handler is found once as a plain View, cast to its
    // field type, and then remembered for unbind.
    view = Utils.findRequiredView(source, R.id.txt_addr, "field 'mTxtAddr' and method 'addrOnClick'");
    target.mTxtAddr = Utils.castView(view, R.id.txt_addr, "field 'mTxtAddr'", TextView.class);
    view7f0904b4 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, and this holds across all debounced views, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addrOnClick(p0);
      }
    });
    target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
    target.mTxtFreight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'mTxtFreight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_coupons, "field 'mTxtCoupons' and method 'selectedCoupons'");
    target.mTxtCoupons = Utils.castView(view, R.id.txt_coupons, "field 'mTxtCoupons'", TextView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedCoupons(p0);
      }
    });
    target.mLineCoupon = Utils.findRequiredViewAsType(source, R.id.line_coupon, "field 'mLineCoupon'", LinearLayout.class);
    // This view is bound as a plain View with no cast, so any view class with this id is accepted.
    target.mViewCoupon = Utils.findRequiredView(source, R.id.view_coupon, "field 'mViewCoupon'");
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    target.mTxtOldTotal = Utils.findRequiredViewAsType(source, R.id.txt_old_total, "field 'mTxtOldTotal'", TextView.class);
    target.mTxtNowTotal = Utils.findRequiredViewAsType(source, R.id.txt_now_total, "field 'mTxtNowTotal'", TextView.class);
    // The check box here and the text view below both call scoreOnClick, so tapping either one
    // takes the same path; the handler gets the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.chk_integral, "field 'mChkIntegral' and method 'scoreOnClick'");
    target.mChkIntegral = Utils.castView(view, R.id.chk_integral, "field 'mChkIntegral'", CheckBox.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_integral, "field 'mTxtIntegral' and method 'scoreOnClick'");
    target.mTxtIntegral = Utils.castView(view, R.id.txt_integral, "field 'mTxtIntegral'", TextView.class);
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreOnClick(p0);
      }
    });
    target.lineMessage = Utils.findRequiredViewAsType(source, R.id.line_message, "field 'lineMessage'", LinearLayout.class);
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
    target.line_pure_integral = Utils.findRequiredViewAsType(source, R.id.line_pure_integral, "field 'line_pure_integral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.line_bottom_exchange, "field 'line_bottom_exchange' and method 'bottomExchangeOnClick'");
    target.line_bottom_exchange = Utils.castView(view, R.id.line_bottom_exchange, "field 'line_bottom_exchange'", LinearLayout.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomExchangeOnClick(p0);
      }
    });
    target.txt_exchange = Utils.findRequiredViewAsType(source, R.id.txt_exchange, "field 'txt_exchange'", TextView.class);
    target.tvStrictFreight = Utils.findRequiredViewAsType(source, R.id.tv_strict_freight, "field 'tvStrictFreight'", TextView.class);
    target.line_bottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'line_bottom'", LinearLayout.class);
    // This view has no field on the activity, only a click handler, so after binding it can be
    // reached only through view7f0905aa.
    view = Utils.findRequiredView(source, R.id.txt_settlement, "method 'settlementOnClick'");
    view7f0905aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settlementOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled after this instance drops its reference.
    CreateOrderActivity target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views, so any later use
    // of them in the activity throws NullPointerException instead of touching a detached layout.
    target.mNaviTitle = null;
    target.mTxtAddr = null;
    target.mRecyGoods = null;
    target.mTxtFreight = null;
    target.mTxtCoupons = null;
    target.mLineCoupon = null;
    target.mViewCoupon = null;
    target.mEditRemark = null;
    target.mTxtOldTotal = null;
    target.mTxtNowTotal = null;
    target.mChkIntegral = null;
    target.mTxtIntegral = null;
    target.lineMessage = null;
    target.mTvDiscountIntegral = null;
    target.mTvAccountBalanceIntegral = null;
    target.mTvPureIntegralDeduction = null;
    target.mTvInsufficientIntegralBalance = null;
    target.mTvIntegralRecharge = null;
    target.line_pure_integral = null;
    target.line_bottom_exchange = null;
    target.txt_exchange = null;
    target.tvStrictFreight = null;
    target.line_bottom = null;

    // Each anonymous listener reaches the activity through target, so removing the listeners
    // breaks the link from the views back to the activity.
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
  }
}
