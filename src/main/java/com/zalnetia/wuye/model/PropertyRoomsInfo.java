package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (from its callers).
 */
public class PropertyRoomsInfo implements Serializable, Parcelable {
    private String carId;
    private String carName;
    private String floorName;
    private String goodsId;
    private String goodsName;
    private Integer projectId;
    private String projectName;
    private String roomId;
    private String roomName;
    private String roomUnit;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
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

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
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

    public static class CREATOR implements Serializable {
    }

    public PropertyRoomsInfo() {
    }

    protected PropertyRoomsInfo(Parcel in) {
        carId = in.readString();
        carName = in.readString();
        floorName = in.readString();
        goodsId = in.readString();
        goodsName = in.readString();
        projectId = (Integer) in.readValue(getClass().getClassLoader());
        projectName = in.readString();
        roomId = in.readString();
        roomName = in.readString();
        roomUnit = in.readString();
    }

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
        dest.writeString(carId);
        dest.writeString(carName);
        dest.writeString(floorName);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeValue(projectId);
        dest.writeString(projectName);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(roomUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
