/*
 * Connects WithdrawActivity's fields to their views and routes two views' clicks to its methods
 * submitOnClicl and tvApplyOnClick. The constructor does every lookup and sets every listener at
 * once. unbind then nulls the fields and takes the listeners off the two clickable views, which is
 * why those views are kept in fields of their own.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * Binds the views and the two click handlers (apply, bank card) of WithdrawActivity.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View txtApplyView;

  private View tvApplyView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views.
    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    // Bound as a TextView, so the view in the layout must be a TextView or a subclass such as
    // EditText.
    target.mEtWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_money, "field 'mEtWithdrawMoney'", TextView.class);
    // The view is found untyped first because it is needed twice: it is cast into mTVApply and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.txt_apply, "field 'mTVApply' and method 'submitOnClicl'");
    target.mTVApply = Utils.castView(view, R.id.txt_apply, "field 'mTVApply'", TextView.class);
    txtApplyView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap calls submitOnClicl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClicl(p0);
      }
    });
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.mCheckSelect = Utils.findRequiredViewAsType(source, R.id.cb_checkbox_select, "field 'mCheckSelect'", CheckBox.class);
    target.mCheckBank = Utils.findRequiredViewAsType(source, R.id.cb_checkbox_bank, "field 'mCheckBank'", CheckBox.class);
    target.mTvBankId = Utils.findRequiredViewAsType(source, R.id.tv_bankId, "field 'mTvBankId'", TextView.class);
    target.tvReviseBankId = Utils.findRequiredViewAsType(source, R.id.tv_revise_bankId, "field 'tvReviseBankId'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // tv_apply has no field; it is looked up only to get a click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'tvApplyOnClick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvApplyOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTvWithdrawMoney = null;
    target.mEtWithdrawMoney = null;
    target.mTVApply = null;
    target.tvCash = null;
    target.tvExplain = null;
    target.mCheckSelect = null;
    target.mCheckBank = null;
    target.mTvBankId = null;
    target.tvReviseBankId = null;
    target.tv_agreement = null;
    target.cb_agreement = null;

    // The listeners hold the activity through the captured target, so removing them stops the
    // views from keeping it alive.
    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
