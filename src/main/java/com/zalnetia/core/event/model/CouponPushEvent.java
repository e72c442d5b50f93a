package com.zalnetia.core.event.model;

/**
 * Coupons pushed to the user, to be shown in a dialog.
 */
public class CouponPushEvent {
    private Object data;

    public CouponPushEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
