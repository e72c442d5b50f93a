/*
 * Holds the result of creating an order. isSuccess treats only code 1 as success, so the default
 * 0, taken when the value is absent, or any other code reads as failure. Unlike the other order
 * types, the pay amount here is an int.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

public class OrderCreateData implements Serializable {
    private String orderId;
    private int payAmount;
    private int success;

    public String getOrderId() {
        return orderId;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return 1 == success;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
