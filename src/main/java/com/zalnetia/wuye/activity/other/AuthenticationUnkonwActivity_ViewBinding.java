/*
 * Binds AuthenticationUnkonwActivity's two controls to their layout views, failing with the field
 * name if either is missing or has another type. The activity attaches its own listeners in
 * initEvents, so unbind only nulls the two fields and then the target, and a second call throws.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;

public class AuthenticationUnkonwActivity_ViewBinding<T extends AuthenticationUnkonwActivity> implements Unbinder {
  protected T target;

  public AuthenticationUnkonwActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_phone, "field 'tvNoPhone'", CustomTextView.class);
    target.tvCheckBtn = Utils.findRequiredViewAsType(source, R.id.tv_check_btn, "field 'tvCheckBtn'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoPhone = null;
    target.tvCheckBtn = null;

    this.target = null;
  }
}
