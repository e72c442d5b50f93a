/*
 * Wires the views of a scan-to-pay screen into a ScanPayActivity and routes taps to its handler
 * methods. The two-argument constructor looks up every view under a root, assigns them to the
 * activity's fields and attaches debounced click listeners; the one-argument form uses the
 * window's decor view as that root. Views that carry a listener are also kept in this object's own
 * fields so that unbind can detach them later. unbind may run only once, and afterwards every
 * bound field of the activity is null.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class ScanPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and the null also marks the
   * binding as already released.
   */
  private ScanPayActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can clear them; each is stored in the
   * constructor right after its lookup.
   */
  private View view2131296953;

  private View view2131296848;

  private View view2131296415;

  private View view2131296399;

  private View view2131297034;

  @UiThread
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    // Binding against the decor view means the activity's content layout must already be set,
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPayActivity_ViewBinding(final ScanPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type, so a layout change that drops one of these ids fails here, at
    // bind time, not later on first use.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mImgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'mImgShop'", ImageView.class);
    target.mTxtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'mTxtShopName'", TextView.class);
    target.mEditPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'mEditPrice'", EditText.class);
    target.mEditOtherPrice = Utils.findRequiredViewAsType(source, R.id.edit_other_price, "field 'mEditOtherPrice'", EditText.class);
    target.mLineDico = Utils.findRequiredViewAsType(source, R.id.line_dico, "field 'mLineDico'", LinearLayout.class);
    // Lookup and cast are split so the same view can be both stored in a field and given a
    // listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.txt_selected_coupon, "field 'mTxtSelectedCoupon' and method 'selCoupomOnClick'");
    target.mTxtSelectedCoupon = Utils.castView(view, R.id.txt_selected_coupon, "field 'mTxtSelectedCoupon'", TextView.class);
    view2131296953 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has posted its reset,
    // so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selCoupomOnClick(p0);
      }
    });
    target.mTxtDicount = Utils.findRequiredViewAsType(source, R.id.txt_dicount, "field 'mTxtDicount'", TextView.class);
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    target.mLineIntegral = Utils.findRequiredViewAsType(source, R.id.line_integral, "field 'mLineIntegral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_integral, "field 'mTxtIntegral' and method 'integralOnClick'");
    target.mTxtIntegral = Utils.castView(view, R.id.txt_integral, "field 'mTxtIntegral'", TextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralOnClick(p0);
      }
    });
    // The integral text and the checkbox both call integralOnClick; the handler receives the
    // tapped view as p0, which is how it can tell the two apart.
    view = Utils.findRequiredView(source, R.id.chk_integral, "field 'mChkIntegral' and method 'integralOnClick'");
    target.mChkIntegral = Utils.castView(view, R.id.chk_integral, "field 'mChkIntegral'", CheckBox.class);
    view2131296415 = view;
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
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeScoreOnClick(p0);
      }
    });
    target.line_pure_integral = Utils.findRequiredViewAsType(source, R.id.line_pure_integral, "field 'line_pure_integral'", LinearLayout.class);
    // The pay button is bound only for its click; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'payOnClick'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanPayActivity target = this.target;
    // A second unbind throws instead of silently passing; target is cleared before the fields so
    // that this check holds next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; code that reads them after unbind
    // sees null.
    target.mNaviTitle = null;
    target.mImgShop = null;
    target.mTxtShopName = null;
    target.mEditPrice = null;
    target.mEditOtherPrice = null;
    target.mLineDico = null;
    target.mTxtSelectedCoupon = null;
    target.mTxtDicount = null;
    target.mEditRemark = null;
    target.mLineIntegral = null;
    target.mTxtIntegral = null;
    target.mChkIntegral = null;
    target.mTxtTotal = null;
    target.mTvDiscountIntegral = null;
    target.mTvAccountBalanceIntegral = null;
    target.mTvPureIntegralDeduction = null;
    target.mTvInsufficientIntegralBalance = null;
    target.mTvIntegralRecharge = null;
    target.line_pure_integral = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // still holds the activity as target.
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
  }
}
