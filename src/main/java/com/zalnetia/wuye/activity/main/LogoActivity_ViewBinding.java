/*
 * Binds the splash screen's skip button, its text and the logo image into LogoActivity's fields
 * and clears them once in unbind. No listeners are attached here; the activity sets the skip
 * button's listener itself in setupData.
 */
package com.zalnetia.wuye.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class LogoActivity_ViewBinding<T extends LogoActivity> implements Unbinder {
  protected T target;

  public LogoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btn_pass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btn_pass'", LinearLayout.class);
    target.pass_text = Utils.findRequiredViewAsType(source, R.id.pass_text, "field 'pass_text'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_pass = null;
    target.pass_text = null;
    target.logo = null;

    this.target = null;
  }
}
