/*
 * Returns the result of claiming an ad reward as five int values: ad info id, bonus level, bonus
 * type, reward and user id. All are primitives that read 0 when unset, so a missing value looks
 * the same as a real 0.
 */
package com.zalnetia.wuye.model.response;

/**
 * @Description 广告领取奖励
 */
public class RespReceiveReward {
    private int adInfoId;
    private int bonusLevel;
    private int bonusType;
    private int reward;
    private int userId;

    public int getAdInfoId() {
        return adInfoId;
    }

    public void setAdInfoId(int adInfoId) {
        this.adInfoId = adInfoId;
    }

    public int getBonusLevel() {
        return bonusLevel;
    }

    public void setBonusLevel(int bonusLevel) {
        this.bonusLevel = bonusLevel;
    }

    public int getBonusType() {
        return bonusType;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
