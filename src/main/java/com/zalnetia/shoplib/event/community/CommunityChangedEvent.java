package com.zalnetia.shoplib.event.community;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * The current community changed (CommunityCache holds the new one).
 */
public class CommunityChangedEvent {
    public final AddressCommunityEntity community;

    public CommunityChangedEvent(AddressCommunityEntity community) {
        this.community = community;
    }
}
