/*
 * Wraps a GivePointApplyQuery filter with a page number and a page size for a paged query.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class GivePointApplyQueryReq implements Serializable {
    /**
     * Boxed Integer, so page and size stay null rather than 0 until set.
     */
    private Integer page;
    private GivePointApplyQuery req;
    private Integer size;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public GivePointApplyQuery getReq() {
        return req;
    }

    public void setReq(GivePointApplyQuery req) {
        this.req = req;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
