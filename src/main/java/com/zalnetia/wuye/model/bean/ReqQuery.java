/*
 * Wraps one ReqEstateList under the name query; it is null until setQuery is called.
 */
package com.zalnetia.wuye.model.bean;

public class ReqQuery {
    private ReqEstateList query;

    public ReqEstateList getQuery() {
        return query;
    }

    public void setQuery(ReqEstateList query) {
        this.query = query;
    }
}
