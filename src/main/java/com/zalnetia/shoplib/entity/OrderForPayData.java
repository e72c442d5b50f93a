package com.zalnetia.shoplib.entity;

/**
 * The prepaid order the server opened with WeChat Pay for an order, to hand to the WeChat app.
 */
public class OrderForPayData {
    private String prepayid;
    private String partnerid;
    private String sign;
    private String noncestr;
    private String timestamp;
    private String packageValue;

    public String getPrepayid() {
        return prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getSign() {
        return sign;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }
}
