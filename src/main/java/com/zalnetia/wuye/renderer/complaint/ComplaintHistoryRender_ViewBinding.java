/*
 * Connects a ComplaintHistoryRender's view fields to the views in its inflated layout and routes
 * clicks on the delete and comment views to its onClick. The constructor fails if an id is missing
 * from source or its view has the wrong type. unbind clears the fields and both listeners, and it
 * can run only once, because a second call throws IllegalStateException.
 */
package com.zalnetia.wuye.renderer.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ComplaintHistoryRender_ViewBinding<T extends ComplaintHistoryRender> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View viewImgDel;

  private View viewTvComment;

  public ComplaintHistoryRender_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    viewImgDel = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTypename = null;
    target.imgDel = null;
    target.tvCreatetime = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvComment = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // unbound renderer.
    viewImgDel.setOnClickListener(null);
    viewImgDel = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;

    this.target = null;
  }
}
