/*
 * Connects the three bound fields of CommunitySwitchActivity to views under a given root and
 * clears them again. The constructor looks up each view by id and checks its type, so a missing or
 * wrong view fails at bind time. unbind nulls the fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.zalnetia.shoplib.activity.community;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CommunitySwitchActivity_ViewBinding<T extends CommunitySwitchActivity> implements Unbinder {
  protected T target;

  public CommunitySwitchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.tvCity0 = Utils.findRequiredViewAsType(source, R.id.tv_city_0, "field 'tvCity0'", TextView.class);
    target.tvCity1 = Utils.findRequiredViewAsType(source, R.id.tv_city_1, "field 'tvCity1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;
    target.tvCity0 = null;
    target.tvCity1 = null;

    this.target = null;
  }
}
