/*
 * Holds a request for a contract page link: the callback URL, the mobile number, the signing
 * contract id and the user suite id. All four are Strings stored as given, with no checks, and
 * each stays null until its setter is called.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqContractPageUrl implements Serializable {
    private String callbackUrl;
    private String mobile;
    private String signContractId;
    private String userSuiteId;

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSignContractId() {
        return signContractId;
    }

    public void setSignContractId(String signContractId) {
        this.signContractId = signContractId;
    }

    public String getUserSuiteId() {
        return userSuiteId;
    }

    public void setUserSuiteId(String userSuiteId) {
        this.userSuiteId = userSuiteId;
    }
}
