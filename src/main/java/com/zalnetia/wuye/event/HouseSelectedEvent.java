package com.zalnetia.wuye.event;

import com.zalnetia.wuye.entity.common.HouseEntity;

/**
 * Posted when a house is chosen in the list of the user's houses for a screen that asked for one
 * (the living-cost payment): a change of house, so the screens that follow HouseChangedEvent get it.
 */
public class HouseSelectedEvent extends HouseChangedEvent {

    public HouseSelectedEvent(HouseEntity house) {
        super(house);
    }
}
