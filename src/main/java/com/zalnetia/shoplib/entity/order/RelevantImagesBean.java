package com.zalnetia.shoplib.entity.order;

/**
 * One of a provider's group order's pictures.
 */
public class RelevantImagesBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
