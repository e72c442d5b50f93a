package com.zalnetia.shoplib.event;

import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

/**
 * A delivery address was tapped in the address list; available tells whether it is in the
 * delivery range.
 */
public class AddressSelectedEvent {
    public final UserAddressEntity address;
    public final boolean confirmed;
    public final boolean available;

    public AddressSelectedEvent(UserAddressEntity address, boolean confirmed, boolean available) {
        this.address = address;
        this.confirmed = confirmed;
        this.available = available;
    }
}
