/*
 * Holds the result of creating a charge order: an order id, an int pay type and a payment amount.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespCreateChargeOrder implements Serializable {
    private String orderId;
    private int payType;
    /**
     * The amount is a double, so decimal values are binary approximations; for example 0.1 + 0.2
     * gives 0.30000000000000004, which matters when comparing or formatting it.
     */
    private double paymentAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
