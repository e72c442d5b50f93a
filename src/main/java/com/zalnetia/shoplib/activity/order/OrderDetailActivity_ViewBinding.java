/*
 * Wires the order-detail screen's views into an OrderDetailActivity through ButterKnife's Unbinder
 * contract, and later releases them. The constructor looks up each view by resource id inside the
 * given root view, casts it to the declared widget type and stores it directly in the activity's
 * field. unbind() reverses this by nulling the same fields and then its own reference. The call
 * order is fixed: the constructor needs an already inflated layout, and unbind() may run only
 * once.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;

/**
 * The activity fields it assigns must not be private, since this class, in the same package,
 * writes them directly; T lets the same binder serve OrderDetailActivity and its subclasses.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind() and is null afterwards, which is how a repeated
   * unbind() is detected.
   */
  protected T target;

  /**
   * source is the view hierarchy searched for every id; each lookup is required, so a missing id
   * or a view of another class makes construction throw, and any fields assigned before that point
   * stay set.
   */
  public OrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "", TextView.class);
    // The third argument is only the text used in the failure message to name the field; it has no
    // effect on a successful lookup.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivCallShop = Utils.findRequiredViewAsType(source, R.id.iv_call_shop, "field 'ivCallShop'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // These three lists are cast to ListViewInnerScroll, so the layout must use that same class,
    // or a subclass, at these ids for the casts to succeed.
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
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ScrollView.class);
    // All seven order action buttons from here down are required lookups, so each must exist in
    // the layout at its id.
    target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    target.btnOrderCancelSingle = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel_single, "field 'btnOrderCancelSingle'", Button.class);
    target.btnOrderPay = Utils.findRequiredViewAsType(source, R.id.btn_order_pay, "field 'btnOrderPay'", Button.class);
    target.btnOrderRemind = Utils.findRequiredViewAsType(source, R.id.btn_order_remind, "field 'btnOrderRemind'", Button.class);
    target.btnOrderChargeBack = Utils.findRequiredViewAsType(source, R.id.btn_order_charge_back, "field 'btnOrderChargeBack'", Button.class);
    target.btnOrderChargeBackCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_charge_back_cancel, "field 'btnOrderChargeBackCancel'", Button.class);
    target.btnOrderQueryDelivery = Utils.findRequiredViewAsType(source, R.id.btn_order_query_delivery, "field 'btnOrderQueryDelivery'", Button.class);
    target.rlOperationArea = Utils.findRequiredViewAsType(source, R.id.rl_operation_area, "field 'rlOperationArea'", RelativeLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.rlCouponContainer = Utils.findRequiredViewAsType(source, R.id.rl_coupon_container, "field 'rlCouponContainer'", RelativeLayout.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.rlIntegralContainer = Utils.findRequiredViewAsType(source, R.id.rl_integral_container, "field 'rlIntegralContainer'", RelativeLayout.class);
    target.tvDeliverBenefit = Utils.findRequiredViewAsType(source, R.id.tv_deliver_benefit, "field 'tvDeliverBenefit'", TextView.class);
    // Bound as a LinearLayout, so the view at this id must be a LinearLayout or subclass, whatever
    // prefix the field's name has.
    target.rlOrderNoContainer = Utils.findRequiredViewAsType(source, R.id.rl_order_no_container, "field 'rlOrderNoContainer'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before the null check, and that check makes a second unbind()
    // throw IllegalStateException instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field is cleared so the activity no longer holds its views once the binding is
    // released; code that reads these fields after unbind() gets null.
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
    target.btnOrderCancelSingle = null;
    target.btnOrderPay = null;
    target.btnOrderRemind = null;
    target.btnOrderChargeBack = null;
    target.btnOrderChargeBackCancel = null;
    target.btnOrderQueryDelivery = null;
    target.rlOperationArea = null;
    target.tvCouponPrice = null;
    target.tvCouponName = null;
    target.rlCouponContainer = null;
    target.tvIntegralPrice = null;
    target.tvIntegralValue = null;
    target.rlIntegralContainer = null;
    target.tvDeliverBenefit = null;
    target.rlOrderNoContainer = null;
    target.ivQrCode = null;
    target.tvStatus = null;

    // The activity reference is dropped last, and this is what marks the binder as spent for the
    // check at the top.
    this.target = null;
  }
}
