/*
 * Binds the layout_root RelativeLayout in the source view to the activity's layoutRoot field, and
 * releases it again in unbind.
 */
package com.zalnetia.shoplib.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class HomeSearchsesultActivity_ViewBinding<T extends HomeSearchsesultActivity> implements Unbinder {
  protected T target;

  public HomeSearchsesultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
