/*
 * Serializable holder of a list of parked cars, each a ParkCarInfo with a plate number and a
 * checked flag.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespParkCarsList implements Serializable {
    /**
     * Stays null until set, which is a different state from an empty list.
     */
    private List<ParkCarInfo> list;

    public List<ParkCarInfo> getList() {
        return list;
    }

    public void setList(List<ParkCarInfo> list) {
        this.list = list;
    }

    public static class ParkCarInfo implements Serializable {
        /**
         * A primitive boolean, so a car starts unchecked until setChecked(true) is called.
         */
        private boolean checked;
        private String plateNo;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }
    }
}
