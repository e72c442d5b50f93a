package com.zalnetia.wuye.event;

import com.zalnetia.wuye.entity.common.HouseEntity;

/**
 * The house the service screens work on was changed in the address list.
 */
public class HouseChangedEvent {
    private HouseEntity house;

    public HouseChangedEvent(HouseEntity house) {
        this.house = house;
    }

    public HouseEntity getHouse() {
        return house;
    }
}
