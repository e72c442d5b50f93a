/*
 * Describes one door-opening device with its id, name, type, number, status, open count and a LoRa
 * flag, and travels between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.zalnetia.wuye.entity.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnetia.core.entity.base.BaseEntity;

/**
 * 类描述：开门entity
 */
public class OpenDoorEntity extends BaseEntity{

    /**
     * Reads an int, four strings, status, openCount and the flag byte; any mismatch with the order
     * in writeToParcel shifts every later field.
     */
    protected OpenDoorEntity(Parcel in) {
        deviceId = in.readInt();
        openDoorTime = in.readString();
        deviceType = in.readString();
        deviceName = in.readString();
        deviceNo = in.readString();
        this.status = in.readInt();
        this.openCount = in.readInt();
        this.isRola = in.readByte() != 0;
    }

    public OpenDoorEntity() {
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OpenDoorEntity> CREATOR = new Parcelable.Creator<OpenDoorEntity>(){
        @Override
        public OpenDoorEntity createFromParcel(Parcel in) {
            return new OpenDoorEntity(in);
        }

        @Override
        public OpenDoorEntity[] newArray(int size) {
            return new OpenDoorEntity[size];
        }
    };


    private int deviceId;
    private String openDoorTime;
    private String deviceType;
    private String deviceName;
    private String deviceNo;
    /**
     * Starts at 1 for objects made with the no-arg constructor; the Parcel constructor overwrites
     * it with the stored value.
     */
    private int status=1;
    private int openCount; //开门次数
    private boolean isRola; // 是否为LoRa门禁

    /**
     * Raises the count by one, in memory only.
     */
    public void addOpenCount(){
        openCount++;
    }
    
    @Override
    public int describeContents() { return 0;}

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getOpenCount() {
        return openCount;
    }

    public String getOpenDoorTime() {
        return openDoorTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRola() {
        return isRola;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public void setOpenDoorTime(String openDoorTime) {
        this.openDoorTime = openDoorTime;
    }

    public void setRola(boolean isRola) {
        this.isRola = isRola;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static Parcelable.Creator<OpenDoorEntity> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(deviceId);
        out.writeString(openDoorTime);
        out.writeString(deviceType);
        out.writeString(deviceName);
        out.writeString(deviceNo);
        out.writeInt(status);
        out.writeInt(openCount);
        // The boolean is written as byte 1 or 0 and read back as true for any nonzero byte.
        out.writeByte((byte) (isRola ? 1 : 0));
    }
}
