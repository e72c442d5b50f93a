/*
 * Butter Knife binder that sets layoutRoot from the inflated view and clears it on unbind. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.zalnetia.wuye.activity.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder {
  protected T target;

  public MyAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if layout_root is absent or is not a RelativeLayout.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
