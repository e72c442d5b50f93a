/*
 * Holds a coupon purchase request: coupon id and count, score balance, status, the integral
 * switch, the send choice, the receiver's name, phone and address, a send remark and a group
 * number. Every numeric field is a boxed Integer, so each can be null when not set. The accessors
 * only store and return values and make no checks.
 */
package com.zalnetia.wuye.model.request;

public class ReqHomeBuyCoupon {

    private Integer id;
    private Integer couponNum;
    private Integer scoreBalance;
    private Integer status;
    /**
     * This is kept as an Integer rather than a boolean, so any int value, or null, can be stored
     * here.
     */
    private Integer isOpenIntegral;
    /**
     * ifSend is an Integer like the other flags, and nothing in this class ties the receiver
     * fields to its value.
     */
    private Integer ifSend;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    private String sendRemark;
    /**
     * This is boxed, so unboxing a null groupNo into an int throws a NullPointerException.
     */
    private Integer groupNo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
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

    public Integer getIsOpenIntegral() {
        return isOpenIntegral;
    }

    public void setIsOpenIntegral(Integer isOpenIntegral) {
        this.isOpenIntegral = isOpenIntegral;
    }

    public Integer getIfSend() {
        return ifSend;
    }

    public void setIfSend(Integer ifSend) {
        this.ifSend = ifSend;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public Integer getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(Integer groupNo) {
        this.groupNo = groupNo;
    }
}
