package com.zalnetia.core.event.model;

import com.zalnetia.core.event.shoppingcar.TabSwitchEvent;

/**
 * The home screen switched to another tab; the shop's pages hear it as their TabSwitchEvent (the
 * cart, tab 2, loads its cart again).
 */
public class TabChangedEvent extends TabSwitchEvent {
    private int tab;

    public TabChangedEvent(int tab) {
        super(tab);
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
