/*
 * Connects an ActionInfoActivity to the views of its inflated layout in the Butter Knife style.
 * The constructor finds each required view by id under the given root, casts it to the field's
 * type and stores it in the activity. Four of those views also get a click listener that forwards
 * to the activity's onClick(View), and they are held privately so unbind can later detach those
 * listeners. unbind must run at most once after construction; it nulls every field it set, removes
 * the listeners and drops the activity reference.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActionInfoActivity_ViewBinding<T extends ActionInfoActivity> implements Unbinder {
  /**
   * The activity whose fields were filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Own references to the clickable views, needed because unbind nulls the activity's fields
   * before it detaches the listeners from these.
   */
  private View tvUnfoldView;

  private View tvJoinView;

  private View tvSendView;

  private View rlJoinView;

  /**
   * Each lookup fails at once if the id is missing from source or the view has another type; the
   * quoted text names the field in that error.
   */
  public ActionInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_actionImage, "field 'ivActionImage'", SimpleDraweeView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.tv_action_address = Utils.findRequiredViewAsType(source, R.id.tv_action_address, "field 'tv_action_address'", TextView.class);
    target.tvActionTime = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'tvActionTime'", TextView.class);
    target.tvActionType1 = Utils.findRequiredViewAsType(source, R.id.tv_actionType1, "field 'tvActionType1'", CustomTextView.class);
    target.tvActionType2 = Utils.findRequiredViewAsType(source, R.id.tv_actionType2, "field 'tvActionType2'", CustomTextView.class);
    target.tvActionType3 = Utils.findRequiredViewAsType(source, R.id.tv_actionType3, "field 'tvActionType3'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Clickable views are fetched untyped first so the same View object can be cast into the
    // field, kept in tvUnfoldView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_unfold, "field 'tvUnfold' and method 'onClick'");
    target.tvUnfold = Utils.castView(view, R.id.tv_unfold, "field 'tvUnfold'", TextView.class);
    tvUnfoldView = view;
    // The debouncing listener blocks further debounced clicks until the main thread re-enables
    // them after this one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJoinnum = Utils.findRequiredViewAsType(source, R.id.tv_joinnum, "field 'tvJoinnum'", TextView.class);
    target.sv_layout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'sv_layout'", ObservableScrollView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tv_sponsor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'rlJoin' and method 'onClick'");
    target.rlJoin = Utils.castView(view, R.id.rl_join, "field 'rlJoin'", AutoRelativeLayout.class);
    rlJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tv_commentCount'", TextView.class);
    target.lv_community = Utils.findRequiredViewAsType(source, R.id.lv_community, "field 'lv_community'", ListViewInnerScroll.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the checks and clears below work on one reference; calling unbind a
    // second time finds null here and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivActionImage = null;
    target.imgState = null;
    target.tv_action_address = null;
    target.tvActionTime = null;
    target.tvActionType1 = null;
    target.tvActionType2 = null;
    target.tvActionType3 = null;
    target.tvContent = null;
    target.tvUnfold = null;
    target.tvJoinnum = null;
    target.sv_layout = null;
    target.etComment = null;
    target.tvJoin = null;
    target.tv_send = null;
    target.tv_sponsor = null;
    target.rlJoin = null;
    target.tv_commentCount = null;
    target.lv_community = null;
    target.rl_bottom = null;

    // Listeners are removed so these views no longer hold anonymous listeners that point back at
    // the activity.
    tvUnfoldView.setOnClickListener(null);
    tvUnfoldView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rlJoinView.setOnClickListener(null);
    rlJoinView = null;

    this.target = null;
  }
}
