/*
 * Holds a charge-order request: the payer and mobile, a payment-point count, and two PayDetail
 * entries, one under jinyiPay and one under newDetail. PayDetail carries the amount, charge,
 * generation and pay types, a month count, begin and end times as Strings, an owner id and pay ids
 * as one String. Nothing here computes the amount or checks it against the month count or the
 * dates.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqCreateChargeOrder implements Serializable {
    /**
     * Starts null, unlike newDetail, so a caller must set it before reading its fields.
     */
    private PayDetail jinyiPay;
    private String mobileNo;
    /**
     * Created along with the object, so getNewDetail returns a usable PayDetail right away unless
     * setNewDetail(null) is called.
     */
    private ReqCreateChargeOrder.PayDetail newDetail = new ReqCreateChargeOrder.PayDetail();
    private String payer;
    private int paymentPoint;

    public PayDetail getJinyiPay() {
        return jinyiPay;
    }

    public void setJinyiPay(PayDetail jinyiPay) {
        this.jinyiPay = jinyiPay;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public ReqCreateChargeOrder.PayDetail getNewDetail() {
        return newDetail;
    }

    public void setNewDetail(ReqCreateChargeOrder.PayDetail newDetail) {
        this.newDetail = newDetail;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public int getPaymentPoint() {
        return paymentPoint;
    }

    public void setPaymentPoint(int paymentPoint) {
        this.paymentPoint = paymentPoint;
    }

    public static class PayDetail implements Serializable {
        /**
         * A double, so sums of amounts follow binary floating point: 0.1 + 0.2 yields
         * 0.30000000000000004, not 0.3.
         */
        private double amount;
        private int chargeType;
        private int generateWay;
        private int month;
        /**
         * Begin and end times are plain Strings, so no date parsing or ordering check happens
         * here.
         */
        private String newBeginTime;
        private String newEndTime;
        private String ownerId;
        /**
         * A single String; the bean neither splits nor joins its contents.
         */
        private String payIds;
        private int payType;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public int getGenerateWay() {
            return generateWay;
        }

        public void setGenerateWay(int generateWay) {
            this.generateWay = generateWay;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getNewBeginTime() {
            return newBeginTime;
        }

        public void setNewBeginTime(String newBeginTime) {
            this.newBeginTime = newBeginTime;
        }

        public String getNewEndTime() {
            return newEndTime;
        }

        public void setNewEndTime(String newEndTime) {
            this.newEndTime = newEndTime;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getPayIds() {
            return payIds;
        }

        public void setPayIds(String payIds) {
            this.payIds = payIds;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
