/*
 * Pairs a store coupon id with an error message. CouponPushEntity keeps a list of these for
 * coupons that produced an error during a push.
 */
package com.zalnetia.shoplib.entity.coupon;

import java.io.Serializable;

/**
 * 优惠券错误信息
 */

public class ErrorMsgCouponEntity implements Serializable {

    private String storeCouponId;
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getStoreCouponId() {
        return storeCouponId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStoreCouponId(String storeCouponId) {
        this.storeCouponId = storeCouponId;
    }
}
