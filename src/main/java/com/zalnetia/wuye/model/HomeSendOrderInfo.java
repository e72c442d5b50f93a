/*
 * Tracks one delivery record: its coupon order and type, creation time, delivering merchant,
 * delivery status, courier name and tracking number, receiver details and refund data. All values
 * are stored as received, and nothing here checks them against each other, such as refundTime
 * against ifRefund.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class HomeSendOrderInfo implements Serializable {
    /**
     * The order number is a string, the same type as orderNo in HomeOrderInfo and CouponOrderInfo.
     */
    private String couponOrderNo;
    private int couponOrderType;
    private long createTime;
    private String deliveryMerchantName;
    /**
     * deliveryStatus and couponOrderType are ints that default to 0 when missing.
     */
    private int deliveryStatus;
    private String express;
    private String expressNo;
    /**
     * The record id is a string, unlike the numeric ids in other beans.
     */
    private String id;
    /**
     * Refund data is split into an int flag and a long time, and both stay 0 when unset.
     */
    private int ifRefund;
    /**
     * The receiver address is one prebuilt string, not the separate region parts that AddressInfo
     * keeps.
     */
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;
    private long refundTime;

    public String getCouponOrderNo() {
        return couponOrderNo;
    }

    public void setCouponOrderNo(String couponOrderNo) {
        this.couponOrderNo = couponOrderNo;
    }

    public int getCouponOrderType() {
        return couponOrderType;
    }

    public void setCouponOrderType(int couponOrderType) {
        this.couponOrderType = couponOrderType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDeliveryMerchantName() {
        return deliveryMerchantName;
    }

    public void setDeliveryMerchantName(String deliveryMerchantName) {
        this.deliveryMerchantName = deliveryMerchantName;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIfRefund() {
        return ifRefund;
    }

    public void setIfRefund(int ifRefund) {
        this.ifRefund = ifRefund;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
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

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }
}
