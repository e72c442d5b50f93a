/*
 * Connects SmallVideoDetailsActivity's bound fields to views in its layout and routes back-button
 * clicks to onViewClicked. The constructor must run before the activity touches any of these
 * fields; unbind clears them and removes the click listener.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.video.AlivcVideoPlayView;
import com.zalnetia.wuye.video.RingProgressBar;

public class SmallVideoDetailsActivity_ViewBinding implements Unbinder {
  private SmallVideoDetailsActivity target;

  private View view2131297088;

  @UiThread
  public SmallVideoDetailsActivity_ViewBinding(SmallVideoDetailsActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallVideoDetailsActivity_ViewBinding(final SmallVideoDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.small_video_details_rl_top, "field 'mFlTop'", RelativeLayout.class);
    target.mVpvContent = Utils.findRequiredViewAsType(source, R.id.small_video_details_vpv_content, "field 'mVpvContent'", AlivcVideoPlayView.class);
    view = Utils.findRequiredView(source, R.id.small_video_details_iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.small_video_details_iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can detach the click listener from the back button.
    view2131297088 = view;
    // Debounced, so a rapid second tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRpbTime = Utils.findRequiredViewAsType(source, R.id.rpb_time, "field 'mRpbTime'", RingProgressBar.class);
    target.mIvReadPackage = Utils.findRequiredViewAsType(source, R.id.iv_read_package, "field 'mIvReadPackage'", ImageView.class);
    target.mTvProfitNumber = Utils.findRequiredViewAsType(source, R.id.tv_profit_number, "field 'mTvProfitNumber'", TextView.class);
    target.flRedPacketOnOff = Utils.findRequiredViewAsType(source, R.id.fl_red_packet_on_off, "field 'flRedPacketOnOff'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoDetailsActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTop = null;
    target.mVpvContent = null;
    target.mIvBack = null;
    target.mRpbTime = null;
    target.mIvReadPackage = null;
    target.mTvProfitNumber = null;
    target.flRedPacketOnOff = null;

    // Dropping the listener stops the view from still holding the activity through it.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
