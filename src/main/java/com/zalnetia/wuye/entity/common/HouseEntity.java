/*
 * Describes one house of a user: its community id and name, house id, location, user type, a
 * default marker and a test-address flag, all exposed through plain accessors.
 */
package com.zalnetia.wuye.entity.common;

import java.io.Serializable;

/**
 * 房屋Entity
 */

public class HouseEntity implements Serializable {

    private String communityId;
    private String communityName;
    private String houseId;
    private String isDefault;
    private String location;
    private String userType;
    private boolean isTestAddress = false;


    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseId() {
        return houseId;
    }

    /**
     * isDefault is returned as the raw string; this class does not interpret it, so callers decide
     * what counts as default.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public String getLocation() {
        return location;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Stays false until setTestAddress(true) is called, because the field starts as false.
     */
    public boolean isTestAddress() {
        return isTestAddress;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTestAddress(boolean testAddress) {
        isTestAddress = testAddress;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
