/*
 * Connects TopicNewActivity's text field and image container to the views with matching ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class TopicNewActivity_ViewBinding<T extends TopicNewActivity> implements Unbinder {
  protected T target;

  public TopicNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the view is absent or has another type, so the layout must contain both
    // ids.
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.fl_image_pick_container = Utils.findRequiredViewAsType(source, R.id.fl_image_pick_container, "field 'fl_image_pick_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_text = null;
    target.fl_image_pick_container = null;

    this.target = null;
  }
}
