/*
 * Wraps the order info returned for a score recharge, which holds an order number and a boxed
 * wxPay value.
 */
package com.zalnetia.wuye.model.response;

public class RespRechargeScore {
    private CreateOrderInfo payInfo;

    public CreateOrderInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(CreateOrderInfo payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing RespRechargeScore and
     * cannot be created with new from outside without one.
     */
    public class CreateOrderInfo {
        private String orderNo;//订单编号
        private Integer wxPay;

        public Integer getWxPay() {
            return wxPay;
        }

        public void setWxPay(Integer wxPay) {
            this.wxPay = wxPay;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
