/*
 * Binds AuthenticationNoActivity's room text and close control to their layout views by id and
 * type, and clears both fields on unbind. No listeners are attached here because the activity sets
 * its own in initEvents, and unbind throws if called again.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;

public class AuthenticationNoActivity_ViewBinding<T extends AuthenticationNoActivity> implements Unbinder {
  protected T target;

  public AuthenticationNoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRoom = null;
    target.tvClose = null;

    this.target = null;
  }
}
