/*
 * Connects ComplaintActivity's view fields to its layout by id and routes clicks on the commit
 * button and the house label to onClick and onRoomClick. The view2131689826 and view2131689821
 * fields keep the clicked views so that unbind can detach their listeners, clear every bound field
 * and drop the target, after which a second unbind throws.
 */
package com.zalnetia.wuye.activity.complaint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.wuye.R;

public class ComplaintActivity_ViewBinding<T extends ComplaintActivity> implements Unbinder {
  protected T target;

  private View view2131689826;

  private View view2131689821;

  /**
   * Each findRequired lookup fails with the quoted field description when the layout lacks the id.
   */
  public ComplaintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
    target.flImagePickContainer = Utils.findRequiredViewAsType(source, R.id.fl_image_pick_container, "field 'flImagePickContainer'", FrameLayout.class);
    // One lookup serves both the field and the click method, which is why its description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131689826 = view;
    // A debouncing listener ignores quick repeated taps, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_community_with_room, "field 'tvCommunityWithRoom' and method 'onRoomClick'");
    target.tvCommunityWithRoom = Utils.castView(view, R.id.tv_community_with_room, "field 'tvCommunityWithRoom'", TextView.class);
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomClick();
      }
    });
  }

  /**
   * Throws IllegalStateException when called after the target has been cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvType = null;
    target.flImagePickContainer = null;
    target.btnCommit = null;
    target.et_content = null;
    target.rlRoot = null;
    target.tvCommunityWithRoom = null;

    view2131689826.setOnClickListener(null);
    view2131689826 = null;
    view2131689821.setOnClickListener(null);
    view2131689821 = null;

    this.target = null;
  }
}
