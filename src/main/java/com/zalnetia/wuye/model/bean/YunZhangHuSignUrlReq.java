/*
 * Wraps one YunZhangHuSignUrlBean under the field name req, which is set and read through its
 * accessors.
 */
package com.zalnetia.wuye.model.bean;

public class YunZhangHuSignUrlReq {
    private YunZhangHuSignUrlBean req;

    public YunZhangHuSignUrlBean getReq() {
        return req;
    }

    public void setReq(YunZhangHuSignUrlBean req) {
        this.req = req;
    }
}
