/*
 * Connects an OptimizationFragment to the views of its layout: the constructor looks up thirteen
 * views by id and stores each in the matching fragment field. It also makes two "more" text views
 * pass clicks to the fragment's handlers. Those two views are also kept here, because unbind needs
 * them to remove the listeners after it has nulled the fragment fields. unbind may run only once
 * per binding; a second call throws.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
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

public class OptimizationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OptimizationFragment target;

  /**
   * Kept only so unbind can detach the click listener set on this view; txtHotMoreView below
   * serves the same purpose for the hot list's view.
   */
  private View txtRecommendMoreView;

  private View txtHotMoreView;

  @UiThread
  public OptimizationFragment_ViewBinding(final OptimizationFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the id is absent from
    // source or the view is not of the given class, so a layout that drops a view fails here
    // rather than leaving a null field.
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mScrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'mScrollData'", NestedScrollView.class);
    target.mImgAdversit = Utils.findRequiredViewAsType(source, R.id.img_adversit, "field 'mImgAdversit'", ImageView.class);
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    target.mXlistModular = Utils.findRequiredViewAsType(source, R.id.xlist_modular, "field 'mXlistModular'", RecyclerView.class);
    // Looked up and cast in two steps because the same view is needed both for the field and for
    // the listener; the description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.txt_recommend_more, "field 'mTxtRecommondMore' and method 'recoMoreOnClick'");
    target.mTxtRecommondMore = Utils.castView(view, R.id.txt_recommend_more, "field 'mTxtRecommondMore'", TextView.class);
    txtRecommendMoreView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, then passes the
    // clicked view to recoMoreOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.recoMoreOnClick(clicked);
      }
    });
    target.mXlistRecommond = Utils.findRequiredViewAsType(source, R.id.xlist_recommond, "field 'mXlistRecommond'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_hot_more, "field 'mTxtHotMore' and method 'hotMoreOnClick'");
    target.mTxtHotMore = Utils.castView(view, R.id.txt_hot_more, "field 'mTxtHotMore'", TextView.class);
    txtHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.hotMoreOnClick(clicked);
      }
    });
    target.mXlistHot = Utils.findRequiredViewAsType(source, R.id.xlist_hot, "field 'mXlistHot'", RecyclerView.class);
    target.mLineTypeGoods = Utils.findRequiredViewAsType(source, R.id.line_type_goods, "field 'mLineTypeGoods'", LinearLayout.class);
    // Field names and ids differ from here on (tab_home_goods, img_home_type_more,
    // xlist_gome_goods); the ids are what the layout must contain.
    target.mTabOptimpzationGoods = Utils.findRequiredViewAsType(source, R.id.tab_home_goods, "field 'mTabOptimpzationGoods'", TabLayout.class);
    target.mImgOptimpzationTypeMore = Utils.findRequiredViewAsType(source, R.id.img_home_type_more, "field 'mImgOptimpzationTypeMore'", ImageView.class);
    target.mXlistOptimpzationGoods = Utils.findRequiredViewAsType(source, R.id.xlist_gome_goods, "field 'mXlistOptimpzationGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read, checked and nulled before any field is cleared, so a second call throws
    // instead of running again on a detached fragment.
    OptimizationFragment target = this.target;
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

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    txtRecommendMoreView.setOnClickListener(null);
    txtRecommendMoreView = null;
    txtHotMoreView.setOnClickListener(null);
    txtHotMoreView = null;
  }
}
