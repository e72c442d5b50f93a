/*
 * Binds the title bar, web container and text view of a ScanResultActivity to its fields, looking
 * each up under the given root or the window's decor view. No click listeners are attached, so
 * unbind only clears the three fields and throws IllegalStateException if called a second time.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or of another type, so the layout must contain all
    // three views.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mFrameWeb = Utils.findRequiredViewAsType(source, R.id.frame_web, "field 'mFrameWeb'", FrameLayout.class);
    target.mTxtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'mTxtDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mFrameWeb = null;
    target.mTxtDetail = null;
  }
}
