/*
 * Carries an order from the order screen into payment; the constructor sets every field and the
 * class offers only getters. PayExecutor logs it through toString and sends getOrderNo to the
 * chosen channel. Being Serializable, it can travel as an Intent or Bundle extra.
 */
package com.zalnetia.paylib.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order to be paid, as the pay type screen shows it; the price is in fen.
 */
public class PayOrderDetail implements Serializable {
    private String title;
    private String orderNo;
    /**
     * The amount in fen, e.g. 1990 is 19.90 yuan.
     */
    private long needPayPrice;
    private String detail;
    /**
     * The constructor overwrites this empty list with whatever it receives, so it is null when the
     * caller passes null.
     */
    private List<PayChannel> payTypeList = new ArrayList<>();

    public PayOrderDetail(String title, String orderNo, long needPayPrice, String detail, List<PayChannel> payTypeList) {
        this.title = title;
        this.orderNo = orderNo;
        this.needPayPrice = needPayPrice;
        this.detail = detail;
        this.payTypeList = payTypeList;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getNeedPayPrice() {
        return needPayPrice;
    }

    public String getDetail() {
        return detail;
    }

    public List<PayChannel> getPayTypeList() {
        return payTypeList;
    }

    @Override
    public String toString() {
        // Leaves out detail and payTypeList, so log lines name only the order and amount.
        return "PayOrderDetail{title=" + title + ", orderNo=" + orderNo + ", needPayPrice=" + needPayPrice + "}";
    }
}
