/*
 * Wires the home screen's views to HomeActivity: the constructor looks up each view by id, stores
 * it in the activity's field and, for the ten clickable ones, attaches a listener that forwards to
 * the activity's single onClick. Those ten views are also kept in private fields so unbind can
 * detach their listeners after clearing the activity's fields. A binding can be unbound once;
 * target doubles as the already-cleared marker.
 */
package com.zalnetia.wuye.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners; the
   * activity's fields are nulled first, so these are the only remaining way back to the views.
   */
  private View exitView;
  private View noticeView;
  private View addressView;
  private View avatarView;
  private View repairHistoryView;
  private View payRecordView;
  private View openDoorView;
  private View repairApplyView;
  private View complaintView;
  private View livingCostView;

  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, and the description names
    // both the field and the method so the error points at what needed it; castView then checks
    // the view's class.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // released on the next main-loop pass, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view itself, so HomeActivity.onClick can tell the views apart by
        // id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'imgNotice' and method 'onClick'");
    target.imgNotice = Utils.castView(view, R.id.img_notice, "field 'imgNotice'", ImageView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llAddress gets a field but no listener, so only tvAddress forwards address taps.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dv_avatar, "field 'dvAvatar' and method 'onClick'");
    target.dvAvatar = Utils.castView(view, R.id.dv_avatar, "field 'dvAvatar'", SimpleDraweeView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvName is display-only and is bound without a listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baoxiu, "field 'llBaoxiu' and method 'onClick'");
    target.llBaoxiu = Utils.castView(view, R.id.ll_baoxiu, "field 'llBaoxiu'", LinearLayout.class);
    repairHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jfjl, "field 'llJfjl' and method 'onClick'");
    target.llJfjl = Utils.castView(view, R.id.ll_jfjl, "field 'llJfjl'", LinearLayout.class);
    payRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xqkm, "field 'llXqkm' and method 'onClick'");
    target.llXqkm = Utils.castView(view, R.id.ll_xqkm, "field 'llXqkm'", LinearLayout.class);
    openDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wybx, "field 'llWybx' and method 'onClick'");
    target.llWybx = Utils.castView(view, R.id.ll_wybx, "field 'llWybx'", LinearLayout.class);
    repairApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tsjy, "field 'llTsjy' and method 'onClick'");
    target.llTsjy = Utils.castView(view, R.id.ll_tsjy, "field 'llTsjy'", LinearLayout.class);
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shjf, "field 'llShjf' and method 'onClick'");
    target.llShjf = Utils.castView(view, R.id.ll_shjf, "field 'llShjf'", LinearLayout.class);
    livingCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls the activity's view fields first, then detaches each listener so the views stop
   * referencing the anonymous listeners, which capture target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExit = null;
    target.imgNotice = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.dvAvatar = null;
    target.tvName = null;
    target.llBaoxiu = null;
    target.llJfjl = null;
    target.llXqkm = null;
    target.llWybx = null;
    target.llTsjy = null;
    target.llShjf = null;

    // Each listener is removed before its reference is dropped; dropping the reference first would
    // leave the view holding a listener that still reaches the activity.
    exitView.setOnClickListener(null);
    exitView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    repairHistoryView.setOnClickListener(null);
    repairHistoryView = null;
    payRecordView.setOnClickListener(null);
    payRecordView = null;
    openDoorView.setOnClickListener(null);
    openDoorView = null;
    repairApplyView.setOnClickListener(null);
    repairApplyView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    livingCostView.setOnClickListener(null);
    livingCostView = null;

    this.target = null;
  }
}
