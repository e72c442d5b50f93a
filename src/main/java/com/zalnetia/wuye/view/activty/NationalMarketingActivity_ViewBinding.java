/*
 * Connects NationalMarketingActivity to its layout: the constructor finds each annotated view by
 * id, stores it in the activity's field, and wires the two click methods through
 * DebouncingOnClickListener. A required view that is missing makes the lookup fail with a message
 * naming the field or method. unbind clears every field and removes both listeners; a second call
 * throws IllegalStateException.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.StickyScrollView;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class NationalMarketingActivity_ViewBinding implements Unbinder {
  private NationalMarketingActivity target;

  /**
   * Kept so unbind can still reach these views after the activity's fields are nulled.
   */
  private View lastProfitClickView;
  private View visiteClickView;

  @UiThread
  public NationalMarketingActivity_ViewBinding(NationalMarketingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalMarketingActivity_ViewBinding(final NationalMarketingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mScrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'mScrollData'", StickyScrollView.class);
    target.mImgAdversit = Utils.findRequiredViewAsType(source, R.id.img_adversit, "field 'mImgAdversit'", ImageView.class);
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    target.mPagerMudllar = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_vp, "field 'mPagerMudllar'", ViewPager.class);
    target.mLineTypeGoods = Utils.findRequiredViewAsType(source, R.id.line_type_goods, "field 'mLineTypeGoods'", LinearLayout.class);
    target.mTabMarks = Utils.findRequiredViewAsType(source, R.id.tab_marks, "field 'mTabMarks'", TabLayout.class);
    target.recyclerAdvers = Utils.findRequiredViewAsType(source, R.id.xlist_gome_goods, "field 'recyclerAdvers'", RecyclerView.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtLastProfit = Utils.findRequiredViewAsType(source, R.id.txt_last_profit, "field 'mTxtLastProfit'", TextView.class);
    // line_last_profit is both a bound field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.line_last_profit, "field 'mLineLastProfit' and method 'profitOnClick'");
    target.mLineLastProfit = Utils.castView(view, R.id.line_last_profit, "field 'mLineLastProfit'", LinearLayout.class);
    lastProfitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitOnClick(p0);
      }
    });
    // txt_visite has only a click method and no field, so it is used uncast.
    view = Utils.findRequiredView(source, R.id.txt_visite, "method 'visiteOnClick'");
    visiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiteOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalMarketingActivity target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mScrollData = null;
    target.mImgAdversit = null;
    target.mBannerAdversit = null;
    target.mPagerMudllar = null;
    target.mLineTypeGoods = null;
    target.mTabMarks = null;
    target.recyclerAdvers = null;
    target.mNaviTitle = null;
    target.mTxtLastProfit = null;
    target.mLineLastProfit = null;

    // Listeners are detached through the views saved at bind time, since the activity's fields are
    // null by now.
    lastProfitClickView.setOnClickListener(null);
    lastProfitClickView = null;
    visiteClickView.setOnClickListener(null);
    visiteClickView = null;
  }
}
