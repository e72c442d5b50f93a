/*
 * Pairs a numeric id with a title. The two-argument constructor fills both, while the no-argument
 * one leaves id at 0 and title null for the setters to fill.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class CategoryBean implements Serializable {
    private int id;
    private String title;

    public CategoryBean() {
    }

    public CategoryBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
