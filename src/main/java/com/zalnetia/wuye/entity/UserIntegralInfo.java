/*
 * Holds the user's points as text, unparsed, so callers convert it themselves and must allow for
 * null.
 */
package com.zalnetia.wuye.entity;

import java.io.Serializable;

/**
 * The user's points.
 */
public class UserIntegralInfo implements Serializable {
    private String userIntegral;

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }
}
