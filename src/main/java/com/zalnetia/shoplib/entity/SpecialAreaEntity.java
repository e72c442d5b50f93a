/*
 * Carries the fields of one special area entry as plain strings with getters and setters. Only the
 * style code gets a conversion, to an int that callers can branch on.
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;

/**
 * 专区
 */
public class SpecialAreaEntity implements Serializable {

    private String imageUrl;
    private String layoutId;
    private String layoutImageId;
    private String link;
    private String name;
    /**
     * Stored as text; no numeric conversion is offered for it as there is for the style code.
     */
    private String sortIndex;
    private String styleCode;
    private String thematicType;
    private String title;
    private String type;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public String getLayoutImageId() {
        return layoutImageId;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public String getStyleCode() {
        return styleCode;
    }

    /**
     * Any parse failure is caught and mapped to -1, including a null, blank or non-numeric code
     * such as "a1" or " 3", so -1 also stands for a missing code. Example: "3" gives 3 and null
     * gives -1. A code that is literally "-1" cannot be told apart from a bad one.
     */
    public int getStyleCodeAsInt() {
        try {
            return Integer.parseInt(styleCode);
        } catch (Exception e) {
            return -1;
        }
    }

    public String getThematicType() {
        return thematicType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayoutImageId(String layoutImageId) {
        this.layoutImageId = layoutImageId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public void setThematicType(String thematicType) {
        this.thematicType = thematicType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
