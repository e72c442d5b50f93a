/*
 * Collects query values, cid and keyword as text and best, hot, page and limit as ints, each
 * behind a getter and setter that do no checks.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqGoodsOfType implements Serializable {
    /**
     * The int fields start at 0 and cannot be null, so an instance where best or hot was never set
     * carries 0, not an absent value.
     */
    private int best;
    private String cid;
    private int hot;
    private String keyword;
    /**
     * No lower or upper bound is enforced on limit or page; 0 or negative numbers are stored as
     * given.
     */
    private int limit;
    private int page;

    public int getBest() {
        return best;
    }

    public void setBest(int best) {
        this.best = best;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
