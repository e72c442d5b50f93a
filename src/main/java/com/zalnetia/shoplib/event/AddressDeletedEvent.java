package com.zalnetia.shoplib.event;

import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

/**
 * A delivery address was deleted on the server; cached tells whether the address cache held it.
 */
public class AddressDeletedEvent {
    public final UserAddressEntity address;
    public final boolean cached;

    public AddressDeletedEvent(UserAddressEntity address, boolean cached) {
        this.address = address;
        this.cached = cached;
    }
}
