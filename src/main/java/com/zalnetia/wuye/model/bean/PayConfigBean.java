/*
 * Holds the values a payment call needs: partner id, prepay id, nonce string, timestamp, package
 * value and signature. Each is stored and returned as given, with no local checks.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * The WeChat payment parameters of a Strict shop order, as the server signs them.
 */
public class PayConfigBean implements Serializable {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A long, so it holds values beyond the int range, and it reads as 0 when unset.
     */
    private long timestamp;
    /**
     * packageX is an ordinary String field, since package is a reserved word in Java and no field
     * can carry that exact name.
     */
    private String packageX;
    private String sign;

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

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
