/*
 * Holds a group number, an order number, an int pay type and a wxPay amount as returned for an
 * order.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespHomeByCoupon implements Serializable {
    /**
     * groupNo is separate from orderNo, and either can be null while the other is set.
     */
    private String groupNo;
    private String orderNo;
    private int payType;
    /**
     * wxPay is a double, as in RespCreateParkCarOrder, so it has the same binary rounding, and an
     * absent value reads as 0.0.
     */
    private double wxPay;

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getWxPay() {
        return wxPay;
    }

    public void setWxPay(double wxPay) {
        this.wxPay = wxPay;
    }
}
