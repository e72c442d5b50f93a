/*
 * Carries a parking-order confirmation response: a message, a score, a ParkInfo with entry and pay
 * times, elapsed time and payable amount, the coupon applied and a list of coupons, all through
 * plain getters and setters.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeCouponInfoBean;

import java.util.List;

public class RespConfirmParkOrder {

    private String showMsg;
    /**
     * score is a boxed Integer and may be null when absent, so callers must check it before
     * unboxing.
     */
    private Integer score;
    private ParkInfo vo;
    private HomeCouponInfoBean couponConsume;
    private List<HomeCouponInfoBean> list;

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public ParkInfo getVo() {
        return vo;
    }

    public void setVo(ParkInfo vo) {
        this.vo = vo;
    }

    public HomeCouponInfoBean getCouponConsume() {
        return couponConsume;
    }

    public void setCouponConsume(HomeCouponInfoBean couponConsume) {
        this.couponConsume = couponConsume;
    }

    public List<HomeCouponInfoBean> getList() {
        return list;
    }

    public void setList(List<HomeCouponInfoBean> list) {
        this.list = list;
    }

    /**
     * ParkInfo is a non-static inner class, so an instance can only be made with new against an
     * enclosing RespConfirmParkOrder.
     */
    public class ParkInfo {

        private String entryTime;
        private String payTime;
        /**
         * elapsedTime is a nullable Integer while payable is a primitive double that reads 0.0
         * when unset; the times are kept as Strings and not parsed here.
         */
        private Integer elapsedTime;
        private double payable;
        private String plateNo;

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public Integer getElapsedTime() {
            return elapsedTime;
        }

        public void setElapsedTime(Integer elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public double getPayable() {
            return payable;
        }

        public void setPayable(double payable) {
            this.payable = payable;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }
    }
}
