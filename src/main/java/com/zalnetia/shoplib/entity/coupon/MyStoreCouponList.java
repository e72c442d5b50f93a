/*
 * Wraps a list of MyStoreCouponBean items together with a failNum count kept as a string. Both are
 * plain serializable fields, stored and read back unchanged.
 */
package com.zalnetia.shoplib.entity.coupon;

import java.io.Serializable;
import java.util.List;

/**
 * 门店优惠券
 */

public class MyStoreCouponList implements Serializable {

    private String failNum;
    private List<MyStoreCouponBean> list;

    public String getFailNum() {
        return failNum;
    }

    public List<MyStoreCouponBean> getList() {
        return list;
    }

    public void setFailNum(String failNum) {
        this.failNum = failNum;
    }

    public void setList(List<MyStoreCouponBean> list) {
        this.list = list;
    }
}
