/*
 * Holds a coupon count, two separate lists of HomeCouponInfoBean named list and couponList, and a
 * now timestamp. The two lists are independent fields, so setting one leaves the other null.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeCouponInfoBean;

import java.util.List;

/*
    卡券列表
 */
public class RespHomeCouponList {
    private Integer couponCount;//积分可领取数量
    private List<HomeCouponInfoBean> list;
    private List<HomeCouponInfoBean> couponList;
    /**
     * Primitive, so it reads 0 until setNow runs, unlike the boxed couponCount, which reads null.
     */
    private long now;

    public List<HomeCouponInfoBean> getList() {
        return list;
    }

    public void setList(List<HomeCouponInfoBean> list) {
        this.list = list;
    }

    public List<HomeCouponInfoBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<HomeCouponInfoBean> couponList) {
        this.couponList = couponList;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
