/*
 * Binds the list fragment's root layout and send button to the fields of a TopicActivityList and
 * clears them again in unbind(), which must not be called twice.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class TopicActivityList_ViewBinding<T extends TopicActivityList> implements Unbinder {
  protected T target;

  public TopicActivityList_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here because the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;
    target.btn_send = null;

    this.target = null;
  }
}
