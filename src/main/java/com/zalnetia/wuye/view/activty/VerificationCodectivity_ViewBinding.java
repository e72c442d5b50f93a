/*
 * Connects the VerificationCodectivity screen's views to its fields and sends two view events into
 * it. The constructor looks up each required view under the given root and assigns it to the
 * matching activity field. It attaches a debounced click listener to the login button that calls
 * getCode, and a text watcher to the phone field that calls editCodeChanged. References to those
 * two views and to the watcher are kept so that unbind can detach them; unbind may run only once
 * and leaves the activity's view fields null.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class VerificationCodectivity_ViewBinding implements Unbinder {
  private VerificationCodectivity target;

  private View btnLoginView;
  private TextWatcher editPhoneWatcher;
  private View editPhoneView;

  @UiThread
  public VerificationCodectivity_ViewBinding(VerificationCodectivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodectivity_ViewBinding(final VerificationCodectivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtPhoneNum = Utils.findRequiredViewAsType(source, R.id.txt_phone_num, "field 'mTxtPhoneNum'", TextView.class);
    View view;
    // The view is fetched untyped because the same reference is both cast into mBtnLogin and kept
    // in btnLoginView, which unbind uses to detach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'getCode'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    target.mtxtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'mtxtCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'editCodeChanged'");
    target.mEditPhone = Utils.castView(view, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    editPhoneView = view;
    editPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the activity; p0 is the field's whole current text, not
        // just the changed part, so editCodeChanged always sees the full input.
        target.editCodeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editPhoneWatcher);
    target.image_verification_code = Utils.findRequiredViewAsType(source, R.id.image_verification_code, "field 'image_verification_code'", ImageView.class);
    target.edit_image_phone = Utils.findRequiredViewAsType(source, R.id.edit_image_phone, "field 'edit_image_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodectivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtPhoneNum = null;
    target.mBtnLogin = null;
    target.mtxtCountDown = null;
    target.mEditPhone = null;
    target.image_verification_code = null;
    target.edit_image_phone = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ((TextView) editPhoneView).removeTextChangedListener(editPhoneWatcher);
    editPhoneWatcher = null;
    editPhoneView = null;
  }
}
