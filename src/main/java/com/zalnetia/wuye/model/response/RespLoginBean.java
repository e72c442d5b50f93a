/*
 * Serializable holder of a sign-in answer: a session string, the integral given, and the user's
 * details as a nested RespUserInfoBean.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespLoginBean implements Serializable {
    /**
     * An Integer rather than an int, so it stays null when never set, and unboxing it into an int
     * then throws.
     */
    private Integer giveIntegral;
    private String session;
    private RespUserInfoBean userInfo;

    public Integer getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(Integer giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public RespUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RespUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
