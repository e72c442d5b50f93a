package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class SignInInAwardBean implements Serializable {
    private String goldAward;

    public String getGoldAward() {
        return goldAward;
    }

    public void setGoldAward(String goldAward) {
        this.goldAward = goldAward;
    }
}
