/*
 * Carries one LoRa door device record as strings and converts it into an OpenDoorEntity.
 */
package com.zalnetia.wuye.entity.other;

public class LoRaDoorEntity {

    private String DevId;
    private String DevName;
    private String LastOpenDoorTime;
    private String OpenDoorCounts;

    public String getDevId() {
        return DevId;
    }

    public String getDevName() {
        return DevName;
    }

    public String getLastOpenDoorTime() {
        return LastOpenDoorTime;
    }

    public String getOpenDoorCounts() {
        return OpenDoorCounts;
    }

    public void setDevId(String devId) {
        DevId = devId;
    }

    public void setDevName(String devName) {
        DevName = devName;
    }

    public void setLastOpenDoorTime(String lastOpenDoorTime) {
        LastOpenDoorTime = lastOpenDoorTime;
    }

    public void setOpenDoorCounts(String openDoorCounts) {
        OpenDoorCounts = openDoorCounts;
    }

    /**
     * 将LoRa门禁的实体转换为本地的开门实体
     */
    public OpenDoorEntity toOpenDoorEntity() {
        OpenDoorEntity openDoorEntity = new OpenDoorEntity();
        // Integer.parseInt throws NumberFormatException when DevId is null or not numeric; for
        // example, "12" becomes deviceId 12.
        openDoorEntity.setDeviceId(Integer.parseInt(DevId));
        openDoorEntity.setDeviceName(DevName);
        // A null count is skipped, leaving openCount at its default of 0, while status keeps its
        // default of 1.
        if (OpenDoorCounts != null)
            openDoorEntity.setOpenCount(Integer.parseInt(OpenDoorCounts));
        openDoorEntity.setOpenDoorTime(LastOpenDoorTime);
        // Sets the LoRa flag, which the Parcel form of OpenDoorEntity carries as a byte.
        openDoorEntity.setRola(true);
        return openDoorEntity;
    }
}
