/*
 * Connects the ll_root layout to ComplaintHistoryActivity's llRoot field, which hosts the
 * refreshable list. unbind clears the field and the target, and throws if called twice.
 */
package com.zalnetia.wuye.activity.complaint;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ComplaintHistoryActivity_ViewBinding<T extends ComplaintHistoryActivity> implements Unbinder {
  protected T target;

  public ComplaintHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;

    this.target = null;
  }
}
