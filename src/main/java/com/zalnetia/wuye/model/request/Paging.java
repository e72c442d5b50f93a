/*
 * Holds a paged request: page number, page size, a free String qs and a ReqBaseMark as the query
 * filter.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class Paging implements Serializable {
    /**
     * Plain ints, so an unset page or size reads as 0; query stays null until setQuery is called.
     */
    private int page;
    private String qs;
    private ReqBaseMark query;
    private int size;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQs() {
        return qs;
    }

    public void setQs(String qs) {
        this.qs = qs;
    }

    public ReqBaseMark getQuery() {
        return query;
    }

    public void setQuery(ReqBaseMark query) {
        this.query = query;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
