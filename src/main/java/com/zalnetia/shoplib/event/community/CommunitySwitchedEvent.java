package com.zalnetia.shoplib.event.community;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * The current community was switched from the room switcher.
 */
public class CommunitySwitchedEvent {
    public final AddressCommunityEntity community;

    public CommunitySwitchedEvent(AddressCommunityEntity community) {
        this.community = community;
    }
}
