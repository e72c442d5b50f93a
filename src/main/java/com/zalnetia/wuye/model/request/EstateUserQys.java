/*
 * Holds a user's identity details for a signing request: an int agent type, a callback URL, the
 * ID-card name and number, and a mobile number. Fields are stored as passed and none is checked.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class EstateUserQys implements Serializable {
    /**
     * A plain int, so leaving it unset yields 0 rather than null.
     */
    private int agentType;
    private String callbackUrl;
    private String idCardName;
    private String idCardNo;
    private String mobile;

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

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
}
