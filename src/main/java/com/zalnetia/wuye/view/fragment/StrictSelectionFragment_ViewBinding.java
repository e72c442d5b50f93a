/*
 * Butter Knife binding for StrictSelectionFragment: the constructor finds every bound view by id,
 * stores it in the matching fragment field and wires the two "more" text views to the fragment's
 * click handlers. unbind undoes both parts: it nulls every field, then removes the two click
 * listeners and drops the views kept for that purpose. The binding holds the fragment only between
 * these two calls.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.horizontalview.IndicatorView;

public class StrictSelectionFragment_ViewBinding implements Unbinder {
  private StrictSelectionFragment target;

  /**
   * Kept only so unbind can detach the click listeners after the fragment's fields have already
   * been nulled.
   */
  private View recommendMoreClickView;
  private View hotMoreClickView;

  @UiThread
  public StrictSelectionFragment_ViewBinding(StrictSelectionFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mScrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'mScrollData'", NestedScrollView.class);
    target.mImgAdversit = Utils.findRequiredViewAsType(source, R.id.img_adversit, "field 'mImgAdversit'", ImageView.class);
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    target.mXlistModular = Utils.findRequiredViewAsType(source, R.id.xlist_modular, "field 'mXlistModular'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView, and the description names both bindings, so a failure message shows which one
    // needs the id.
    view = Utils.findRequiredView(source, R.id.txt_recommend_more, "field 'mTxtRecommondMore' and method 'recommendOnClick'");
    target.mTxtRecommondMore = Utils.castView(view, R.id.txt_recommend_more, "field 'mTxtRecommondMore'", TextView.class);
    recommendMoreClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being delivered, so rapid taps do not run recommendOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment passed to the constructor, not this.target, so the call would still
        // reach the fragment after unbind if the listener stayed attached.
        target.recommendOnClick(p0);
      }
    });
    target.mXlistRecommond = Utils.findRequiredViewAsType(source, R.id.xlist_recommond, "field 'mXlistRecommond'", RecyclerView.class);
    // Same pattern as the recommend link, but clicks are forwarded to hotMoreOnClick.
    view = Utils.findRequiredView(source, R.id.txt_hot_more, "field 'mTxtHotMore' and method 'hotMoreOnClick'");
    target.mTxtHotMore = Utils.castView(view, R.id.txt_hot_more, "field 'mTxtHotMore'", TextView.class);
    hotMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotMoreOnClick(p0);
      }
    });
    target.mXlistHot = Utils.findRequiredViewAsType(source, R.id.xlist_hot, "field 'mXlistHot'", RecyclerView.class);
    target.mLineTypeGoods = Utils.findRequiredViewAsType(source, R.id.line_type_goods, "field 'mLineTypeGoods'", LinearLayout.class);
    // Field names differ from their ids here; for example, tab_home_goods binds to
    // mTabOptimpzationGoods. The id is what must exist in the layout.
    target.mTabOptimpzationGoods = Utils.findRequiredViewAsType(source, R.id.tab_home_goods, "field 'mTabOptimpzationGoods'", TabLayout.class);
    target.mImgOptimpzationTypeMore = Utils.findRequiredViewAsType(source, R.id.img_home_type_more, "field 'mImgOptimpzationTypeMore'", ImageView.class);
    target.mXlistOptimpzationGoods = Utils.findRequiredViewAsType(source, R.id.xlist_gome_goods, "field 'mXlistOptimpzationGoods'", RecyclerView.class);
    target.LinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'LinearEmpty'", LinearLayout.class);
    target.mPagerMudllar = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_vp, "field 'mPagerMudllar'", ViewPager.class);
    target.mViewInditor = Utils.findRequiredViewAsType(source, R.id.view_inditor, "field 'mViewInditor'", IndicatorView.class);
    target.lineRecommend = Utils.findRequiredViewAsType(source, R.id.line_recommend, "field 'lineRecommend'", LinearLayout.class);
    target.lineHotList = Utils.findRequiredViewAsType(source, R.id.line_hot_list, "field 'lineHotList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrictSelectionFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mScrollData = null;
    target.mImgAdversit = null;
    target.mBannerAdversit = null;
    target.mXlistModular = null;
    target.mTxtRecommondMore = null;
    target.mXlistRecommond = null;
    target.mTxtHotMore = null;
    target.mXlistHot = null;
    target.mLineTypeGoods = null;
    target.mTabOptimpzationGoods = null;
    target.mImgOptimpzationTypeMore = null;
    target.mXlistOptimpzationGoods = null;
    target.LinearEmpty = null;
    target.mPagerMudllar = null;
    target.mViewInditor = null;
    target.lineRecommend = null;
    target.lineHotList = null;

    // The listeners capture the fragment, so they are detached here; otherwise the views would
    // keep holding and calling the fragment after unbind.
    recommendMoreClickView.setOnClickListener(null);
    recommendMoreClickView = null;
    hotMoreClickView.setOnClickListener(null);
    hotMoreClickView = null;
  }
}
