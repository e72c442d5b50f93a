package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A paged list query of the room choice, sent as a JSON body: the page, its size and the filter.
 */
public class QueryListBean implements Serializable {
    private int page;
    private int size;
    private QueryBean query;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }
}
