/*
 * Wraps one ReqLogin reference as its only field; it is null until the setter replaces it.
 */
package com.zalnetia.wuye.model;

import com.zalnetia.wuye.model.request.ReqLogin;

/**
 * 奖励金币接口请求
 */
public class RewardGoldCoinReq {
    private ReqLogin rewardGoldCoinReq;

    public ReqLogin getRewardGoldCoinReq() {
        return rewardGoldCoinReq;
    }

    public void setRewardGoldCoinReq(ReqLogin rewardGoldCoinReq) {
        this.rewardGoldCoinReq = rewardGoldCoinReq;
    }
}
