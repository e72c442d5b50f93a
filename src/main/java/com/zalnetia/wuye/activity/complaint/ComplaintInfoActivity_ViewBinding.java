/*
 * Binds ComplaintInfoActivity's view fields from the inflated layout and routes taps on the
 * ll_comment row to the activity's onClick. The constructor fills every field and installs the
 * click listener; unbind clears the fields and removes that listener, and it can run only once.
 */
package com.zalnetia.wuye.activity.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.core.view.common.ListViewInnerScroll;

public class ComplaintInfoActivity_ViewBinding<T extends ComplaintInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the target's own field has been set to null.
   */
  private View llCommentView;

  /**
   * Each required lookup fails with an exception when the id is missing from the layout or the
   * view has the wrong type.
   */
  public ComplaintInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    View view;
    // One lookup serves both the llComment field and the click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onClick'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.lvServiceStatusHistory = Utils.findRequiredViewAsType(source, R.id.lv_service_status_history, "field 'lvServiceStatusHistory'", ListViewInnerScroll.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderno = null;
    target.tvCreatetime = null;
    target.tvContent = null;
    target.gvImage = null;
    target.llComment = null;
    target.lvServiceStatusHistory = null;
    target.imgComment = null;
    target.tvComment = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    llCommentView.setOnClickListener(null);
    llCommentView = null;

    this.target = null;
  }
}
