package com.zalnetia.wuye.event;

/**
 * Asks the activity type screen to remove the custom type at a position.
 */
public class ProviderRemoveEvent {
    private int position;

    public ProviderRemoveEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
