/*
 * Serializable holder of a titled content entry with an Integer type and an address string.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespVisiteAddrInfo implements Serializable {
    private String content;
    private String title;
    /**
     * An Integer, not an int, so an unset type stays null and must be checked before it is unboxed
     * or switched on.
     */
    private Integer type;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
