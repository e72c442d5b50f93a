package com.zalnetia.shoplib.event;

/**
 * A delivery address was added or edited.
 */
public class AddressChangedEvent {
}
