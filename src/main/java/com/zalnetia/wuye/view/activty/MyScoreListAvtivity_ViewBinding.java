/*
 * Fills MyScoreListAvtivity's annotated view fields by looking up each id under a root view, and
 * routes clicks on txt_rechange to rechargeOnClick. The constructor needs the layout already
 * inflated, because every lookup requires its view. unbind nulls the fields and detaches the click
 * listener, and it may be called only once.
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
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MyScoreListAvtivity_ViewBinding implements Unbinder {
  private MyScoreListAvtivity target;

  /**
   * Kept so that unbind can remove the listener from the recharge view after the field has been
   * cleared.
   */
  private View view7f09058a;

  @UiThread
  public MyScoreListAvtivity_ViewBinding(MyScoreListAvtivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreListAvtivity_ViewBinding(final MyScoreListAvtivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails instead of leaving the field null; the quoted
    // text names the field in the error.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
    target.tv_current_score = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'tv_current_score'", TextView.class);
    target.tv_score_rule = Utils.findRequiredViewAsType(source, R.id.tv_score_rule, "field 'tv_score_rule'", TextView.class);
    target.tv_current_title = Utils.findRequiredViewAsType(source, R.id.tv_current_title, "field 'tv_current_title'", TextView.class);
    target.tv_gold_describe = Utils.findRequiredViewAsType(source, R.id.tv_gold_describe, "field 'tv_gold_describe'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_rechange, "field 'txt_rechange' and method 'rechargeOnClick'");
    target.txt_rechange = Utils.castView(view, R.id.txt_rechange, "field 'txt_rechange'", TextView.class);
    view7f09058a = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreListAvtivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mVpOrders = null;
    target.mTabOrderType = null;
    target.tv_current_score = null;
    target.tv_score_rule = null;
    target.tv_current_title = null;
    target.tv_gold_describe = null;
    target.tv_change = null;
    target.txt_rechange = null;

    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
  }
}
