/*
 * Holds one coupon detail result: the coupon, its group-buy activity, a purchase count, an
 * address, a message and a points score, each behind a plain getter and setter. It declares the
 * same six fields as RespHomeCouponConfirmOrder with no shared parent, so a change to one class is
 * not carried to the other.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.GroupCouponBagInfo;
import com.zalnetia.wuye.model.HomeCouponAddrBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;

/*
    卡券详情
 */
public class RespHomeCouponDetail {
    private HomeCouponInfoBean coupon;// 卡券
    private GroupCouponBagInfo activity;// 团
    private Integer buyNum;// 总购买数量
    private HomeCouponAddrBean addressMap;// 收货地址
    private String msg;// 返回消息
    /**
     * Boxed; unboxing it while unset throws NullPointerException.
     */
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
