/*
 * Binds and releases the views of a MyTopicOtherRenderer with Butter Knife: the constructor looks
 * up each of its eight annotated fields in the row view, and unbind clears them.
 */
package com.zalnetia.wuye.renderer.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class MyTopicOtherRenderer_ViewBinding<T extends MyTopicOtherRenderer> implements Unbinder {
  protected T target;

  public MyTopicOtherRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the source view
    // or the view is not of the expected class. The quoted field name appears in that message.
    target.itemImageProtrait = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'itemImageProtrait'", SimpleDraweeView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvNameType = Utils.findRequiredViewAsType(source, R.id.item_tv_name_type, "field 'itemTvNameType'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
    target.itemImagePhotoTv = Utils.findRequiredViewAsType(source, R.id.item_image_photo_tv, "field 'itemImagePhotoTv'", TextView.class);
    target.itemImagePhoto = Utils.findRequiredViewAsType(source, R.id.item_image_photo, "field 'itemImagePhoto'", SimpleDraweeView.class);
    target.itemImageLike = Utils.findRequiredViewAsType(source, R.id.item_image_like, "field 'itemImageLike'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once. It clears the target reference at the end, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the renderer drop its references to the row views.
    target.itemImageProtrait = null;
    target.itemTvName = null;
    target.itemTvNameType = null;
    target.itemTvTime = null;
    target.itemTvContent = null;
    target.itemImagePhotoTv = null;
    target.itemImagePhoto = null;
    target.itemImageLike = null;

    this.target = null;
  }
}
