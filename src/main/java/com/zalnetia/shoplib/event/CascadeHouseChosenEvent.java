package com.zalnetia.shoplib.event;

import com.zalnetia.shoplib.entity.CasCadeHouseEntity;

/**
 * A building, unit or room was picked on the cascade picker's tab at position.
 */
public class CascadeHouseChosenEvent {
    public final CasCadeHouseEntity house;
    public final int position;

    public CascadeHouseChosenEvent(CasCadeHouseEntity house, int position) {
        this.house = house;
        this.position = position;
    }
}
