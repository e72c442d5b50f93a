/*
 * Holds the fields for a parking order: coupon id, score balance, status, parking cost and plate
 * number. The numbers are boxed Integers, so any of them can be left null rather than zero.
 */
package com.zalnetia.wuye.model.request;

public class ReqCreateParkCarOrder {

    /**
     * couponId : 0
     * scoreBalance : 0
     * status : 0
     * parkingCost : 0
     * plateNo : string
     */

    private Integer couponId;
    /**
     * This is boxed like the other numbers. Reading it into an int while it is still null throws a
     * NullPointerException on unboxing.
     */
    private Integer scoreBalance;
    private Integer status;
    private Integer parkingCost;
    private String plateNo;


    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getScoreBalance() {
        return scoreBalance;
    }

    public void setScoreBalance(Integer scoreBalance) {
        this.scoreBalance = scoreBalance;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getParkingCost() {
        return parkingCost;
    }

    public void setParkingCost(Integer parkingCost) {
        this.parkingCost = parkingCost;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
