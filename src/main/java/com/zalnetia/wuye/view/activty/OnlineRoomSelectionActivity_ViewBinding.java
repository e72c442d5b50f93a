/*
 * Binds the selection activity's title bar, pager, tab strip and back image, and routes back-image
 * clicks to imageBackOnClick through a debouncing listener. The back image view is kept in
 * imageBackView so that unbind can remove that listener. All lookups are required, so a missing
 * view or a wrong type fails at construction.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class OnlineRoomSelectionActivity_ViewBinding implements Unbinder {
  private OnlineRoomSelectionActivity target;

  private View imageBackView;

  @UiThread
  public OnlineRoomSelectionActivity_ViewBinding(OnlineRoomSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRoomSelectionActivity_ViewBinding(final OnlineRoomSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", SlidingTabLayout.class);
    // Looked up as a plain View and cast separately, so a lookup failure names both the field and
    // its click method.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'imageBackOnClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops rapid repeated taps on the back image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageBackOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRoomSelectionActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNaviTitle = null;
    target.mVpOrders = null;
    target.mTabOrderType = null;
    target.imageBack = null;

    // Removing the listener lets go of the anonymous listener's reference to the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
