/*
 * Names one coupon category for the home screen by a display name and an id.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class HomeCouponTypes implements Serializable {
    private String categoryName;
    /**
     * Boxed Integer, so a missing id reads back as null.
     */
    private Integer id;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
