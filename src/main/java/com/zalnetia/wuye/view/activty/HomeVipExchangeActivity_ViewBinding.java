/*
 * Connects the activity's three view fields to views found by id in its layout and clears them
 * again on unbind. Each lookup throws an exception naming the field if the view is missing or is
 * of the wrong type.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class HomeVipExchangeActivity_ViewBinding implements Unbinder {
  private HomeVipExchangeActivity target;

  @UiThread
  public HomeVipExchangeActivity_ViewBinding(HomeVipExchangeActivity target) {
    // Looks the views up in the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVipExchangeActivity_ViewBinding(HomeVipExchangeActivity target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVipExchangeActivity target = this.target;
    // Clearing sets target to null first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mNaviTitle = null;
    target.mRecyGoods = null;
  }
}
