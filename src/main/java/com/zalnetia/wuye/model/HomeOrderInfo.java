/*
 * Summarizes one order for the home screen: count, creation and current times, logo and name,
 * order number, payment split, source type, status, total and type. It nests a full
 * CouponOrderInfo as orderDetail, so one parsed answer carries both the summary and the detail.
 */
package com.zalnetia.wuye.model;

import android.text.SpannableStringBuilder;
import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class HomeOrderInfo implements Serializable {
    private String count;
    private long createTime;
    private String logo;
    private String name;
    /**
     * now is stored beside createTime as a second long; the class does no time arithmetic with
     * them.
     */
    private long now;
    /**
     * Null when the answer lacks the detail object, and that object's own boxed fields may also be
     * null.
     */
    private CouponOrderInfo orderDetail;
    private String orderNo;
    /**
     * The payment pieces differ in type: scorePay is an int, while total and wxPay are doubles.
     */
    private int scorePay;
    private int sourceType;
    /**
     * status, type and sourceType are primitive ints, so a missing value becomes 0, unlike the
     * nullable Integer status in CouponOrderInfo.
     */
    private int status;
    private double total;
    private int type;
    private double wxPay;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public CouponOrderInfo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(CouponOrderInfo orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getScorePay() {
        return scorePay;
    }

    public void setScorePay(int scorePay) {
        this.scorePay = scorePay;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getWxPay() {
        return wxPay;
    }

    public void setWxPay(double wxPay) {
        this.wxPay = wxPay;
    }
}
