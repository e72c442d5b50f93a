/*
 * Binds MessageFragment's view fields by ID from the source view and routes taps on the collection
 * image to collectionOnclick. unbind nulls those fields and removes that listener. Every lookup is
 * required, so a missing ID or a view of the wrong type fails during binding, with a message that
 * names the field.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View imageCollectionView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'mTabOrderType'", SlidingTabLayout.class);
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpOrders'", ViewPager.class);
    // One lookup serves both the field and the click handler, and the view is kept in
    // imageCollectionView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.image_collection, "field 'image_collection' and method 'collectionOnclick'");
    target.image_collection = Utils.castView(view, R.id.image_collection, "field 'image_collection'", ImageView.class);
    imageCollectionView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so rapid repeats do
    // not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionOnclick(p0);
      }
    });
    target.image_ad = Utils.findRequiredViewAsType(source, R.id.line_image_ad, "field 'image_ad'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTabOrderType = null;
    target.mVpOrders = null;
    target.image_collection = null;
    target.image_ad = null;

    imageCollectionView.setOnClickListener(null);
    imageCollectionView = null;
  }
}
