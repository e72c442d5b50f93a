/*
 * Carries a room's project, floor, room name and unit, plus an optional car and goods entry, and
 * can be handed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * must write and read the ten fields in the same order, with matching methods. Otherwise every
 * later field shifts and is read as the wrong type.
 */
package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bean of the app's server answers and requests.
 */
public class PropertyRoomsInfo implements Parcelable {
    private Integer carId;
    private String carName;
    private String floorName;
    private Integer goodsId;
    private String goodsName;
    private Integer projectId;
    private String projectName;
    private Integer roomId;
    private String roomName;
    private String roomUnit;

    public Integer getCarId() {
        return carId;
    }

    public void setCarId(Integer carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomUnit() {
        return roomUnit;
    }

    public void setRoomUnit(String roomUnit) {
        this.roomUnit = roomUnit;
    }

    /**
     * Besides the Parcel constructor this is the only constructor, so beans built in code or by
     * reflection start here with every field null.
     */
    public PropertyRoomsInfo() {
    }

    protected PropertyRoomsInfo(Parcel in) {
        // readValue pairs with writeValue, which records a type tag, so a null id comes back as
        // null and a set id as an Integer. readInt and writeInt could not carry the null case.
        carId = (Integer) in.readValue(getClass().getClassLoader());
        // readString returns null for a string written as null, so null names survive the trip.
        carName = in.readString();
        floorName = in.readString();
        goodsId = (Integer) in.readValue(getClass().getClassLoader());
        goodsName = in.readString();
        projectId = (Integer) in.readValue(getClass().getClassLoader());
        projectName = in.readString();
        roomId = (Integer) in.readValue(getClass().getClassLoader());
        roomName = in.readString();
        roomUnit = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild the bean from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<PropertyRoomsInfo> CREATOR = new Creator<PropertyRoomsInfo>() {
        @Override
        public PropertyRoomsInfo createFromParcel(Parcel in) {
            return new PropertyRoomsInfo(in);
        }

        @Override
        public PropertyRoomsInfo[] newArray(int size) {
            return new PropertyRoomsInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the read order: carId, carName, floorName, goodsId, goodsName,
        // projectId, projectName, roomId, roomName, roomUnit.
        dest.writeValue(carId);
        dest.writeString(carName);
        dest.writeString(floorName);
        dest.writeValue(goodsId);
        dest.writeString(goodsName);
        dest.writeValue(projectId);
        dest.writeString(projectName);
        dest.writeValue(roomId);
        dest.writeString(roomName);
        dest.writeString(roomUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
