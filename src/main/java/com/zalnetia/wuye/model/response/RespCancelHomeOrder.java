/*
 * Holds an order number together with a sourceType and a type, each stored and returned unchanged.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespCancelHomeOrder implements Serializable {
    private String orderNo;
    /**
     * sourceType and type are Integer, not int, so they stay null when absent, and assigning
     * getType() to an int while it is null throws a NullPointerException.
     */
    private Integer sourceType;
    private Integer type;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
