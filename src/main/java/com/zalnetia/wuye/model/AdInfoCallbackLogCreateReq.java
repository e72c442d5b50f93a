/*
 * Wraps one ReqcallbackLog as a request body, under a property that has the same name as the class
 * itself.
 */
package com.zalnetia.wuye.model;

public class AdInfoCallbackLogCreateReq {
    private ReqcallbackLog adInfoCallbackLogCreateReq;

    public ReqcallbackLog getAdInfoCallbackLogCreateReq() {
        return adInfoCallbackLogCreateReq;
    }

    public void setAdInfoCallbackLogCreateReq(ReqcallbackLog adInfoCallbackLogCreateReq) {
        this.adInfoCallbackLogCreateReq = adInfoCallbackLogCreateReq;
    }
}
