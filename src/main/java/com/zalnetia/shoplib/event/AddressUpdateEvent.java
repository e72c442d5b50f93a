package com.zalnetia.shoplib.event;

/**
 * The user's delivery addresses changed; screens showing one reload it.
 */
public class AddressUpdateEvent {
}
