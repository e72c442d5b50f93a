package com.zalnetia.core.event.model;

/**
 * Asks the home screen to switch to a tab.
 */
public class SelectTabEvent {
    private int tab;

    public SelectTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
