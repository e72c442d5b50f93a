/*
 * Holds a LoRa door API reply with an error code, a reason and a device list, and can turn that
 * list into OpenDoorEntity records.
 */
package com.zalnetia.wuye.entity.other;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：LoRa门禁接口的应答
 */
public class LoRaDoorListResponse implements Serializable {

    private String error_code;
    private String reason;
    private List<LoRaDoorEntity> result;

    public String getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public List<LoRaDoorEntity> getResult() {
        return result;
    }

    public boolean isOk(){
        // Success means error_code is exactly "0"; a null error_code throws NullPointerException.
        return error_code.equals("0");
    }

    public List<OpenDoorEntity> getResultAsSimpleDoor(){
        // A null result gives null, not an empty list, while an empty result gives an empty list.
        if(result==null){
            return null;
        }
        List<OpenDoorEntity> resultArr = new ArrayList<>();
        // Converts each device in order; one bad DevId makes toOpenDoorEntity throw, and then no
        // list is returned.
        for (LoRaDoorEntity loRaDoorEntity : result) {
            OpenDoorEntity openDoorEntity = loRaDoorEntity.toOpenDoorEntity();
            resultArr.add(openDoorEntity);
        }
        return resultArr;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(List<LoRaDoorEntity> result) {
        this.result = result;
    }
}
