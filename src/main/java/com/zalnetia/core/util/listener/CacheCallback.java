package com.zalnetia.core.util.listener;

/**
 * The end of ApiClient.cachePageData.
 */
public interface CacheCallback {
    void onComplete();

    void onError(Exception e);
}
