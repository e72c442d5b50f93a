/*
 * Connects MyCouponActivity's single view field, layoutRoot, and clears it again in unbind().
 * findRequiredViewAsType throws if the id is missing or is not a RelativeLayout.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

// Generated code from Butter Knife. Do not modify!
public class MyCouponActivity_ViewBinding<T extends MyCouponActivity> implements Unbinder {
  /**
   * Non-null until unbind(). Null marks the bindings as already cleared.
   */
  protected T target;

  public MyCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind() throw instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
