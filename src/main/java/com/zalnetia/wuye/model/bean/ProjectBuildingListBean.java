/*
 * Holds one building entry: its guid, its name and the guid of the project it is listed under,
 * each a String that stays null until its setter is called.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ProjectBuildingListBean implements Serializable {
    private String bldGuid;
    private String bldName;
    private String projGuid;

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

    public String getProjGuid() {
        return projGuid;
    }

    public void setProjGuid(String projGuid) {
        this.projGuid = projGuid;
    }
}
