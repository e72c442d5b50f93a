/*
 * Serializable holder of parking payment records, each a ParkPayListInfo with the plate, its
 * creation time, the cost and a duration text.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespParkPayList implements Serializable {
    private List<ParkPayListInfo> list;

    public List<ParkPayListInfo> getList() {
        return list;
    }

    public void setList(List<ParkPayListInfo> list) {
        this.list = list;
    }

    public static class ParkPayListInfo implements Serializable {
        /**
         * A long, so it holds values beyond the int range. The bean fixes no unit and does no
         * conversion.
         */
        private long createTime;
        /**
         * A primitive int, so an unset cost reads 0 and a fractional amount cannot be held.
         */
        private int parkingCost;
        private String plateNo;
        /**
         * Kept as text, and nothing here computes it from createTime.
         */
        private String whenLong;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getParkingCost() {
            return parkingCost;
        }

        public void setParkingCost(int parkingCost) {
            this.parkingCost = parkingCost;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getWhenLong() {
            return whenLong;
        }

        public void setWhenLong(String whenLong) {
            this.whenLong = whenLong;
        }
    }
}
