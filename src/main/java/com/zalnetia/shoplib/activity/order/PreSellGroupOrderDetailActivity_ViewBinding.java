/*
 * Butter Knife-style view binding for the pre-sell group order detail screen: the constructor
 * looks up each view by id under the given root and assigns it to the matching field on the
 * activity, and unbind() later clears those same fields. Construction must come before any use of
 * the fields, and unbind() may run only once, because it drops the stored target and a second call
 * throws. The lookups cover order header, goods/gift/benefit lists, delivery, receiver, payment,
 * coupon, integral, pre-sell progress, group info, action buttons and the QR code image.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;

/**
 * Binds views on activities of type PreSellGroupOrderDetailActivity or a subclass; the fields it
 * writes must be non-private so this class, in the same package, can assign them.
 */
public class PreSellGroupOrderDetailActivity_ViewBinding<T extends PreSellGroupOrderDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind() clears it, and being null is how
   * a repeated unbind is detected.
   */
  protected T target;

  /**
   * The source is the view tree searched for every id. The layout must contain all of these ids,
   * because each lookup is required and none is optional.
   */
  public PreSellGroupOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is absent under
    // source or the view is not of the given class. Binding stops at the first failure and leaves
    // the fields after it unassigned.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivCallShop = Utils.findRequiredViewAsType(source, R.id.iv_call_shop, "field 'ivCallShop'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The three lists use the custom ListViewInnerScroll type, so the layout must declare these
    // ids with that class or a subclass or the typed lookup fails.
    target.lvOrderGoodsList = Utils.findRequiredViewAsType(source, R.id.lv_order_goods_list, "field 'lvOrderGoodsList'", ListViewInnerScroll.class);
    target.lvOrderGiftsList = Utils.findRequiredViewAsType(source, R.id.lv_order_gifts_list, "field 'lvOrderGiftsList'", ListViewInnerScroll.class);
    target.lvOrderBenefitList = Utils.findRequiredViewAsType(source, R.id.lv_order_benefit_list, "field 'lvOrderBenefitList'", ListViewInnerScroll.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
    target.rlDelivery = Utils.findRequiredViewAsType(source, R.id.rl_delivery, "field 'rlDelivery'", RelativeLayout.class);
    target.tvGoodsTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_number, "field 'tvGoodsTotalNumber'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddr = Utils.findRequiredViewAsType(source, R.id.tv_receiver_addr, "field 'tvReceiverAddr'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_reason_label, "field 'tvReasonLabel'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.layoutReason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layoutReason'", RelativeLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvPaidCancelTip = Utils.findRequiredViewAsType(source, R.id.tv_paid_cancel_tip, "field 'tvPaidCancelTip'", TextView.class);
    // The root is taken as a ScrollView, so the layout's root element for layout_root must be a
    // ScrollView or one of its subclasses.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ScrollView.class);
    // Six order action buttons are bound here. Each one must exist in the layout even if the
    // activity later hides it for a given order state.
    target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    target.btnOrderPay = Utils.findRequiredViewAsType(source, R.id.btn_order_pay, "field 'btnOrderPay'", Button.class);
    target.btnOrderRemind = Utils.findRequiredViewAsType(source, R.id.btn_order_remind, "field 'btnOrderRemind'", Button.class);
    target.btnOrderChargeBack = Utils.findRequiredViewAsType(source, R.id.btn_order_charge_back, "field 'btnOrderChargeBack'", Button.class);
    target.btnOrderChargeBackCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_charge_back_cancel, "field 'btnOrderChargeBackCancel'", Button.class);
    target.btnOrderQueryDelivery = Utils.findRequiredViewAsType(source, R.id.btn_order_query_delivery, "field 'btnOrderQueryDelivery'", Button.class);
    target.rlOperationArea = Utils.findRequiredViewAsType(source, R.id.rl_operation_area, "field 'rlOperationArea'", RelativeLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.rlCouponContainer = Utils.findRequiredViewAsType(source, R.id.rl_coupon_container, "field 'rlCouponContainer'", RelativeLayout.class);
    // Pre-sell status views: icon, text, a ProgressBar with its text label, and the end time.
    target.ivPreSellStatus = Utils.findRequiredViewAsType(source, R.id.iv_pre_sell_status, "field 'ivPreSellStatus'", ImageView.class);
    target.tvPreSellStatus = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_status, "field 'tvPreSellStatus'", TextView.class);
    target.pbPreSellProgress = Utils.findRequiredViewAsType(source, R.id.pb_pre_sell_progress, "field 'pbPreSellProgress'", ProgressBar.class);
    target.tvPreSellProgress = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_progress, "field 'tvPreSellProgress'", TextView.class);
    target.tvPreSellEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_end_time, "field 'tvPreSellEndTime'", TextView.class);
    target.llGroupInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_group_info_container, "field 'llGroupInfoContainer'", LinearLayout.class);
    target.llGroupProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_group_progress_container, "field 'llGroupProgressContainer'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDeliverBenefit = Utils.findRequiredViewAsType(source, R.id.tv_deliver_benefit, "field 'tvDeliverBenefit'", TextView.class);
    target.tvPercentProgress = Utils.findRequiredViewAsType(source, R.id.tv_percent_progress, "field 'tvPercentProgress'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.rlIntegralContainer = Utils.findRequiredViewAsType(source, R.id.rl_integral_container, "field 'rlIntegralContainer'", RelativeLayout.class);
    // The class check uses the declared LinearLayout type and not the rl prefix in the field name,
    // so the view with this id must be a LinearLayout in the layout.
    target.rlOrderNoContainer = Utils.findRequiredViewAsType(source, R.id.rl_order_no_container, "field 'rlOrderNoContainer'", LinearLayout.class);
    // Last lookup. When it succeeds, every field listed in unbind() has been assigned.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  /**
   * Releases the view references held by the activity so that the views are not reachable through
   * it after teardown.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. Adding a field to one method without the
    // other leaves a stale reference or an unbound field.
    target.tvTip = null;
    target.tvShopName = null;
    target.ivCallShop = null;
    target.tvOrderTime = null;
    target.lvOrderGoodsList = null;
    target.lvOrderGiftsList = null;
    target.lvOrderBenefitList = null;
    target.tvDeliveryName = null;
    target.tvDeliveryPrice = null;
    target.rlDelivery = null;
    target.tvGoodsTotalNumber = null;
    target.tvGoodsTotalPrice = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddr = null;
    target.tvDeliveryTime = null;
    target.tvPayType = null;
    target.tvOrderNo = null;
    target.tvReasonLabel = null;
    target.tvReason = null;
    target.layoutReason = null;
    target.tvMark = null;
    target.tvPaidCancelTip = null;
    target.layoutRoot = null;
    target.btnOrderCancel = null;
    target.btnOrderPay = null;
    target.btnOrderRemind = null;
    target.btnOrderChargeBack = null;
    target.btnOrderChargeBackCancel = null;
    target.btnOrderQueryDelivery = null;
    target.rlOperationArea = null;
    target.tvCouponPrice = null;
    target.tvCouponName = null;
    target.rlCouponContainer = null;
    target.ivPreSellStatus = null;
    target.tvPreSellStatus = null;
    target.pbPreSellProgress = null;
    target.tvPreSellProgress = null;
    target.tvPreSellEndTime = null;
    target.llGroupInfoContainer = null;
    target.llGroupProgressContainer = null;
    target.tvStatus = null;
    target.tvDeliverBenefit = null;
    target.tvPercentProgress = null;
    target.tvIntegralPrice = null;
    target.tvIntegralValue = null;
    target.rlIntegralContainer = null;
    target.rlOrderNoContainer = null;
    target.ivQrCode = null;

    // Clearing target is what makes any later unbind() call fail the check above.
    this.target = null;
  }
}
