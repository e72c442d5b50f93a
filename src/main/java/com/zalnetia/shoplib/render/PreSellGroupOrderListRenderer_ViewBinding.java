/*
 * Connects a PreSellGroupOrderListRenderer to its inflated row views. The constructor resolves
 * each of the renderer's nineteen annotated view fields by id in the source view, checks its type
 * and assigns it. unbind resets the same fields to null. unbind succeeds only once per binding,
 * and bindData cannot run on the renderer after it.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;

/**
 * The type parameter allows a subclass of PreSellGroupOrderListRenderer to reuse these lookups
 * unchanged.
 */
public class PreSellGroupOrderListRenderer_ViewBinding<T extends PreSellGroupOrderListRenderer> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to record that the views were released.
   */
  protected T renderer;

  /**
   * source must be the inflated pre-sale list item root containing every id below. ButterKnife's
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, when a view is
   * absent or has a different type. A mismatch between this layout and the renderer therefore
   * surfaces as soon as the binding is created.
   */
  public PreSellGroupOrderListRenderer_ViewBinding(T target, View source) {
    this.renderer = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTimeLabe = Utils.findRequiredViewAsType(source, R.id.tv_create_time_labe, "field 'tvCreateTimeLabe'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The layout must declare this id as ListViewInnerScroll or a subclass, or the typed lookup
    // fails.
    target.lvOrderGoodsList = Utils.findRequiredViewAsType(source, R.id.lv_order_goods_list, "field 'lvOrderGoodsList'", ListViewInnerScroll.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    target.rlPreferential = Utils.findRequiredViewAsType(source, R.id.rl_preferential, "field 'rlPreferential'", RelativeLayout.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
    target.rlDelivery = Utils.findRequiredViewAsType(source, R.id.rl_delivery, "field 'rlDelivery'", RelativeLayout.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.rlCouponContainer = Utils.findRequiredViewAsType(source, R.id.rl_coupon_container, "field 'rlCouponContainer'", RelativeLayout.class);
    target.tvDeliverBenefit = Utils.findRequiredViewAsType(source, R.id.tv_deliver_benefit, "field 'tvDeliverBenefit'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.rlIntegralContainer = Utils.findRequiredViewAsType(source, R.id.rl_integral_container, "field 'rlIntegralContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.renderer;
    // A repeated unbind is rejected here, because the first call already cleared the renderer
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These fields are read directly by bindData, so binding data after this point would
    // dereference null views.
    target.tvStatus = null;
    target.tvCreateTimeLabe = null;
    target.tvCreateTime = null;
    target.lvOrderGoodsList = null;
    target.tvPreferentialName = null;
    target.tvPreferentialPrice = null;
    target.rlPreferential = null;
    target.tvDeliveryName = null;
    target.tvDeliveryPrice = null;
    target.rlDelivery = null;
    target.tvTotalNumber = null;
    target.tvTotalPrice = null;
    target.tvCouponPrice = null;
    target.tvCouponName = null;
    target.rlCouponContainer = null;
    target.tvDeliverBenefit = null;
    target.tvIntegralPrice = null;
    target.tvIntegralValue = null;
    target.rlIntegralContainer = null;

    // Reset after all fields, so the guard above fails on any subsequent unbind call.
    this.renderer = null;
  }
}
