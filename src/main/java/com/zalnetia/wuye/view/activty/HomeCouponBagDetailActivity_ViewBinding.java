/*
 * Butter Knife binding for the coupon-bag detail screen: it looks up the screen's required views
 * by id, assigns them to the activity's fields, and routes clicks on five text views to the
 * activity's handler methods through debounced listeners. A missing id or a view of the wrong type
 * throws while binding. unbind nulls every field, detaches the five listeners and marks the
 * binding as cleared, and any further call throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class HomeCouponBagDetailActivity_ViewBinding implements Unbinder {
  private HomeCouponBagDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners. Each listener holds the final target parameter.
   */
  private View deliveryView;
  private View moreView;
  private View groupView;
  private View payView;
  private View useView;

  @UiThread
  public HomeCouponBagDetailActivity_ViewBinding(HomeCouponBagDetailActivity target) {
    // Binds against the decor view, so the activity's layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCouponBagDetailActivity_ViewBinding(final HomeCouponBagDetailActivity target,
      View source) {
    this.target = target;

    // Reused as the handle for each clickable view before it is cast into a field.
    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRelaDisdelivery = Utils.findRequiredViewAsType(source, R.id.rela_disdelivery, "field 'mRelaDisdelivery'", RelativeLayout.class);
    target.mImgSran = Utils.findRequiredViewAsType(source, R.id.img_sran, "field 'mImgSran'", ImageView.class);
    target.mImgCouponStatus = Utils.findRequiredViewAsType(source, R.id.img_coupon_status, "field 'mImgCouponStatus'", ImageView.class);
    target.mRelaDelivery = Utils.findRequiredViewAsType(source, R.id.rela_delivery, "field 'mRelaDelivery'", RelativeLayout.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mTxtTip2 = Utils.findRequiredViewAsType(source, R.id.txt_tip2, "field 'mTxtTip2'", TextView.class);
    target.mTxtNamePhone = Utils.findRequiredViewAsType(source, R.id.txt_name_phone, "field 'mTxtNamePhone'", TextView.class);
    target.mTxtAddr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'mTxtAddr'", TextView.class);
    target.mImgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'mImgGood'", ImageView.class);
    target.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
    target.mTxtGoodRemark = Utils.findRequiredViewAsType(source, R.id.txt_good_remark, "field 'mTxtGoodRemark'", TextView.class);
    target.mTxtGoodPrice = Utils.findRequiredViewAsType(source, R.id.txt_good_price, "field 'mTxtGoodPrice'", TextView.class);
    target.mTxtGoodNum = Utils.findRequiredViewAsType(source, R.id.txt_good_num, "field 'mTxtGoodNum'", TextView.class);
    target.mTxtVialid = Utils.findRequiredViewAsType(source, R.id.txt_vialid, "field 'mTxtVialid'", TextView.class);
    target.mTxtCouponNum = Utils.findRequiredViewAsType(source, R.id.txt_coupon_num, "field 'mTxtCouponNum'", TextView.class);
    target.mTxtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'mTxtAccount'", TextView.class);
    target.mLineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'mLineBottom'", LinearLayout.class);
    // A click on txt_delivery calls refundOnClick. Any change to this handler has to follow the
    // method named here, not the view id.
    view = Utils.findRequiredView(source, R.id.txt_delivery, "field 'mTxtDelivery' and method 'refundOnClick'");
    target.mTxtDelivery = Utils.castView(view, R.id.txt_delivery, "field 'mTxtDelivery'", TextView.class);
    deliveryView = view;
    // Debounced, so rapid repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_more, "field 'mTxtMore' and method 'moreOnClick'");
    target.mTxtMore = Utils.castView(view, R.id.txt_more, "field 'mTxtMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_group, "field 'mTxtGroup' and method 'groupOnClick'");
    target.mTxtGroup = Utils.castView(view, R.id.txt_group, "field 'mTxtGroup'", TextView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupOnClick(p0);
      }
    });
    target.mLineScanDiscount = Utils.findRequiredViewAsType(source, R.id.line_scan_discount, "field 'mLineScanDiscount'", LinearLayout.class);
    // The id txt_san_discount fills mTxtScanDiscount. A layout change must keep that exact id
    // spelling or this lookup throws.
    target.mTxtScanDiscount = Utils.findRequiredViewAsType(source, R.id.txt_san_discount, "field 'mTxtScanDiscount'", TextView.class);
    target.mTxtDicountRemark = Utils.findRequiredViewAsType(source, R.id.txt_dicount_remark, "field 'mTxtDicountRemark'", TextView.class);
    // txt_pay both fills mTxtPay and sends its clicks to scanPayOnClick.
    view = Utils.findRequiredView(source, R.id.txt_pay, "field 'mTxtPay' and method 'scanPayOnClick'");
    target.mTxtPay = Utils.castView(view, R.id.txt_pay, "field 'mTxtPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanPayOnClick(p0);
      }
    });
    target.mTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'mTxtOrderId'", TextView.class);
    target.mTxtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'mTxtOrderTime'", TextView.class);
    target.mTxtBuyType = Utils.findRequiredViewAsType(source, R.id.txt_buy_type, "field 'mTxtBuyType'", TextView.class);
    target.mTxtShopsNum = Utils.findRequiredViewAsType(source, R.id.txt_shops_num, "field 'mTxtShopsNum'", TextView.class);
    target.mRecyCouponShops = Utils.findRequiredViewAsType(source, R.id.recy_coupon_shops, "field 'mRecyCouponShops'", RecyclerView.class);
    target.mFrameDetail = Utils.findRequiredViewAsType(source, R.id.frame_detail, "field 'mFrameDetail'", FrameLayout.class);
    target.mLineScan = Utils.findRequiredViewAsType(source, R.id.line_scan, "field 'mLineScan'", LinearLayout.class);
    // txt_use is bound last among the clickable views, and its listener calls useOnClick.
    view = Utils.findRequiredView(source, R.id.txt_use, "field 'mTxtUse' and method 'useOnClick'");
    target.mTxtUse = Utils.castView(view, R.id.txt_use, "field 'mTxtUse'", TextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useOnClick(p0);
      }
    });
    target.mLineUnlimitedPurchase = Utils.findRequiredViewAsType(source, R.id.line_unlimited_purchase, "field 'mLineUnlimitedPurchase'", LinearLayout.class);
    // The id lien_refund_at_any_time fills mLineRefundAtAnyTime. The id has to match the layout as
    // written here.
    target.mLineRefundAtAnyTime = Utils.findRequiredViewAsType(source, R.id.lien_refund_at_any_time, "field 'mLineRefundAtAnyTime'", LinearLayout.class);
    target.mLineAutomaticRefund = Utils.findRequiredViewAsType(source, R.id.line_automatic_refund, "field 'mLineAutomaticRefund'", LinearLayout.class);
    target.mLineRefundNotSupported = Utils.findRequiredViewAsType(source, R.id.line_refund_not_supported, "field 'mLineRefundNotSupported'", LinearLayout.class);
    // mTvAutomaticRefund is filled from the view with id tv_unlimited_purchase, so the field name
    // and the id differ.
    target.mTvAutomaticRefund = Utils.findRequiredViewAsType(source, R.id.tv_unlimited_purchase, "field 'mTvAutomaticRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponBagDetailActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a failure further down still leaves the binding marked as
    // released.
    this.target = null;

    target.mNaviTitle = null;
    target.mRelaDisdelivery = null;
    target.mImgSran = null;
    target.mImgCouponStatus = null;
    target.mRelaDelivery = null;
    target.mTxtTip = null;
    target.mTxtTip2 = null;
    target.mTxtNamePhone = null;
    target.mTxtAddr = null;
    target.mImgGood = null;
    target.mTxtGoodName = null;
    target.mTxtGoodRemark = null;
    target.mTxtGoodPrice = null;
    target.mTxtGoodNum = null;
    target.mTxtVialid = null;
    target.mTxtCouponNum = null;
    target.mTxtAccount = null;
    target.mLineBottom = null;
    target.mTxtDelivery = null;
    target.mTxtMore = null;
    target.mTxtGroup = null;
    target.mLineScanDiscount = null;
    target.mTxtScanDiscount = null;
    target.mTxtDicountRemark = null;
    target.mTxtPay = null;
    target.mTxtOrderId = null;
    target.mTxtOrderTime = null;
    target.mTxtBuyType = null;
    target.mTxtShopsNum = null;
    target.mRecyCouponShops = null;
    target.mFrameDetail = null;
    target.mLineScan = null;
    target.mTxtUse = null;
    target.mLineUnlimitedPurchase = null;
    target.mLineRefundAtAnyTime = null;
    target.mLineAutomaticRefund = null;
    target.mLineRefundNotSupported = null;
    target.mTvAutomaticRefund = null;

    // Each listener captures the target, so detaching it breaks the reference from the view to the
    // activity. The view field is nulled afterwards too.
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    payView.setOnClickListener(null);
    payView = null;
    useView.setOnClickListener(null);
    useView = null;
  }
}
