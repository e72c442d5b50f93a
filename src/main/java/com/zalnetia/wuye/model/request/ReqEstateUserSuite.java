/*
 * Holds seven text values for one user and a suite, each kept behind a getter and setter that
 * store and return it unchanged; nothing is checked or derived, and any value never set stays
 * null.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqEstateUserSuite implements Serializable {
    /**
     * Every field here is a String and starts as null, so in a partly filled instance the unset
     * fields stay null rather than empty.
     */
    private String idCardName;
    /**
     * Kept as text rather than a number, so leading zeros and any non-digit characters pass
     * through unchanged.
     */
    private String idCardNo;
    private String mobile;
    private String suiteId;
    private String userAddress;
    private String userCountryName;
    private String userEmail;

    public String getIdCardName() {
        return idCardName;
    }

    /**
     * Setters store the value exactly as given, with no trimming or checks; an empty string stays
     * empty and is not turned into null.
     */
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

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserCountryName() {
        return userCountryName;
    }

    public void setUserCountryName(String userCountryName) {
        this.userCountryName = userCountryName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
