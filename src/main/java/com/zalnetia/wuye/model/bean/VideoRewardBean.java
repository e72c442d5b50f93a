/*
 * Holds an int coin count and a long ts value, each read and written through its own getter and
 * setter.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 视频观看成功后的积分数
 */

public class VideoRewardBean {
    private int coin;
    private long ts;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
