/*
 * Holds an exchange request: the bound mobile number, the exchange code, the good id as an int and
 * the spec id as a string.
 */
package com.zalnetia.wuye.model.request;

public class ReqExchange {
    private String bandingMobile;
    private String exchangeCode;
    /**
     * This is a primitive int, so it is zero when never set.
     */
    private int exchangeGoodId;
    private String exchangeGoodsSpecsId;

    public String getBandingMobile() {
        return bandingMobile;
    }

    public void setBandingMobile(String bandingMobile) {
        this.bandingMobile = bandingMobile;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public int getExchangeGoodId() {
        return exchangeGoodId;
    }

    public void setExchangeGoodId(int exchangeGoodId) {
        this.exchangeGoodId = exchangeGoodId;
    }

    /**
     * The accessor is named with GoodSpace but reads exchangeGoodsSpecsId, and the setter below
     * writes that same field.
     */
    public String getExchangeGoodSpaceId() {
        return exchangeGoodsSpecsId;
    }

    public void setExchangeGoodSpaceId(String exchangeGoodSpaceId) {
        this.exchangeGoodsSpecsId = exchangeGoodSpaceId;
    }
}
