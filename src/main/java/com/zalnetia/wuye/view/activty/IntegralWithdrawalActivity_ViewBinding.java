/*
 * Attaches the withdrawal screen's views to its fields by id. It wires txt_apply to
 * tvComfirmOnClicl and txt_choice_bank to choiceBank through debouncing click listeners. The
 * one-argument constructor searches from the window's decor view. unbind must run only once: it
 * nulls every bound field, removes both listeners, and throws if called again.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class IntegralWithdrawalActivity_ViewBinding implements Unbinder {
  private IntegralWithdrawalActivity target;

  private View txtApplyView;

  private View txtChoiceBankView;

  @UiThread
  public IntegralWithdrawalActivity_ViewBinding(IntegralWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralWithdrawalActivity_ViewBinding(final IntegralWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    // The same view both fills tvComfirm and receives the click, so it is looked up once and then
    // cast; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.txt_apply, "field 'tvComfirm' and method 'tvComfirmOnClicl'");
    target.tvComfirm = Utils.castView(view, R.id.txt_apply, "field 'tvComfirm'", TextView.class);
    // Kept separately so unbind can detach the listener after the activity field has been nulled.
    txtApplyView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // which keeps rapid taps on confirm from starting several submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvComfirmOnClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_choice_bank, "field 'tvChoiceBank' and method 'choiceBank'");
    target.tvChoiceBank = Utils.castView(view, R.id.txt_choice_bank, "field 'tvChoiceBank'", TextView.class);
    txtChoiceBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceBank(p0);
      }
    });
    // The four form fields are plain lookups with no listener, so unbind only clears their fields.
    target.edSubBank = Utils.findRequiredViewAsType(source, R.id.edit_sub_bank, "field 'edSubBank'", EditText.class);
    target.edBankId = Utils.findRequiredViewAsType(source, R.id.edit_bankId, "field 'edBankId'", EditText.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'edBankName'", EditText.class);
    target.edIdCardno = Utils.findRequiredViewAsType(source, R.id.edit_idcardno, "field 'edIdCardno'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTvWithdrawMoney = null;
    target.tvComfirm = null;
    target.tvChoiceBank = null;
    target.edSubBank = null;
    target.edBankId = null;
    target.edBankName = null;
    target.edIdCardno = null;

    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
    txtChoiceBankView.setOnClickListener(null);
    txtChoiceBankView = null;
  }
}
