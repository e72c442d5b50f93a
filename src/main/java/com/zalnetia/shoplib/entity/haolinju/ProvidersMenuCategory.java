/*
 * A Serializable bean holding one menu category's id and name through plain getters and setters.
 * Nothing here checks the values, so either field may be null when read.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

/**
 * One menu category of a provider's shop (HaoLinJuShopEntity's providersMenuCategoryList).
 */
public class ProvidersMenuCategory implements Serializable {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
