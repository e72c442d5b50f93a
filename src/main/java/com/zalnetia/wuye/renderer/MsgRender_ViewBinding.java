/*
 * Looks up MsgRender's five views by id in the item layout, including the custom unread tag view,
 * and releases them on unbind.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;

public class MsgRender_ViewBinding<T extends MsgRender> implements Unbinder {
  protected T target;

  public MsgRender_ViewBinding(T target, View source) {
    this.target = target;

    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvMsgtype = Utils.findRequiredViewAsType(source, R.id.tv_msgtype, "field 'tvMsgtype'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsgcontent = Utils.findRequiredViewAsType(source, R.id.tv_msgcontent, "field 'tvMsgcontent'", TextView.class);
    // tv_tag must be a CustomTextView in the layout, not just any TextView, or the typed lookup
    // fails.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind; otherwise every field is nulled and target dropped, so the
    // renderer no longer holds views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgType = null;
    target.tvMsgtype = null;
    target.tvTime = null;
    target.tvMsgcontent = null;
    target.tvTag = null;

    this.target = null;
  }
}
