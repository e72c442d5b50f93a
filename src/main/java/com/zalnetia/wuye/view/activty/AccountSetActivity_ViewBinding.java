/*
 * Connects AccountSetActivity to its layout. Each bound field is looked up by id in a root view
 * and cast to its type. The two clickable views get listeners that call the activity's handlers.
 * unbind reverses this by nulling the fields and removing the listeners, and it can run only once.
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

public class AccountSetActivity_ViewBinding implements Unbinder {
  private AccountSetActivity target;

  private View tvComfirmView;
  private View choiceBankView;

  @UiThread
  public AccountSetActivity_ViewBinding(AccountSetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSetActivity_ViewBinding(final AccountSetActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the message. The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.txt_comfirm, "field 'tvComfirm' and method 'tvComfirmOnClicl'");
    target.tvComfirm = Utils.castView(view, R.id.txt_comfirm, "field 'tvComfirm'", TextView.class);
    tvComfirmView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // dispatched. This stops a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvComfirmOnClicl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_choice_bank, "field 'tvChoiceBank' and method 'choiceBank'");
    target.tvChoiceBank = Utils.castView(view, R.id.txt_choice_bank, "field 'tvChoiceBank'", TextView.class);
    choiceBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choiceBank(v);
      }
    });
    target.edSubBank = Utils.findRequiredViewAsType(source, R.id.edit_sub_bank, "field 'edSubBank'", EditText.class);
    target.edBankId = Utils.findRequiredViewAsType(source, R.id.edit_bankId, "field 'edBankId'", EditText.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'edBankName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSetActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.tvComfirm = null;
    target.tvChoiceBank = null;
    target.edSubBank = null;
    target.edBankId = null;
    target.edBankName = null;

    // The listeners capture the activity, so they are removed to keep the views from holding it
    // after unbinding.
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
    choiceBankView.setOnClickListener(null);
    choiceBankView = null;
  }
}
