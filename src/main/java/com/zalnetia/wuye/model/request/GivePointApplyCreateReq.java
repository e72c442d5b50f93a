/*
 * Wraps one GivePointApplyCreate value under the field req, with a getter and a setter.
 */
package com.zalnetia.wuye.model.request;

public class GivePointApplyCreateReq {
    private GivePointApplyCreate req;

    public GivePointApplyCreate getReq() {
        return req;
    }

    public void setReq(GivePointApplyCreate req) {
        this.req = req;
    }
}
