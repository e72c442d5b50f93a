/*
 * A Serializable bean with no logic that holds three values: payprice is an int while payId and tn
 * are Strings, and no method checks, converts or relates any of them.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

/**
 * 创建订单的返回数据格式
 */
public class OrderPayData implements Serializable{
    private String payId; // 支付id
    private int payprice; //合计价格
    private String tn; //交易流水号

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public int getPayprice() {
        return payprice;
    }

    public void setPayprice(int payprice) {
        this.payprice = payprice;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
