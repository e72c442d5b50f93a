package com.zalnetia.core.event.shoppingcar;

/**
 * A tab of the shop was switched to; type 2 is the cart.
 */
public class TabSwitchEvent {
    public final int type;

    public TabSwitchEvent(int type) {
        this.type = type;
    }
}
