package com.zalnetia.core.event.coupon;

/**
 * A coupon was received (e.g. by scanning its code).
 */
public class CouponReceivedEvent {
    private Object data;

    public CouponReceivedEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
