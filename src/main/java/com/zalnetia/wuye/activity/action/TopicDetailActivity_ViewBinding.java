/*
 * Binds sixteen views of the topic detail screen to fields of a TopicDetailActivity, covering the
 * comment input bar, author header, content, photo grid, like grid, comment list and scroll
 * container. No click listeners are attached, so unbind() only has to null the fields and then
 * drop the target.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.w4lle.library.NineGridlayout;
import com.zalnetia.wuye.R;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zhy.autolayout.AutoRelativeLayout;

public class TopicDetailActivity_ViewBinding<T extends TopicDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must
   * contain all sixteen ids.
   */
  public TopicDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", AutoRelativeLayout.class);
    target.item_image_protrait = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'item_image_protrait'", SimpleDraweeView.class);
    target.img_roles = Utils.findRequiredViewAsType(source, R.id.img_roles, "field 'img_roles'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.item_photos_gv = Utils.findRequiredViewAsType(source, R.id.item_photos_gv, "field 'item_photos_gv'", NineGridlayout.class);
    // The field name differs from its id: tv_commentCount is read from tv_comment_num, so renaming
    // either one has to keep this mapping in step.
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_commentCount'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.itemTvFlag = Utils.findRequiredViewAsType(source, R.id.item_tv_flag, "field 'itemTvFlag'", TextView.class);
    target.gv_like = Utils.findRequiredViewAsType(source, R.id.gv_like, "field 'gv_like'", MyGridView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListViewInnerScroll.class);
    target.view_scroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'view_scroll'", ObservableScrollView.class);
  }

  /**
   * Nulls the fields in the same order they were bound, so the activity no longer holds views
   * after teardown.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here, since the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etComment = null;
    target.tv_send = null;
    target.rl_bottom = null;
    target.item_image_protrait = null;
    target.img_roles = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_empty = null;
    target.item_photos_gv = null;
    target.tv_commentCount = null;
    target.tv_address = null;
    target.itemTvFlag = null;
    target.gv_like = null;
    target.lv_comment = null;
    target.view_scroll = null;

    this.target = null;
  }
}
