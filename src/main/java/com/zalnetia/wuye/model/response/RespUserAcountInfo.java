package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class RespUserAcountInfo implements Serializable {
    private int groupBuyCount;
    private String noUseCount;
    private String score;

    public int getGroupBuyCount() {
        return groupBuyCount;
    }

    public void setGroupBuyCount(int groupBuyCount) {
        this.groupBuyCount = groupBuyCount;
    }

    public String getNoUseCount() {
        return noUseCount;
    }

    public void setNoUseCount(String noUseCount) {
        this.noUseCount = noUseCount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
