/*
 * Connects OnlineSalesFragment to its layout through Butter Knife. The constructor finds each
 * bound view in the source view, assigns it to the fragment's field, and attaches debounced click
 * listeners that call taskCenterOnClick, queryOnClick and groupMore. unbind reverses this once: it
 * nulls the fragment's fields and detaches the listeners. The three clicked views are kept in
 * fields so unbind can reach them.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.zalnetia.wuye.weight.horizontalview.IndicatorView;

/**
 * Holds the fragment until unbind; a null target marks the bindings as cleared.
 */
public class OnlineSalesFragment_ViewBinding implements Unbinder {
  private OnlineSalesFragment target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View imageTaskCenterView;
  private View txtQueryView;
  private View txtGroupMoreView;

  @UiThread
  public OnlineSalesFragment_ViewBinding(final OnlineSalesFragment target, View source) {
    this.target = target;

    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mScrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'mScrollData'", StickyScrollView.class);
    target.mImgAdversit = Utils.findRequiredViewAsType(source, R.id.img_adversit, "field 'mImgAdversit'", ImageView.class);
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    target.mPagerMudllar = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_vp, "field 'mPagerMudllar'", ViewPager.class);
    target.mViewInditor = Utils.findRequiredViewAsType(source, R.id.view_inditor, "field 'mViewInditor'", IndicatorView.class);
    target.mLineActives = Utils.findRequiredViewAsType(source, R.id.line_actives, "field 'mLineActives'", LinearLayout.class);
    target.mFramActives = Utils.findRequiredViewAsType(source, R.id.fram_actives, "field 'mFramActives'", FrameLayout.class);
    target.mFramActives2 = Utils.findRequiredViewAsType(source, R.id.fram_actives2, "field 'mFramActives2'", FrameLayout.class);
    target.mFramActives3 = Utils.findRequiredViewAsType(source, R.id.fram_actives3, "field 'mFramActives3'", FrameLayout.class);
    target.mLineGroup = Utils.findRequiredViewAsType(source, R.id.line_group, "field 'mLineGroup'", LinearLayout.class);
    target.mXlistGroup = Utils.findRequiredViewAsType(source, R.id.xlist_group, "field 'mXlistGroup'", RecyclerView.class);
    target.mTxtRecruitInfo = Utils.findRequiredViewAsType(source, R.id.txt_recruit_info, "field 'mTxtRecruitInfo'", TextView.class);
    target.mLineNews = Utils.findRequiredViewAsType(source, R.id.line_news, "field 'mLineNews'", LinearLayout.class);
    View view;
    // The task-center icon is both a bound field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.image_task_center, "field 'image_task_center' and method 'taskCenterOnClick'");
    target.image_task_center = Utils.castView(view, R.id.image_task_center, "field 'image_task_center'", ImageView.class);
    imageTaskCenterView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a fast double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskCenterOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_query, "method 'queryOnClick'");
    txtQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_group_more, "method 'groupMore'");
    txtGroupMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineSalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mScrollData = null;
    target.mImgAdversit = null;
    target.mBannerAdversit = null;
    target.mPagerMudllar = null;
    target.mViewInditor = null;
    target.mLineActives = null;
    target.mFramActives = null;
    target.mFramActives2 = null;
    target.mFramActives3 = null;
    target.mLineGroup = null;
    target.mXlistGroup = null;
    target.mTxtRecruitInfo = null;
    target.mLineNews = null;
    target.image_task_center = null;

    imageTaskCenterView.setOnClickListener(null);
    imageTaskCenterView = null;
    txtQueryView.setOnClickListener(null);
    txtQueryView = null;
    txtGroupMoreView.setOnClickListener(null);
    txtGroupMoreView = null;
  }
}
