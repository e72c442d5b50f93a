/*
 * Connects the views of CertifiedBrokerActivity's layout to the activity's fields and to its click
 * and check handlers, and undoes that wiring in unbind. The constructor looks up each view by id
 * under source and casts it into the target's field. For each view that gets a listener, it also
 * keeps the View in a private field so unbind can detach the listener later. unbind clears target
 * first, so calling it a second time throws. It then nulls every bound field on the activity and
 * removes each listener it set.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class CertifiedBrokerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings were already released.
   */
  private CertifiedBrokerActivity target;

  private View txtCountDownView;

  private View txtCertifiTypeView;

  private View chkTreatyView;

  private View txtTip1View;

  private View txtTip2View;

  /**
   * The confirm view is kept only for its listener, since the activity has no field for it.
   */
  private View txtConfirmView;

  @UiThread
  public CertifiedBrokerActivity_ViewBinding(CertifiedBrokerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifiedBrokerActivity_ViewBinding(final CertifiedBrokerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditIdcard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdcard'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditVericode = Utils.findRequiredViewAsType(source, R.id.edit_vericode, "field 'mEditVericode'", EditText.class);
    // One lookup serves three uses: the same View is cast into the field, stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.txt_count_down, "field 'mTxtCountDown' and method 'getCodeAgain'");
    target.mTxtCountDown = Utils.castView(view, R.id.txt_count_down, "field 'mTxtCountDown'", TextView.class);
    txtCountDownView = view;
    // ButterKnife's debouncing listener drops clicks that come in rapid succession, so a quick
    // double tap runs getCodeAgain only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeAgain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_certifi_type, "field 'mTxtCertifiType' and method 'certifiTypeOnClick'");
    target.mTxtCertifiType = Utils.castView(view, R.id.txt_certifi_type, "field 'mTxtCertifiType'", TextView.class);
    txtCertifiTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.certifiTypeOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_treaty, "field 'mChkTreaty' and method 'chkTratyChecked'");
    target.mChkTreaty = Utils.castView(view, R.id.chk_treaty, "field 'mChkTreaty'", CheckBox.class);
    chkTreatyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton argument to the CheckBox type chkTratyChecked
        // expects, and p1 passes on the new checked state.
        target.chkTratyChecked(Utils.castParam(p0, "onCheckedChanged", 0, "chkTratyChecked", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tip1, "field 'mTxtTip1' and method 'tip1OnClick'");
    target.mTxtTip1 = Utils.castView(view, R.id.txt_tip1, "field 'mTxtTip1'", TextView.class);
    txtTip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tip1OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tip2, "field 'mTxtTip2' and method 'tip2OnClick'");
    target.mTxtTip2 = Utils.castView(view, R.id.txt_tip2, "field 'mTxtTip2'", TextView.class);
    txtTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tip2OnClick(p0);
      }
    });
    // Bound only for its click, so unbind has no activity field to null for this view.
    view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'confirmOnClick'");
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifiedBrokerActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of working
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mEditName = null;
    target.mEditIdcard = null;
    target.mEditPhone = null;
    target.mEditVericode = null;
    target.mTxtCountDown = null;
    target.mTxtCertifiType = null;
    target.mChkTreaty = null;
    target.mTxtTip1 = null;
    target.mTxtTip2 = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    txtCountDownView.setOnClickListener(null);
    txtCountDownView = null;
    txtCertifiTypeView.setOnClickListener(null);
    txtCertifiTypeView = null;
    ((CompoundButton) chkTreatyView).setOnCheckedChangeListener(null);
    chkTreatyView = null;
    txtTip1View.setOnClickListener(null);
    txtTip1View = null;
    txtTip2View.setOnClickListener(null);
    txtTip2View = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
