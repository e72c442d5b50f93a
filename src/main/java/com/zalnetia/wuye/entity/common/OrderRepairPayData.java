package com.zalnetia.wuye.entity.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the server hands back to start a WeChat payment of a repair or of living costs.
 */
public class OrderRepairPayData implements Serializable {
    private String prepayid;
    private String partnerid;
    private String sign;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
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
