package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class CouponOrderInfo implements Serializable {
    private String couponCount;
    private int couponMoney;
    private String couponName;
    private int couponTotalMoney;
    private int createTime;
    private String orderAllFee;
    private String orderAllPoint;
    private String orderNo;
    private String orderState;
    private String packageName;
    private String receiveType;
    private double rechargeAmount;
    private int scorePay;
    private int sendCost;
    private String sendRemark;
    private String status;
    private String total;
    private String unionName;
    private String wxPay;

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

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getOrderAllFee() {
        return orderAllFee;
    }

    public void setOrderAllFee(String orderAllFee) {
        this.orderAllFee = orderAllFee;
    }

    public String getOrderAllPoint() {
        return orderAllPoint;
    }

    public void setOrderAllPoint(String orderAllPoint) {
        this.orderAllPoint = orderAllPoint;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getWxPay() {
        return wxPay;
    }

    public void setWxPay(String wxPay) {
        this.wxPay = wxPay;
    }
}
