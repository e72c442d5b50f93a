package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * The filter of a room-choice list query: the project, and the building when rooms are asked for.
 */
public class QueryBean implements Serializable {
    private String projGuid;
    private String bldGuid;
    private String bldName;

    public String getProjGuid() {
        return projGuid;
    }

    public void setProjGuid(String projGuid) {
        this.projGuid = projGuid;
    }

    public String getBldGuid() {
        return bldGuid;
    }

    public void setBldGuid(String bldGuid) {
        this.bldGuid = bldGuid;
    }

    public String getBldName() {
        return bldName;
    }

    public void setBldName(String bldName) {
        this.bldName = bldName;
    }
}
