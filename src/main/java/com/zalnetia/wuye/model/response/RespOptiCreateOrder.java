/*
 * Serializable holder of an order-creation answer: a status string plus a nested ResultBean with
 * the order id, the pay configuration and the price to pay.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.WEXModel;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespOptiCreateOrder implements Serializable {
    private ResultBean result;
    private String status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be built and serialized without an outer RespOptiCreateOrder
     * instance.
     */
    public static class ResultBean implements Serializable {
        private String orderId;
        private WEXModel payConfig;
        /**
         * Kept as a String, so any sum or comparison must parse it first, and a null or
         * non-numeric value fails at that point.
         */
        private String payPrice;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public WEXModel getPayConfig() {
            return payConfig;
        }

        public void setPayConfig(WEXModel payConfig) {
            this.payConfig = payConfig;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }
    }
}
