/*
 * Holds the values for a payment request: a body text, an order number, a payment order id and an
 * int payMethod, each with a plain getter and setter.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqWxPay implements Serializable {
    private String body;
    /**
     * orderNo and payOrderId are two separate texts; setting one does not fill in the other.
     */
    private String orderNo;
    /**
     * payMethod is an int, so an instance where it was never set carries 0 rather than null.
     */
    private int payMethod;
    private String payOrderId;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
}
