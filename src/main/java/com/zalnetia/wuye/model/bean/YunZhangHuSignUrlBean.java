/*
 * Holds the inputs of a signing-link request: callback and redirect URLs, the ID-card name and
 * number, and a mobile number held in two fields. Every field is a String stored without checks.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class YunZhangHuSignUrlBean implements Serializable {
    private String callbackUrl;
    private String idCardName;
    private String idCardNo;
    /**
     * mobile and mobileNo are independent fields: setting one leaves the other null, so a caller
     * wanting both filled must set each.
     */
    private String mobile;
    private String mobileNo;
    private String redirect_url;

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
