/*
 * Gathers the fields of an exchange order: the receiver's name, address and phone, the bound phone
 * number, the exchange code, and the id, name and spec id of the goods. All values are strings
 * stored as given, with no check that any is present or well formed. A caller must fill each field
 * it needs before the bean is sent or read.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class CreateExchangeOrderBean implements Serializable {
    private String receiverAddress;

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    /**
     * Fields declared between accessors behave the same as those at the top, because Java places
     * no order rule on them, and all start as null.
     */
    private String receiverName;

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    private String receiverMobile;

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    /**
     * bandingMobile is kept apart from receiverMobile, and nothing here requires the two to match
     * or to be present together.
     */
    private String bandingMobile;
    private String exchangeCode;
    private String exchangeGoodsId;
    private String exchangeGoodsName;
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

    public String getExchangeGoodsId() {
        return exchangeGoodsId;
    }

    public void setExchangeGoodsId(String exchangeGoodsId) {
        this.exchangeGoodsId = exchangeGoodsId;
    }

    public String getExchangeGoodsName() {
        return exchangeGoodsName;
    }

    public void setExchangeGoodsName(String exchangeGoodsName) {
        this.exchangeGoodsName = exchangeGoodsName;
    }

    public String getExchangeGoodsSpecsId() {
        return exchangeGoodsSpecsId;
    }

    public void setExchangeGoodsSpecsId(String exchangeGoodsSpecsId) {
        this.exchangeGoodsSpecsId = exchangeGoodsSpecsId;
    }
}
