package com.zalnetia.shoplib.event;

/**
 * A screen's loading ended (loading false), with or without success.
 */
public class LoadingStateEvent {
    public final boolean loading;
    public final boolean success;

    public LoadingStateEvent(boolean loading, boolean success) {
        this.loading = loading;
        this.success = success;
    }
}
