package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqStatistics implements Serializable {
    private String userMobile;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
