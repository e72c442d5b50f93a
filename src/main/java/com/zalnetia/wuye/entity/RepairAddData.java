package com.zalnetia.wuye.entity;

import java.io.Serializable;

/**
 * The answer to a repair application: the id of the new repair order.
 */
public class RepairAddData implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
