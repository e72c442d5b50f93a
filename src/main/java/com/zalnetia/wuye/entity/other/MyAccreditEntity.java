/*
 * Holds one authorization entry, made up of a house person's id, name, relation type and
 * telephone, all as strings with plain accessors.
 */
package com.zalnetia.wuye.entity.other;

import java.io.Serializable;

/**
 *我的授权实体
 */
public class MyAccreditEntity implements Serializable {
    private String housePersonId;
    private String housePersonName;
    /**
     * The relation type is stored as a raw string; this class defines no allowed values, so
     * callers compare text.
     */
    private String relationType;
    private String telephone;

    public String getHousePersonId() {
        return housePersonId;
    }

    public String getHousePersonName() {
        return housePersonName;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setHousePersonId(String housePersonId) {
        this.housePersonId = housePersonId;
    }

    public void setHousePersonName(String housePersonName) {
        this.housePersonName = housePersonName;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
