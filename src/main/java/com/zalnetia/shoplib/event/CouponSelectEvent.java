package com.zalnetia.shoplib.event;

import com.zalnetia.shoplib.entity.order.OrderCouponEntity;

/**
 * A coupon was chosen for the order being made.
 */
public class CouponSelectEvent {
    public final OrderCouponEntity coupon;

    public CouponSelectEvent(OrderCouponEntity coupon) {
        this.coupon = coupon;
    }
}
