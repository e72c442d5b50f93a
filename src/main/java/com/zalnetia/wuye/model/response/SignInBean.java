/*
 * Holds one sign-in record: the sign-in day, last sign-in time, user id, sign-in account id and
 * points, all kept as Strings.
 */
package com.zalnetia.wuye.model.response;

/**
 *@Description 签到实体对象
 */

public class SignInBean {

    /**
     * Every field is a String, including signInDay and integral, so any numeric use needs parsing,
     * and parsing a null or non-numeric value fails.
     */
    private String signInDay;
    private String lastSignInTime;
    private String userId;
    private String signInAccountId;
    private String integral;

    public String getSignInDay() {
        return signInDay;
    }

    public void setSignInDay(String signInDay) {
        this.signInDay = signInDay;
    }

    public String getLastSignInTime() {
        return lastSignInTime;
    }

    public void setLastSignInTime(String lastSignInTime) {
        this.lastSignInTime = lastSignInTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignInAccountId() {
        return signInAccountId;
    }

    public void setSignInAccountId(String signInAccountId) {
        this.signInAccountId = signInAccountId;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }


}
