/*
 * Connects an OpenDoorActivity to its layout. The constructor looks up the required RecyclerView
 * and RelativeLayout by id and stores them in the activity's fields. unbind clears those fields
 * and the target, so a second unbind call throws IllegalStateException.
 */
package com.zalnetia.wuye.activity.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class OpenDoorActivity_ViewBinding<T extends OpenDoorActivity> implements Unbinder {
  protected T target;

  public OpenDoorActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipeTarget, "field 'swipeTarget'", RecyclerView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeTarget = null;
    target.layoutRoot = null;

    this.target = null;
  }
}
