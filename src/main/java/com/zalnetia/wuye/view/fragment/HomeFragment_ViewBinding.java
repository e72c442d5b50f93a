/*
 * Looks up each view the home fragment needs in the inflated layout, stores it in the fragment's
 * fields, and attaches debounced click listeners that forward taps to the fragment's handler
 * methods. Every lookup here is required, so construction throws if an id is missing from the
 * layout or resolves to a view of another type. The six clickable views are also kept in this
 * object's own fields. That lets unbind detach their listeners after it nulls every fragment
 * field, and once unbound the binding cannot be released again.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Holds the recruit-info text view only so unbind can remove its listener; the five View fields
   * below do the same for the other clicked views.
   */
  private View view2131297681;

  private View view2131296651;

  private View view2131297666;

  private View view2131297556;

  private View view2131297578;

  private View view2131297762;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the exception message when the view is missing
    // or has the wrong type.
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
    target.mLineVip = Utils.findRequiredViewAsType(source, R.id.line_vip, "field 'mLineVip'", LinearLayout.class);
    target.mLineGroup = Utils.findRequiredViewAsType(source, R.id.line_group, "field 'mLineGroup'", LinearLayout.class);
    target.mViplist = Utils.findRequiredViewAsType(source, R.id.viplist_group, "field 'mViplist'", RecyclerView.class);
    target.mXlistGroup = Utils.findRequiredViewAsType(source, R.id.xlist_group, "field 'mXlistGroup'", RecyclerView.class);
    target.mLineFlash = Utils.findRequiredViewAsType(source, R.id.line_flash, "field 'mLineFlash'", LinearLayout.class);
    target.mXlistFlashSale = Utils.findRequiredViewAsType(source, R.id.xlist_flash_sale, "field 'mXlistFlashSale'", RecyclerView.class);
    target.mLineTypeGoods = Utils.findRequiredViewAsType(source, R.id.line_type_goods, "field 'mLineTypeGoods'", LinearLayout.class);
    target.mTabHomeGoods = Utils.findRequiredViewAsType(source, R.id.tab_home_goods, "field 'mTabHomeGoods'", TabLayout.class);
    target.mImgHomeTypeMore = Utils.findRequiredViewAsType(source, R.id.img_home_type_more, "field 'mImgHomeTypeMore'", ImageView.class);
    target.mXlistGomeGoods = Utils.findRequiredViewAsType(source, R.id.xlist_gome_goods, "field 'mXlistGomeGoods'", RecyclerView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field, so the same reference can receive the listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.txt_recruit_info, "field 'mTxtRecruitInfo' and method 'headNewsOnClick'");
    target.mTxtRecruitInfo = Utils.castView(view, R.id.txt_recruit_info, "field 'mTxtRecruitInfo'", TextView.class);
    view2131297681 = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap calls
    // headNewsOnClick once; the tapped view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headNewsOnClick(p0);
      }
    });
    target.mLineNews = Utils.findRequiredViewAsType(source, R.id.line_news, "field 'mLineNews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_task_center, "field 'image_task_center' and method 'taskCenterOnClick'");
    target.image_task_center = Utils.castView(view, R.id.image_task_center, "field 'image_task_center'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskCenterOnClick(p0);
      }
    });
    // This view has a handler but no fragment field, so the stored reference below is the only
    // thing that keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.txt_query, "method 'queryOnClick'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick(p0);
      }
    });
    // The three "more" links each get their own handler method on the fragment: flashSaleMore,
    // groupMore and vipMore.
    view = Utils.findRequiredView(source, R.id.txt_flash_sale_more, "method 'flashSaleMore'");
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashSaleMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_group_more, "method 'groupMore'");
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_vip_more, "method 'vipMore'");
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call fails at the check instead of touching fields that were already nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a layout that is being torn
    // down.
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
    target.mLineVip = null;
    target.mLineGroup = null;
    target.mViplist = null;
    target.mXlistGroup = null;
    target.mLineFlash = null;
    target.mXlistFlashSale = null;
    target.mLineTypeGoods = null;
    target.mTabHomeGoods = null;
    target.mImgHomeTypeMore = null;
    target.mXlistGomeGoods = null;
    target.mTxtRecruitInfo = null;
    target.mLineNews = null;
    target.image_task_center = null;

    // Listeners are removed because each anonymous listener captures the fragment, and a view that
    // outlives the binding would otherwise keep the fragment reachable.
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
  }
}
