/*
 * Fills the activity's six view fields from views found by id and routes clicks on the withdraw
 * text to tvWithdrawOnClick; unbind reverses both. A missing view, or one of the wrong type, makes
 * the lookup throw an exception that names the field.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class IntegralCashOutAvtivity_ViewBinding implements Unbinder {
  private IntegralCashOutAvtivity target;

  /**
   * Kept so unbind can still remove the click listener after the matching field on the activity
   * has been cleared.
   */
  private View tvWithdrawView;

  @UiThread
  public IntegralCashOutAvtivity_ViewBinding(IntegralCashOutAvtivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralCashOutAvtivity_ViewBinding(final IntegralCashOutAvtivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyOrders'", RecyclerView.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'tvWithdrawOnClick'");
    target.mTvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // The debouncing listener ignores further clicks that arrive after one has been handled until
    // it re-enables itself on the main thread, so a quick double tap calls tvWithdrawOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvWithdrawOnClick(clicked);
      }
    });
    target.mFrameDetail = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameDetail'", FrameLayout4Loading.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCashOutAvtivity target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRecyOrders = null;
    target.mTvProfit = null;
    target.mTvWithdraw = null;
    target.mFrameDetail = null;
    target.mRefreshContent = null;

    // The listener is detached so the view no longer holds the activity through it.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
