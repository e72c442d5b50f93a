package com.zalnetia.shoplib.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class TimeBuyListActivity_ViewBinding<T extends TimeBuyListActivity> implements Unbinder {
  protected T target;

  public TimeBuyListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
