/*
 * Wires the coupon detail screen's views into the activity's fields and routes four of them to
 * click handlers on the activity. The constructor does all lookups and listener setup in one pass.
 * unbind reverses it by nulling the fields, detaching the listeners and dropping the activity
 * reference. The activity must still be alive when bound, and unbind may run only once per
 * binding.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.TitleNavigatorBar;
import com.zalnetia.wuye.weight.countdowntime.CountdownView;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  /**
   * These four views keep their click listeners after the fields are cleared, so they are stored
   * here and unbind can detach them.
   */
  private View shopsNumMoreView;
  private View otherView;
  private View exchangeView;
  private View groupTipView;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a click listener.
    View view;
    target.mScollGoodDetail = Utils.findRequiredViewAsType(source, R.id.scoll_good_detail, "field 'mScollGoodDetail'", NestedScrollView.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mImgCoupon = Utils.findRequiredViewAsType(source, R.id.img_coupon, "field 'mImgCoupon'", ImageView.class);
    target.mBannerCoupon = Utils.findRequiredViewAsType(source, R.id.banner_coupon, "field 'mBannerCoupon'", BannerM.class);
    target.mTxtOnlyScorePrice = Utils.findRequiredViewAsType(source, R.id.txt_only_score_price, "field 'mTxtOnlyScorePrice'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_coupon_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'mTxtEndDate'", TextView.class);
    target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTxtTag'", TextView.class);
    target.mTxtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'mTxtLimit'", TextView.class);
    target.mLineIsrefund = Utils.findRequiredViewAsType(source, R.id.line_isrefund, "field 'mLineIsrefund'", LinearLayout.class);
    target.mTxtIsrefund = Utils.findRequiredViewAsType(source, R.id.txt_isrefund, "field 'mTxtIsrefund'", TextView.class);
    target.mLineOutlineRefund = Utils.findRequiredViewAsType(source, R.id.line_outline_refund, "field 'mLineOutlineRefund'", LinearLayout.class);
    target.mTxtShopsNum = Utils.findRequiredViewAsType(source, R.id.txt_shops_num, "field 'mTxtShopsNum'", TextView.class);
    // findRequiredView only checks that the view exists, and castView checks the type afterwards;
    // the error message names both the field and the handler so either can be traced.
    view = Utils.findRequiredView(source, R.id.txt_shops_num_more, "field 'mTxtShopsNumMore' and method 'shopsNumMoreOnClick'");
    target.mTxtShopsNumMore = Utils.castView(view, R.id.txt_shops_num_more, "field 'mTxtShopsNumMore'", TextView.class);
    shopsNumMoreView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls shopsNumMoreOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopsNumMoreOnClick(p0);
      }
    });
    target.mLineShops = Utils.findRequiredViewAsType(source, R.id.line_shops, "field 'mLineShops'", LinearLayout.class);
    target.mLineLecommond = Utils.findRequiredViewAsType(source, R.id.line_recommond, "field 'mLineLecommond'", LinearLayout.class);
    target.mXlistCouponShops = Utils.findRequiredViewAsType(source, R.id.xlist_coupon_shops, "field 'mXlistCouponShops'", RecyclerView.class);
    target.mRecyRecommond = Utils.findRequiredViewAsType(source, R.id.recy_recommond, "field 'mRecyRecommond'", RecyclerView.class);
    // The WebView sits under the id frame_detail, not an id named after the field.
    target.mWebDetail = Utils.findRequiredViewAsType(source, R.id.frame_detail, "field 'mWebDetail'", WebView.class);
    target.mTxtCountTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtCountTime'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.txt_other, "field 'mTxtOther' and method 'otherOnClick'");
    target.mTxtOther = Utils.castView(view, R.id.txt_other, "field 'mTxtOther'", TextView.class);
    otherView = view;
    // Like the other three handlers, it runs on the activity through the final target captured by
    // the constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_exchange, "field 'mTxtExchange' and method 'confirmOnClick'");
    target.mTxtExchange = Utils.castView(view, R.id.txt_exchange, "field 'mTxtExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick(p0);
      }
    });
    target.mLineDelivery = Utils.findRequiredViewAsType(source, R.id.line_delivery, "field 'mLineDelivery'", LinearLayout.class);
    target.mTxtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'mTxtDelivery'", TextView.class);
    target.mLineGroup = Utils.findRequiredViewAsType(source, R.id.line_group, "field 'mLineGroup'", LinearLayout.class);
    target.mLineRecyGroup = Utils.findRequiredViewAsType(source, R.id.line_recy_group, "field 'mLineRecyGroup'", LinearLayout.class);
    target.mRecyGroup = Utils.findRequiredViewAsType(source, R.id.recy_group, "field 'mRecyGroup'", RecyclerView.class);
    target.mLineScan = Utils.findRequiredViewAsType(source, R.id.line_scan, "field 'mLineScan'", LinearLayout.class);
    target.mTxtScanTip = Utils.findRequiredViewAsType(source, R.id.txt_scan_tip, "field 'mTxtScanTip'", TextView.class);
    // This view gets a handler but no field on the activity, so only the local groupTipView keeps
    // it.
    view = Utils.findRequiredView(source, R.id.txt_group_tip, "method 'groupTipOnClick'");
    groupTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupTipOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // Reading target into a local first lets the binding drop its own reference before the
    // activity's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from holding views after unbind; touching any of
    // them afterwards gives a NullPointerException.
    target.mScollGoodDetail = null;
    target.mNaviTitle = null;
    target.mImgCoupon = null;
    target.mBannerCoupon = null;
    target.mTxtOnlyScorePrice = null;
    target.mTxtTitle = null;
    target.mTxtPrice = null;
    target.mTxtEndDate = null;
    target.mTxtTag = null;
    target.mTxtLimit = null;
    target.mLineIsrefund = null;
    target.mTxtIsrefund = null;
    target.mLineOutlineRefund = null;
    target.mTxtShopsNum = null;
    target.mTxtShopsNumMore = null;
    target.mLineShops = null;
    target.mLineLecommond = null;
    target.mXlistCouponShops = null;
    target.mRecyRecommond = null;
    target.mWebDetail = null;
    target.mTxtCountTime = null;
    target.mTxtOther = null;
    target.mTxtExchange = null;
    target.mLineDelivery = null;
    target.mTxtDelivery = null;
    target.mLineGroup = null;
    target.mLineRecyGroup = null;
    target.mRecyGroup = null;
    target.mLineScan = null;
    target.mTxtScanTip = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped;
    // this assumes the constructor finished and set all four.
    shopsNumMoreView.setOnClickListener(null);
    shopsNumMoreView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    groupTipView.setOnClickListener(null);
    groupTipView = null;
  }
}
