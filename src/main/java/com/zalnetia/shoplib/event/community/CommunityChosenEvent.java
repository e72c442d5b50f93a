package com.zalnetia.shoplib.event.community;

import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * A community was picked in a chooser list; the screen that listens makes it the current one.
 */
public class CommunityChosenEvent {
    public final AddressCommunityEntity community;

    public CommunityChosenEvent(AddressCommunityEntity community) {
        this.community = community;
    }
}
