/*
 * Binds the list screen's views to its fields by id and routes clicks on tv_already_presented to
 * tvAlreadyPresentedOnClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the search root. unbind nulls the fields, detaches the listener, and may
 * run only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class IntegralExchangeListAvtivity_ViewBinding implements Unbinder {
  private IntegralExchangeListAvtivity target;

  private View tvAlreadyPresentedView;

  @UiThread
  public IntegralExchangeListAvtivity_ViewBinding(IntegralExchangeListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeListAvtivity_ViewBinding(final IntegralExchangeListAvtivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRvIntegralList = Utils.findRequiredViewAsType(source, R.id.rv_integral_list, "field 'mRvIntegralList'", RecyclerView.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
    // This view is kept in tvAlreadyPresentedView only so unbind can remove its listener; it is
    // not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.tv_already_presented, "method 'tvAlreadyPresentedOnClick'");
    tvAlreadyPresentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAlreadyPresentedOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeListAvtivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRvIntegralList = null;
    target.mRefreshContent = null;
    target.mFrameLoad = null;

    tvAlreadyPresentedView.setOnClickListener(null);
    tvAlreadyPresentedView = null;
  }
}
