/*
 * Holds one coupon order's detail: coupon count, name and money, creation time, fees, points,
 * order number and state, package name, receive type, recharge and payment amounts, delivery cost
 * and remark, status, total and union name. It has only plain fields with getters and setters. No
 * field is derived from another, so totals are stored as received rather than computed.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class CouponOrderInfo implements Serializable {
    /**
     * The count is a string while the coupon money fields are ints, so the two cannot be combined
     * without parsing.
     */
    private String couponCount;
    private int couponMoney;
    private String couponName;
    private int couponTotalMoney;
    /**
     * A long, the same type as HomeOrderInfo's createTime; this class does not fix its unit.
     */
    private long createTime;
    /**
     * Money values use different types across this class: int for couponMoney, couponTotalMoney
     * and sendCost, and double for orderAllFee, rechargeAmount, total and wxPay. Keep the type
     * when adding a field of the same kind, since Gson fails when it reads a fractional JSON
     * number into an int.
     */
    private double orderAllFee;
    /**
     * orderAllPoint, orderState, receiveType and status are boxed Integers, so each is null when
     * its key is missing; unboxing one without a check throws NullPointerException.
     */
    private Integer orderAllPoint;
    private String orderNo;
    private Integer orderState;
    private String packageName;
    private Integer receiveType;
    private double rechargeAmount;
    /**
     * scorePay is an int while wxPay is a double, matching the same pair in HomeOrderInfo.
     */
    private int scorePay;
    private int sendCost;
    private String sendRemark;
    private Integer status;
    private double total;
    private String unionName;
    private double wxPay;

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponTotalMoney() {
        return couponTotalMoney;
    }

    public void setCouponTotalMoney(int couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getOrderAllFee() {
        return orderAllFee;
    }

    public void setOrderAllFee(double orderAllFee) {
        this.orderAllFee = orderAllFee;
    }

    public Integer getOrderAllPoint() {
        return orderAllPoint;
    }

    public void setOrderAllPoint(Integer orderAllPoint) {
        this.orderAllPoint = orderAllPoint;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public int getScorePay() {
        return scorePay;
    }

    public void setScorePay(int scorePay) {
        this.scorePay = scorePay;
    }

    public int getSendCost() {
        return sendCost;
    }

    public void setSendCost(int sendCost) {
        this.sendCost = sendCost;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public double getWxPay() {
        return wxPay;
    }

    public void setWxPay(double wxPay) {
        this.wxPay = wxPay;
    }
}
