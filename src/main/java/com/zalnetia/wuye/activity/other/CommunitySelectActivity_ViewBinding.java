/*
 * Connects CommunitySelectActivity's layoutRoot field to the view with id layout_root and clears
 * it on unbind. Unbinding twice throws because the target is nulled the first time.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class CommunitySelectActivity_ViewBinding<T extends CommunitySelectActivity> implements Unbinder {
  protected T target;

  public CommunitySelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
