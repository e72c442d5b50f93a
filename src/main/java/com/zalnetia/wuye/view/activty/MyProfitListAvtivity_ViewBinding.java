/*
 * Connects MyProfitListAvtivity's view fields to views found by id under a root view and sends
 * withdraw-button taps to withdrawOnClick. unbind() clears those fields and removes the withdraw
 * listener, and it may run only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MyProfitListAvtivity_ViewBinding implements Unbinder {
  private MyProfitListAvtivity target;

  /**
   * Keeps the withdraw view so unbind() can detach its listener.
   */
  private View view2131297450;

  @UiThread
  public MyProfitListAvtivity_ViewBinding(MyProfitListAvtivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitListAvtivity_ViewBinding(final MyProfitListAvtivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    // One lookup serves both the mTvWithdraw field and the click binding; a missing id throws an
    // error that names both.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'withdrawOnClick'");
    target.mTvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    view2131297450 = view;
    // Debounced clicks are forwarded to withdrawOnClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawOnClick(p0);
      }
    });
    // The R.id.frame_load view is stored in the field mFrameDetail.
    target.mFrameDetail = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameDetail'", FrameLayout4Loading.class);
    target.tvEarnCommission = Utils.findRequiredViewAsType(source, R.id.tv_earn_commission, "field 'tvEarnCommission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitListAvtivity target = this.target;
    // A repeat unbind() throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mVpOrders = null;
    target.mTabOrderType = null;
    target.mTvProfit = null;
    target.mTvWithdraw = null;
    target.mFrameDetail = null;
    target.tvEarnCommission = null;

    // Detaching the listener drops its captured reference to the activity before the view
    // reference is cleared.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
  }
}
