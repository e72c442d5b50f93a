/*
 * Describes one entry in a user's points history: the amount changed, when it happened, a title
 * and remarks, and the entry's id. Every field, including the change amount, is a string as
 * received. Unlike most entities in this package, the class is not Serializable.
 */
package com.zalnetia.wuye.entity;

/**
 * Description:积分流水记录
 *
 */

public class IntegralFlowEntity {
    /**
     * Kept as a string, so any arithmetic on the change needs parsing first.
     */
    private String changeIntegral;
    private String createTime;
    private String remarks;
    private String title;
    private String userIntegralId;

    public String getChangeIntegral() {
        return changeIntegral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    public String getUserIntegralId() {
        return userIntegralId;
    }

    public void setChangeIntegral(String changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserIntegralId(String userIntegralId) {
        this.userIntegralId = userIntegralId;
    }
}
