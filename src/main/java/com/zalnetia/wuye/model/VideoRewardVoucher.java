/*
 * Wraps one VideoRewardReq as its only field, null until setReq is called.
 */
package com.zalnetia.wuye.model;

import com.zalnetia.wuye.model.request.VideoRewardReq;

public class VideoRewardVoucher {
    private VideoRewardReq req;

    public VideoRewardReq getReq() {
        return req;
    }

    public void setReq(VideoRewardReq req) {
        this.req = req;
    }
}
