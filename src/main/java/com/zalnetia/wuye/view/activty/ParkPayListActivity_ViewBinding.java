/*
 * Binds the refresh layout, title bar, loading frame, content container and list of
 * ParkPayListActivity to its annotated fields, and nulls them again in unbind. The constructors
 * and the single-use unbind follow the same pattern as the other bindings: lookups throw on a
 * missing or mistyped view, and a second unbind throws IllegalStateException.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * Description:缴费记录
 */
public class ParkPayListActivity_ViewBinding implements Unbinder {
  private ParkPayListActivity target;

  @UiThread
  public ParkPayListActivity_ViewBinding(ParkPayListActivity target) {
    // Searches the activity's window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkPayListActivity_ViewBinding(ParkPayListActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if activity_park_pay_list lacks the id or the view has a
    // different class.
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    target.mLineContent = Utils.findRequiredViewAsType(source, R.id.line_content, "field 'mLineContent'", LinearLayout.class);
    target.mRecyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkPayListActivity target = this.target;
    // Calling unbind twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mNaviTitle = null;
    target.mFrameLoad = null;
    target.mLineContent = null;
    target.mRecyData = null;
  }
}
