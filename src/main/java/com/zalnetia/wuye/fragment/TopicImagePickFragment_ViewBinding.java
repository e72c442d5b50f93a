/*
 * Binds TopicImagePickFragment's one RecyclerView field by id and clears it again. The constructor
 * throws if the id is absent or the view has another type, and a second unbind throws because
 * target is already null.
 */
package com.zalnetia.wuye.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class TopicImagePickFragment_ViewBinding<T extends TopicImagePickFragment> implements Unbinder {
  protected T target;

  public TopicImagePickFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvImageList = null;

    this.target = null;
  }
}
