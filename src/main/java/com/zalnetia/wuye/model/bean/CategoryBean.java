package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class CategoryBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
