/*
 * Holds two lists of HomeConsumeInfo, couponConsumeList and sendOrderList, along with a url and a
 * now timestamp, each with plain accessors. It implements Serializable, so Java serialization of a
 * filled instance also needs the list and its elements to be serializable.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeConsumeInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 卡券包--已购
 *
 */
public class RespHomeCouponBag implements Serializable{
    private List<HomeConsumeInfo> couponConsumeList;
    private List<HomeConsumeInfo> sendOrderList;
    private String url;
    /**
     * Reads 0 until set.
     */
    private long now;

    public List<HomeConsumeInfo> getCouponConsumeList() {
        return couponConsumeList;
    }

    public void setCouponConsumeList(List<HomeConsumeInfo> couponConsumeList) {
        this.couponConsumeList = couponConsumeList;
    }

    public List<HomeConsumeInfo> getSendOrderList() {
        return sendOrderList;
    }

    public void setSendOrderList(List<HomeConsumeInfo> sendOrderList) {
        this.sendOrderList = sendOrderList;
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
