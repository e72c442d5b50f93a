/*
 * Gathers what one order-confirmation view reads: a coupon, a group-buy activity, a delivery
 * address, a total purchase count, a message and the user's points. The fields carry the same
 * names and types as RespHomeCouponDetail, but the two classes are unrelated types, so a value of
 * one cannot be passed where the other is expected.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.GroupCouponBagInfo;
import com.zalnetia.wuye.model.HomeCouponAddrBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;

/**
 * 确认订单返回对象
 * 卡券详情 拼团详情
 *
 */
public class RespHomeCouponConfirmOrder {
    private HomeCouponInfoBean coupon;// 卡券
    private GroupCouponBagInfo activity;// 拼团
    private HomeCouponAddrBean addressMap;// 收货地址
    /**
     * Boxed, so it reads null rather than 0 when no count was set.
     */
    private Integer buyNum;// 总购买数量
    private String msg;// 返回消息
    private Integer score;// 用户积分

    public HomeCouponInfoBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeCouponInfoBean coupon) {
        this.coupon = coupon;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public HomeCouponAddrBean getAddressMap() {
        return addressMap;
    }

    public void setAddressMap(HomeCouponAddrBean addressMap) {
        this.addressMap = addressMap;
    }

    public GroupCouponBagInfo getActivity() {
        return activity;
    }

    public void setActivity(GroupCouponBagInfo activity) {
        this.activity = activity;
    }

}
