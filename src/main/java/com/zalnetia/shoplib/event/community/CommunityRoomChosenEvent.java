package com.zalnetia.shoplib.event.community;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * A community was picked in the room switcher.
 */
public class CommunityRoomChosenEvent {
    public final AddressCommunityEntity community;

    public CommunityRoomChosenEvent(AddressCommunityEntity community) {
        this.community = community;
    }
}
