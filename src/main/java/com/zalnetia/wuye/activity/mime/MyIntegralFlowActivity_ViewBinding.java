/*
 * Binds the root RelativeLayout into layoutRoot, which the activity passes to attachRefreshPage.
 * unbind clears it.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyIntegralFlowActivity_ViewBinding<T extends MyIntegralFlowActivity> implements Unbinder {
  protected T target;

  public MyIntegralFlowActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. After that the target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
