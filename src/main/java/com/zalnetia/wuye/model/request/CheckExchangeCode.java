/*
 * Wraps one ReqExchange under the field req, which is read and set through accessors.
 */
package com.zalnetia.wuye.model.request;

public class CheckExchangeCode {
    private ReqExchange req;

    public ReqExchange getReq() {
        return req;
    }

    public void setReq(ReqExchange req) {
        this.req = req;
    }
}
