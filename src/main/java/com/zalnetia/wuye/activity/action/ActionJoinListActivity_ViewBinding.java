/*
 * Binds ActionJoinListActivity's layoutRoot field to the R.id.layout_root view under the given
 * root. unbind clears that field and the activity reference, and it throws if the bindings were
 * already cleared.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ActionJoinListActivity_ViewBinding<T extends ActionJoinListActivity> implements Unbinder {
  protected T target;

  public ActionJoinListActivity_ViewBinding(T target, View source) {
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
