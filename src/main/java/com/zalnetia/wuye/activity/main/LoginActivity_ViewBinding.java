/*
 * Binds the login screen's twelve views into LoginActivity's fields. Only the close icon gets a
 * listener here, forwarding to the activity's onBack; the login, forget, register, agreement and
 * btnWechat views are bound as plain fields. unbind reverses this once and throws if called again.
 */
package com.zalnetia.wuye.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the close icon's listener after the activity's field is nulled.
   */
  private View closeView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.flLoginInputContainer = Utils.findRequiredViewAsType(source, R.id.fl_login_input_container, "field 'flLoginInputContainer'", FrameLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvUseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.llUserAgreement = Utils.findRequiredViewAsType(source, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
    target.llForgetRegister = Utils.findRequiredViewAsType(source, R.id.ll_forget_register, "field 'llForgetRegister'", LinearLayout.class);
    // btnForget and btnRegitser are typed as TextView, so the layout may use a TextView or any
    // subclass of it at those ids.
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", TextView.class);
    target.btnRegitser = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegitser'", TextView.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_login_wechat, "field 'btnWechat'", ImageView.class);
    // The description names field bt_close and method onBack, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'bt_close' and method 'onBack'");
    target.bt_close = Utils.castView(view, R.id.bt_close, "field 'bt_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls onBack directly and ignores the clicked view, since only this one view routes
        // here.
        target.onBack();
      }
    });
    // btnUrlSetting is still a required view, so a layout without it fails the whole binding.
    target.btnUrlSetting = Utils.findRequiredViewAsType(source, R.id.btn_url_setting, "field 'btnUrlSetting'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flLoginInputContainer = null;
    target.tvExplain = null;
    target.tvUseAgreement = null;
    target.btnLogin = null;
    target.llUserAgreement = null;
    target.llForgetRegister = null;
    target.btnForget = null;
    target.btnRegitser = null;
    target.llWechat = null;
    target.btnWechat = null;
    target.bt_close = null;
    target.btnUrlSetting = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
