/*
 * Assigns MainActivity's title bar, content frame, tab layout and task-centre image from the
 * layout, failing with an exception if any id is missing or has the wrong type. No click handlers
 * are bound, so unbind only nulls those four fields. It clears the stored target first, so calling
 * it twice throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the expected class.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mLayouTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayouTab'", TabLayout.class);
    target.mImageTaskCenter = Utils.findRequiredViewAsType(source, R.id.image_task_center, "field 'mImageTaskCenter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mFrameContent = null;
    target.mLayouTab = null;
    target.mImageTaskCenter = null;
  }
}
