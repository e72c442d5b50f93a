/*
 * Plain holder of five values, two ints, two Strings and a boolean, which are set and read through
 * accessors with no checks or conversions.
 */
package com.zalnetia.wuye.model.bean;

public class ReceiveMarkBean {

    private int adInfoId;
    private String regionId;
    private int bonusType;
    /**
     * goldCoin is false until set, and its getter uses the isX form for a boolean.
     */
    private boolean goldCoin;
    private String userId;

    public int getAdInfoId() {
        return adInfoId;
    }

    public void setAdInfoId(int adInfoId) {
        this.adInfoId = adInfoId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public int getBonusType() {
        return bonusType;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public boolean isGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(boolean goldCoin) {
        this.goldCoin = goldCoin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
