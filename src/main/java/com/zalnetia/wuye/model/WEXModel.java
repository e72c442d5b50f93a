/*
 * Carries the six string values of a payment request from the server: a nonce string, a partner
 * id, a prepay id, a package value, a timestamp and a signature. The bean only holds them; nothing
 * here builds, checks or signs them.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class WEXModel implements Serializable {
    private String noncestr;
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * The timestamp is a string, not a number, so it is passed on exactly as received, with no
     * parsing or rounding.
     */
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
