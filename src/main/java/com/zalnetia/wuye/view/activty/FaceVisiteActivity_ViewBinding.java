/*
 * Looks up the face-visit screen's title bar, reward text, scan image and WeChat text inside a
 * root view and stores them in the activity's fields, then routes taps on the WeChat text to the
 * activity's wechatOnClick. unbind reverses this by nulling the fields and detaching the listener,
 * and it can succeed only once per binding.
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
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class FaceVisiteActivity_ViewBinding implements Unbinder {
  private FaceVisiteActivity target;

  private View txtWechatView;

  @UiThread
  public FaceVisiteActivity_ViewBinding(FaceVisiteActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceVisiteActivity_ViewBinding(final FaceVisiteActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtReward = Utils.findRequiredViewAsType(source, R.id.txt_reward, "field 'mTxtReward'", TextView.class);
    target.mImgScan = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'mImgScan'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.txt_wechat, "field 'mTxtWechat' and method 'wechatOnClick'");
    target.mTxtWechat = Utils.castView(view, R.id.txt_wechat, "field 'mTxtWechat'", TextView.class);
    // The WeChat view is also kept here so that unbind can still remove its listener after the
    // activity's field has been nulled.
    txtWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceVisiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtReward = null;
    target.mImgScan = null;
    target.mTxtWechat = null;

    txtWechatView.setOnClickListener(null);
    txtWechatView = null;
  }
}
