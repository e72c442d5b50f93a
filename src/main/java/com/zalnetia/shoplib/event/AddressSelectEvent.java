package com.zalnetia.shoplib.event;

import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

/**
 * The address chosen for an order is gone: noAddress when the user has none left, else the address
 * that went.
 */
public class AddressSelectEvent {
    public final UserAddressEntity address;
    public final boolean noAddress;

    public AddressSelectEvent(UserAddressEntity address, boolean noAddress) {
        this.address = address;
        this.noAddress = noAddress;
    }
}
