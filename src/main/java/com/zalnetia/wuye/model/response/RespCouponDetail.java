/*
 * Carries a coupon-detail response: the coupon itself, its images, recommended coupons, related
 * business and member-purchase data, and several counters and flags, each exposed through a plain
 * getter and setter with no logic.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.GroupMemberInfoBean;
import com.zalnetia.wuye.model.HomeCouponFigureBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;

import java.util.List;

public class RespCouponDetail {

    /**
     * now is a primitive long, so it reads 0 when never set, unlike the Integer fields, which stay
     * null.
     */
    private long now;
    /**
     * Lists are stored and returned as the same references, so a caller that changes a returned
     * list changes this object's data.
     */
    private List<BusinessInfoBean> unionList;
    private Integer count;
    private HomeCouponInfoBean coupon;
    private List<HomeCouponFigureBean> couponFigureList;    //图
    private List<HomeCouponInfoBean> couponRecommendList;   //推荐
    private GroupMemberInfoBean mapMemberBuyCoupon;
    /**
     * number and count are separate Integer fields; the class does not relate them or compute
     * either from the lists.
     */
    private Integer number;

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public List<BusinessInfoBean> getUnionList() {
        return unionList;
    }

    public void setUnionList(List<BusinessInfoBean> unionList) {
        this.unionList = unionList;
    }

    /**
     * These Integer flags and counts are declared after some accessors, which Java allows; each
     * may be null, and unboxing a null one in a comparison such as isBuy == 1 would throw a
     * NullPointerException.
     */
    private Integer isReceive;
    private Integer purchaseNum;
    private Integer isMember;
    private Integer isBuy;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public HomeCouponInfoBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeCouponInfoBean coupon) {
        this.coupon = coupon;
    }

    public List<HomeCouponFigureBean> getCouponFigureList() {
        return couponFigureList;
    }

    public void setCouponFigureList(List<HomeCouponFigureBean> couponFigureList) {
        this.couponFigureList = couponFigureList;
    }

    public List<HomeCouponInfoBean> getCouponRecommendList() {
        return couponRecommendList;
    }

    public void setCouponRecommendList(List<HomeCouponInfoBean> couponRecommendList) {
        this.couponRecommendList = couponRecommendList;
    }

    public GroupMemberInfoBean getMapMemberBuyCoupon() {
        return mapMemberBuyCoupon;
    }

    public void setMapMemberBuyCoupon(GroupMemberInfoBean mapMemberBuyCoupon) {
        this.mapMemberBuyCoupon = mapMemberBuyCoupon;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Integer isReceive) {
        this.isReceive = isReceive;
    }

    public Integer getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Integer purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public Integer getIsMember() {
        return isMember;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

}
