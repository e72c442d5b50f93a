package com.zalnetia.wuye.entity.other;

import java.io.Serializable;
import java.util.List;

/**
 * The owner's phone numbers that a house's records keep, to check a person who authenticates for it.
 */
public class OwnerTelephone implements Serializable {
    private List<String> telephoneList;

    public List<String> getTelephoneList() {
        return telephoneList;
    }

    public void setTelephoneList(List<String> telephoneList) {
        this.telephoneList = telephoneList;
    }
}
