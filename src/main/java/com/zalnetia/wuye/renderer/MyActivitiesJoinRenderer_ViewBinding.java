/*
 * Binds MyActivitiesJoinRenderer's eight views from the item layout by id and sets them back to
 * null on unbind.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class MyActivitiesJoinRenderer_ViewBinding<T extends MyActivitiesJoinRenderer> implements Unbinder {
  protected T target;

  public MyActivitiesJoinRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup casts to the field's class and fails when the id is missing or the view
    // has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    target.tvTargetSplit = Utils.findRequiredViewAsType(source, R.id.tv_target_split, "field 'tvTargetSplit'", TextView.class);
    target.tvTargetMember = Utils.findRequiredViewAsType(source, R.id.tv_target_member, "field 'tvTargetMember'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    // The divider is looked up without a type check because its field is a plain View.
    target.viewBotLine = Utils.findRequiredView(source, R.id.view_bot_line, "field 'viewBotLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws; the first nulls every field and drops target, so the binding keeps
    // no reference to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvActionName = null;
    target.tvTargetSplit = null;
    target.tvTargetMember = null;
    target.tvPublishTime = null;
    target.tvContent = null;
    target.ivCover = null;
    target.viewBotLine = null;

    this.target = null;
  }
}
