/*
 * Holds the parameters of a scan confirm order request as a mutable bean; callers fill it through
 * the setters and read it back through the getters, and nothing is computed, checked or defaulted
 * here.
 */
package com.zalnetia.wuye.model.request;

public class ReqScanConfirmOrder {

    /**
     * Every field except payDesc is a boxed Integer, so each may be null when never set; unboxing
     * one into an int, for example in arithmetic, would then throw a NullPointerException.
     */
    private Integer unionId;
    private String payDesc;
    /**
     * The money-like fields payMoney, discountAmount and notParticipateMoney are whole numbers;
     * the class does not relate them to one another, so no total is derived from them here.
     */
    private Integer payMoney;
    private Integer scoreBalance;
    private Integer status;
    private Integer discountAmount;
    private Integer couponId;
    private Integer payType;
    private Integer notParticipateMoney;

    public Integer getUnionId() {
        return unionId;
    }

    public void setUnionId(Integer unionId) {
        this.unionId = unionId;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public Integer getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getScoreBalance() {
        return scoreBalance;
    }

    public void setScoreBalance(Integer scoreBalance) {
        this.scoreBalance = scoreBalance;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getNotParticipateMoney() {
        return notParticipateMoney;
    }

    public void setNotParticipateMoney(Integer notParticipateMoney) {
        this.notParticipateMoney = notParticipateMoney;
    }
}
