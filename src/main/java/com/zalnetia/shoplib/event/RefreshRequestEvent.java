package com.zalnetia.shoplib.event;

/**
 * Asks the cascade picker's tab at position, or every tab, to load again.
 */
public class RefreshRequestEvent {
    public final boolean refreshAll;
    public final int position;

    public RefreshRequestEvent(int position) {
        this.refreshAll = false;
        this.position = position;
    }

    public RefreshRequestEvent(boolean refreshAll) {
        this.refreshAll = refreshAll;
        this.position = -1;
    }
}
