package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * One picture of a carousel, as the banner views take it (converted from the server's
 * advertisements).
 */
public class MyBanner implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
