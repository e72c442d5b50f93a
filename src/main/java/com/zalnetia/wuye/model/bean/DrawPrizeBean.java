/*
 * Wraps a drawn prize in a nested object that holds only its prize id as a string. userPrize stays
 * null until set, so a caller must check it before asking for the id.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class DrawPrizeBean implements Serializable {
    private UserPrizeBean userPrize;

    public UserPrizeBean getUserPrize() {
        return userPrize;
    }

    public void setUserPrize(UserPrizeBean userPrize) {
        this.userPrize = userPrize;
    }

    public static class UserPrizeBean implements Serializable {
        private String prizeId;

        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }
    }
}
