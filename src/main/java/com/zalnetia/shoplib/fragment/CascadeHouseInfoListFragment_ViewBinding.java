/*
 * Generated-style view binder that assigns the fragment's layoutRoot from the inflated view and
 * clears it on unbind.
 */
package com.zalnetia.shoplib.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CascadeHouseInfoListFragment_ViewBinding<T extends CascadeHouseInfoListFragment> implements Unbinder {
  protected T target;

  public CascadeHouseInfoListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
