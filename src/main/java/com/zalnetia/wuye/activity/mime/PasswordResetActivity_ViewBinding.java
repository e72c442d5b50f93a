/*
 * Binds PasswordResetActivity's fields from the source view and routes taps on btn_submit to
 * onBtn_submit. unbind clears the fields and the listener again.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PasswordResetActivity_ViewBinding<T extends PasswordResetActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target field has been cleared.
   */
  private View btnSubmitView;

  public PasswordResetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'etPasswordOld'", EditText.class);
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'etPasswordNew'", EditText.class);
    View view;
    // One lookup serves both the btnSubmit field and the click listener; castView checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtn_submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession before calling
    // onBtn_submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn_submit();
      }
    });
    target.cb_show_password = Utils.findRequiredViewAsType(source, R.id.cb_show_password, "field 'cb_show_password'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPasswordOld = null;
    target.etPasswordNew = null;
    target.btnSubmit = null;
    target.cb_show_password = null;

    // Removing the listener stops taps from reaching the activity once the bindings are cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
