/*
 * Butter Knife binding that finds layout_root as a RelativeLayout, puts it into the activity's
 * layoutRoot field, and clears that field again on unbind.
 */
package com.zalnetia.wuye.activity.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PayOrderListActivity_ViewBinding<T extends PayOrderListActivity> implements Unbinder {
  protected T target;

  public PayOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
  }
}
