/*
 * Butter Knife binding that finds layout_root as a ScrollView, puts it into the activity's
 * layoutRoot field, and clears that field on unbind.
 */
package com.zalnetia.wuye.activity.pay;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  protected T target;

  public PaymentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled right after, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
  }
}
