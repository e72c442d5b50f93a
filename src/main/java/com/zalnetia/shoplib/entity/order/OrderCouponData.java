/*
 * Wraps a coupon list that Gson reads from the JSON key "list". The field is package-private, so
 * code in the same package can also reach it directly.
 */
package com.zalnetia.shoplib.entity.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderCouponData {
    @SerializedName("list")
    List<OrderCouponEntity> orderCouponEntityList;

    public List<OrderCouponEntity> getOrderCouponEntityList() {
        return orderCouponEntityList;
    }

    public void setOrderCouponEntityList(List<OrderCouponEntity> orderCouponEntityList) {
        this.orderCouponEntityList = orderCouponEntityList;
    }
}
