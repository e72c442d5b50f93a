/*
 * Holds a device id and an opening time as a Serializable pair.
 */
package com.zalnetia.wuye.entity.other;

import java.io.Serializable;

public class ResultEntity implements Serializable {

    /**
     * The field is spelled deviceID, with getDeviceID and setDeviceID, while OpenDoorEntity uses
     * deviceId.
     */
    private int deviceID;
    private String openTime;

    public int getDeviceID() {
        return deviceID;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
