package com.zalnetia.paylib.common.model;

import java.io.Serializable;

/**
 * A way to pay offered for an order (e.g. WeChat pay).
 */
public class PayChannel implements Serializable {
    private int id;
    private String name;

    public PayChannel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
