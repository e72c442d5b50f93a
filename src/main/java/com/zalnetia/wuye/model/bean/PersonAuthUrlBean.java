/*
 * Pairs an auth link with an int verifyStatus. The status defaults to 0 when unset, and the link
 * stays null until it is set.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class PersonAuthUrlBean implements Serializable {
    private String authUrl;
    private int verifyStatus;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
