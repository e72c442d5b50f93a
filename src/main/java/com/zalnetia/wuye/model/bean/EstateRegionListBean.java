/*
 * Holds one region entry as three strings: a custom id, the full name and a region code. Each is
 * null until set and returned exactly as stored, and nothing ties the id to the code.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class EstateRegionListBean implements Serializable {
    private String customId;
    private String fullName;
    private String regionCode;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
