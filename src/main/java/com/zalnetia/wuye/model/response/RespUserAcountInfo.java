/*
 * Serializable holder of a user's account counts: the group-buy count, the unused count and the
 * score.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespUserAcountInfo implements Serializable {
    /**
     * Only this count is a primitive int and reads 0 when unset. noUseCount and score are Integers
     * that stay null, and unboxing them then throws.
     */
    private int groupBuyCount;
    private Integer noUseCount;
    private Integer score;

    public int getGroupBuyCount() {
        return groupBuyCount;
    }

    public void setGroupBuyCount(int groupBuyCount) {
        this.groupBuyCount = groupBuyCount;
    }

    public Integer getNoUseCount() {
        return noUseCount;
    }

    public void setNoUseCount(Integer noUseCount) {
        this.noUseCount = noUseCount;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
