/*
 * Binds PhoneResetActivity's text and input fields from the source view and sends taps on btn_code
 * and btn_submit to onBtn_code and onBtn_submit. Both clickable views are remembered so that
 * unbind can detach their listeners after clearing every target field.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PhoneResetActivity_ViewBinding<T extends PhoneResetActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the btn_code view only so that unbind can remove its click listener.
   */
  private View btnCodeView;

  private View btnSubmitView;

  public PhoneResetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_old_phone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tv_old_phone'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_identify_code_input = Utils.findRequiredViewAsType(source, R.id.et_identify_code_input, "field 'et_identify_code_input'", EditText.class);
    View view;
    // Each clickable view is looked up once and cast to its field type; a missing id throws during
    // binding.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onBtn_code'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    btnCodeView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn_code();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onBtn_submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn_submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_old_phone = null;
    target.et_phone = null;
    target.et_identify_code_input = null;
    target.btn_code = null;
    target.btn_submit = null;

    // The listeners are removed so the views no longer call into the activity after unbind.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
