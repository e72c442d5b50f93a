/*
 * Binds the source's layout_root into MyActivitiesJoinFragment.layoutRoot and clears it on unbind.
 * A missing id or a view that is not a RelativeLayout throws at bind time, and a second unbind
 * throws IllegalStateException.
 */
package com.zalnetia.wuye.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyActivitiesJoinFragment_ViewBinding<T extends MyActivitiesJoinFragment> implements Unbinder {
  protected T target;

  public MyActivitiesJoinFragment_ViewBinding(T target, View source) {
    this.target = target;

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
