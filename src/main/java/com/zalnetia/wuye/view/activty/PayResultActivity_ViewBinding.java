/*
 * Connects the activity's fields and click handlers to the views of its layout. The constructor
 * finds each required view by id, casts it to the field's type and stores it in the activity. The
 * three clickable views get debouncing listeners that call detailOnClick, backOnClick and
 * signingOnClick, and are kept here so they can be detached later. unbind clears every field and
 * listener, and throws if it is called a second time.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private PayResultActivity target;

  /**
   * Kept only so unbind can remove the listeners.
   */
  private View detailView;
  private View backView;
  private View signingView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_detail, "field 'mTxtDetail' and method 'detailOnClick'");
    target.mTxtDetail = Utils.castView(view, R.id.txt_detail, "field 'mTxtDetail'", TextView.class);
    detailView = view;
    // The butterknife debouncing listener filters rapid repeat clicks before calling
    // detailOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'mTxtBack' and method 'backOnClick'");
    target.mTxtBack = Utils.castView(view, R.id.txt_back, "field 'mTxtBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_signing, "field 'tvSigning' and method 'signingOnClick'");
    target.tvSigning = Utils.castView(view, R.id.txt_signing, "field 'tvSigning'", TextView.class);
    signingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signingOnClick(clicked);
      }
    });
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    target.mImgAdversit = Utils.findRequiredViewAsType(source, R.id.img_adv, "field 'mImgAdversit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtStatus = null;
    target.mTxtDetail = null;
    target.mTxtBack = null;
    target.tvSigning = null;
    target.mBannerAdversit = null;
    target.mImgAdversit = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    detailView.setOnClickListener(null);
    detailView = null;
    backView.setOnClickListener(null);
    backView = null;
    signingView.setOnClickListener(null);
    signingView = null;
  }
}
