/*
 * Plain holder for one room record with the same seventeen fields as ProjectRoomListBean.VBean,
 * but it is not Parcelable, so it has no CREATOR, no Parcel constructor and no field order to
 * keep. Values go in and out only through the default constructor and the getters and setters,
 * with no checks or conversions.
 */
package com.zalnetia.wuye.model.bean;

public class ProjectRoomResBean {

    private String roomGuid;
    private String bldGuid;
    private String bldName;
    private String layoutGuid;
    private String layoutName;
    private String floor;
    private String roomInfo;
    /**
     * On an instance made with the default constructor, the two ints hold 0 and the two doubles
     * hold 0.0 until they are set, so a zero can't be told apart from a value that was never set.
     */
    private int roomStatus;
    private double bldArea;
    private double total;
    private String bproductTypeGuid;
    private String bproductTypeName;
    private int lockFlag;
    private String unit;
    /**
     * earnestMoney is a String here, unlike the double of the same name in
     * ProjectUserRoomCreateBean, so code that computes with it must convert it first.
     */
    private String earnestMoney;
    private String roomNum;
    /**
     * projGuid is reached through getProjGuid and setProjGuid; in VBean the same field goes by
     * getProjectGuid and setProjectGuid.
     */
    private String projGuid;

    public String getProjGuid() {
        return projGuid;
    }

    public void setProjGuid(String projGuid) {
        this.projGuid = projGuid;
    }

    public String getRoomGuid() {
        return roomGuid;
    }

    public void setRoomGuid(String roomGuid) {
        this.roomGuid = roomGuid;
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

    public String getLayoutGuid() {
        return layoutGuid;
    }

    public void setLayoutGuid(String layoutGuid) {
        this.layoutGuid = layoutGuid;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public double getBldArea() {
        return bldArea;
    }

    public void setBldArea(double bldArea) {
        this.bldArea = bldArea;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getBproductTypeGuid() {
        return bproductTypeGuid;
    }

    public void setBproductTypeGuid(String bproductTypeGuid) {
        this.bproductTypeGuid = bproductTypeGuid;
    }

    public String getBproductTypeName() {
        return bproductTypeName;
    }

    public void setBproductTypeName(String bproductTypeName) {
        this.bproductTypeName = bproductTypeName;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
