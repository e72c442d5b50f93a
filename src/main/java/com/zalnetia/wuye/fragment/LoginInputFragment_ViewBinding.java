/*
 * Connects a LoginInputFragment to its inflated layout. The constructor finds each view by id,
 * checks its type and writes it into the fragment's fields, so the fragment can use them right
 * after binding. It also attaches the click handler that sends taps on the get-code button to
 * bt_get_code. unbind reverses this: it nulls every field, removes the click listener and clears
 * the target, and it can run only once.
 */
package com.zalnetia.wuye.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class LoginInputFragment_ViewBinding<T extends LoginInputFragment> implements Unbinder {
  /**
   * The non-null value marks the bindings as live; unbind sets it to null.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View viewGetCode;

  public LoginInputFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the view is missing or has the
    // wrong type. The quoted text is used only in that message.
    target.tv_label_mobile = Utils.findRequiredViewAsType(source, R.id.tv_label_mobile, "field 'tv_label_mobile'", TextView.class);
    target.et_mobile_number_input = Utils.findRequiredViewAsType(source, R.id.et_mobile_number_input, "field 'et_mobile_number_input'", EditText.class);
    target.tv_label_identify_password = Utils.findRequiredViewAsType(source, R.id.tv_label_identify_password, "field 'tv_label_identify_password'", TextView.class);
    target.btn_identify_password_get = Utils.findRequiredViewAsType(source, R.id.btn_identify_password_get, "field 'btn_identify_password_get'", ImageView.class);
    target.et_identify_password_input = Utils.findRequiredViewAsType(source, R.id.et_identify_password_input, "field 'et_identify_password_input'", EditText.class);
    target.et_identify_code_input = Utils.findRequiredViewAsType(source, R.id.et_identify_code_input, "field 'et_identify_code_input'", EditText.class);
    target.et_identify_name_input = Utils.findRequiredViewAsType(source, R.id.et_identify_name_input, "field 'et_identify_name_input'", EditText.class);
    target.et_identify_new_password_input = Utils.findRequiredViewAsType(source, R.id.et_identify_new_password_input, "field 'et_identify_new_password_input'", EditText.class);
    target.rl_mobile_number_input = Utils.findRequiredViewAsType(source, R.id.rl_mobile_number_input, "field 'rl_mobile_number_input'", RelativeLayout.class);
    target.rl_identify_password_input = Utils.findRequiredViewAsType(source, R.id.rl_identify_password_input, "field 'rl_identify_password_input'", RelativeLayout.class);
    target.rl_identify_code_input = Utils.findRequiredViewAsType(source, R.id.rl_identify_code_input, "field 'rl_identify_code_input'", RelativeLayout.class);
    target.rl_identify_name_input = Utils.findRequiredViewAsType(source, R.id.rl_identify_name_input, "field 'rl_identify_name_input'", RelativeLayout.class);
    target.rl_identify_new_password_input = Utils.findRequiredViewAsType(source, R.id.rl_identify_new_password_input, "field 'rl_identify_new_password_input'", RelativeLayout.class);
    // The view is found once and used both for the btGetCode field and as the click source.
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'bt_get_code'");
    target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
    viewGetCode = view;
    // A debouncing listener filters out rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_get_code();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields so the fragment does not keep references to views that are being destroyed.
    target.tv_label_mobile = null;
    target.et_mobile_number_input = null;
    target.tv_label_identify_password = null;
    target.btn_identify_password_get = null;
    target.et_identify_password_input = null;
    target.et_identify_code_input = null;
    target.et_identify_name_input = null;
    target.et_identify_new_password_input = null;
    target.rl_mobile_number_input = null;
    target.rl_identify_password_input = null;
    target.rl_identify_code_input = null;
    target.rl_identify_name_input = null;
    target.rl_identify_new_password_input = null;
    target.btGetCode = null;

    // Detaches the click handler so the view no longer calls back into the fragment.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;

    this.target = null;
  }
}
