/*
 * Binds the publish-activity screen's views to the fields of a PublishActionActivity and routes
 * clicks from seven of them to its single onClick(View). The constructor looks up each view in the
 * source hierarchy, casts it, stores it on the target, and for clickable views also keeps its own
 * reference so unbind() can detach the listener later. unbind() must run at most once: it nulls
 * every target field, clears the seven listeners, then drops the target.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PublishActionActivity_ViewBinding<T extends PublishActionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener from this view after the target's own field has
   * been nulled; the other six view fields below serve the same purpose.
   */
  private View viewTvActionname;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvAddress;

  private View viewTvActionType;

  private View viewTvActionInfo;

  private View viewLlAddImage;

  /**
   * The views are bound in a fixed order, and a missing id or a view of the wrong type makes
   * ButterKnife throw at that step, so the target is left partly bound.
   */
  public PublishActionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_actionname, "field 'tvActionname' and method 'onClick'");
    target.tvActionname = Utils.castView(view, R.id.tv_actionname, "field 'tvActionname'", TextView.class);
    viewTvActionname = view;
    // The debouncing listener drops rapid repeat taps before forwarding to target.onClick, so the
    // target tells the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionType, "field 'tvActionType' and method 'onClick'");
    target.tvActionType = Utils.castView(view, R.id.tv_actionType, "field 'tvActionType'", TextView.class);
    viewTvActionType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionInfo, "field 'tvActionInfo' and method 'onClick'");
    target.tvActionInfo = Utils.castView(view, R.id.tv_actionInfo, "field 'tvActionInfo'", TextView.class);
    viewTvActionInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addImage, "field 'll_addImage' and method 'onClick'");
    target.ll_addImage = Utils.castView(view, R.id.ll_addImage, "field 'll_addImage'", AutoLinearLayout.class);
    viewLlAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get fields only, with no click routing, so unbind() has no listener to
    // clear for them.
    target.iv_actionImage = Utils.findRequiredViewAsType(source, R.id.iv_actionImage, "field 'iv_actionImage'", SimpleDraweeView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws here instead of failing on a null listener view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvActionname = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.tvActionType = null;
    target.tvActionInfo = null;
    target.ll_addImage = null;
    target.iv_actionImage = null;
    target.tv_tag = null;
    target.img_back = null;

    // Listeners are cleared after the target fields are nulled, using the references held by this
    // binding rather than the target's fields.
    viewTvActionname.setOnClickListener(null);
    viewTvActionname = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvActionType.setOnClickListener(null);
    viewTvActionType = null;
    viewTvActionInfo.setOnClickListener(null);
    viewTvActionInfo = null;
    viewLlAddImage.setOnClickListener(null);
    viewLlAddImage = null;

    this.target = null;
  }
}
