package com.zalnetia.shoplib.event;

import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

/**
 * A delivery address was deleted; noAddress when the user has none left.
 */
public class AddressDeleteEvent {
    public final UserAddressEntity address;
    public final boolean noAddress;

    public AddressDeleteEvent(UserAddressEntity address, boolean noAddress) {
        this.address = address;
        this.noAddress = noAddress;
    }
}
