/*
 * Holds a parking-order confirmation: an int id and a plate number String; an unset id reads as 0
 * and the plate as null.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqConfirmParkOrder implements Serializable {
    private int mpId;
    private String plateNo;

    public int getMpId() {
        return mpId;
    }

    public void setMpId(int mpId) {
        this.mpId = mpId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
