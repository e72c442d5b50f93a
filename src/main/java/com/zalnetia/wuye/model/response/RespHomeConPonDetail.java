/*
 * Groups the data for one coupon detail view: the coupon, a second coupon object named
 * couponConsume, a list of business entries in unionList, a count, a url and a now timestamp. Each
 * field is independent; nothing ties count to the size of unionList or coupon to couponConsume.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;

import java.util.List;

/**
 * 卡券详情-精选联盟返回对象
 *
 */
public class RespHomeConPonDetail {
    private List<BusinessInfoBean> unionList;
    private Integer count;
    /**
     * Primitive, so it reads 0 until setNow is called.
     */
    private long now;
    private HomeCouponInfoBean coupon;//卡券对象
    private String url;
    private HomeCouponInfoBean couponConsume;

    public HomeCouponInfoBean getCouponConsume() {
        return couponConsume;
    }

    public void setCouponConsume(HomeCouponInfoBean couponConsume) {
        this.couponConsume = couponConsume;
    }

    public HomeCouponInfoBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeCouponInfoBean coupon) {
        this.coupon = coupon;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
