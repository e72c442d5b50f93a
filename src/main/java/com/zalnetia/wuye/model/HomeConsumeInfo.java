/*
 * Aggregates a coupon order, two HomeCouponInfoBean values held as coupon and couponConsume, a
 * send order, an Integer count and a list of BusinessInfoBean entries. Each property is set and
 * read independently.
 */
package com.zalnetia.wuye.model;

import java.util.List;

public class HomeConsumeInfo {
    private CouponOrderInfo order;
    private HomeCouponInfoBean coupon;
    private HomeSendOrderInfo sendOrder;
    /**
     * couponConsume shares its type with coupon, but the two are distinct fields, and setting one
     * leaves the other unchanged.
     */
    private HomeCouponInfoBean couponConsume;
    /**
     * count is a boxed Integer that reads null when unset, and nothing ties it to the size of
     * unionList.
     */
    private Integer count;
    private List<BusinessInfoBean> unionList;

    public List<BusinessInfoBean> getUnionList() {
        return unionList;
    }

    public void setUnionList(List<BusinessInfoBean> unionList) {
        this.unionList = unionList;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public HomeCouponInfoBean getCouponConsume() {
        return couponConsume;
    }

    public void setCouponConsume(HomeCouponInfoBean couponConsume) {
        this.couponConsume = couponConsume;
    }

    public HomeSendOrderInfo getSendOrder() {
        return sendOrder;
    }

    public void setSendOrder(HomeSendOrderInfo sendOrder) {
        this.sendOrder = sendOrder;
    }

    public HomeCouponInfoBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeCouponInfoBean coupon) {
        this.coupon = coupon;
    }

    public CouponOrderInfo getOrder() {
        return order;
    }

    public void setOrder(CouponOrderInfo order) {
        this.order = order;
    }
}
