/*
 * Holds a car to add for parking: a name and a number, both Strings stored as given and null until
 * set.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqAddParkCar implements Serializable {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
