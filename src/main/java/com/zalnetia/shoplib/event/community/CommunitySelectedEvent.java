package com.zalnetia.shoplib.event.community;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * A community was picked for a form (an address, a repair), not as the current one.
 */
public class CommunitySelectedEvent {
    public final AddressCommunityEntity community;

    public CommunitySelectedEvent(AddressCommunityEntity community) {
        this.community = community;
    }
}
