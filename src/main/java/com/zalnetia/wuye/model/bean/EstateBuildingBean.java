/*
 * Holds one building's fields as plain accessors with no logic. buildingId is a String, while
 * estateId is an int, so matching the two kinds of id means converting one of them. The strings
 * read null until set, and the ints read 0.
 */
package com.zalnetia.wuye.model.bean;

public class EstateBuildingBean {
    private String buildingId;
    private int estateId;
    private String buildingCode;
    private String buildingName;
    private String buildingGroup;
    /**
     * Primitive, so an unset floor count reads 0 and cannot mark an absent value.
     */
    private int floorNum;
    /**
     * An int with no named constants here; whatever the source supplies is stored and returned
     * unchanged.
     */
    private int saleState;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingGroup() {
        return buildingGroup;
    }

    public void setBuildingGroup(String buildingGroup) {
        this.buildingGroup = buildingGroup;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public int getSaleState() {
        return saleState;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }
}
