package com.zalnetia.shoplib.entity;

import java.io.Serializable;

/**
 * One building, unit or room of a community's cascade (the server's selectHouse answer).
 */
public class CasCadeHouseEntity implements Serializable {
    private String id;
    private String room;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
