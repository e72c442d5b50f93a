/*
 * Describes one coupon through string fields. Equality and hashing look only at userCardId and
 * couponId, so two instances with matching ids are equal whatever their other fields hold. Because
 * of this, the two shared sentinel instances can be recognised by equals, not only by identity.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

public class OrderCouponEntity implements Serializable {
    /**
     * This sentinel has a null userCardId, so any coupon with a null userCardId and the same
     * couponId equals it. Calling setters on this shared instance changes it for every user of the
     * constant.
     */
    public static final OrderCouponEntity NO_USE_COUPON = new OrderCouponEntity(null, "-111");
    /**
     * Differs from NO_USE_COUPON only in couponId, so the two sentinels never compare equal to
     * each other.
     */
    public static final OrderCouponEntity EMPTY_COUPON = new OrderCouponEntity(null, "-999");
    private String couponId;
    private String couponType;
    private String effectiveTime;
    private String faceValue;
    private String failureTime;
    private String orderMoney;
    private String userCardId;

    public OrderCouponEntity() {
    }

    public OrderCouponEntity(String userCardId, String couponId) {
        this.userCardId = userCardId;
        this.couponId = couponId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderCouponEntity that = (OrderCouponEntity) o;

        // Null-safe comparison: two nulls match, while null against non-null does not.
        if (userCardId != null ? !userCardId.equals(that.userCardId) : that.userCardId != null)
            return false;
        return couponId != null ? couponId.equals(that.couponId) : that.couponId == null;

    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getUserCardId() {
        return userCardId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with a null counting as 0, so equal coupons hash
        // alike in sets and maps. For example, ids (null, "x") give 31*0 + "x".hashCode().
        int result = userCardId != null ? userCardId.hashCode() : 0;
        result = 31 * result + (couponId != null ? couponId.hashCode() : 0);
        return result;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }
}
