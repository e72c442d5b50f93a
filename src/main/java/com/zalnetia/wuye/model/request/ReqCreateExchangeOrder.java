/*
 * Wraps one CreateExchangeOrderBean under the field req, which is set and read through its getter
 * and setter.
 */
package com.zalnetia.wuye.model.request;

import com.zalnetia.wuye.model.bean.CreateExchangeOrderBean;

public class ReqCreateExchangeOrder {

    private CreateExchangeOrderBean req;

    public CreateExchangeOrderBean getReq() {
        return req;
    }

    public void setReq(CreateExchangeOrderBean req) {
        this.req = req;
    }


}
