package com.zalnetia.shoplib.entity.coupon;

import java.io.Serializable;

/**
 * The answer to receiving a store coupon: success "true" when the coupon is the user's now.
 */
public class GetCouponEntity implements Serializable {
    private String success;

    public String getSuccess() {
        return success;
    }
}
