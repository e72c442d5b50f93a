package com.zalnetia.core.event.model;

/**
 * The home screen switched to another tab.
 */
public class TabChangedEvent {
    private int tab;

    public TabChangedEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
