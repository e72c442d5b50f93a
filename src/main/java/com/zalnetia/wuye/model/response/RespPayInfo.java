/*
 * Describes one charge to be paid: its type and name, the area, the unit price and unit, the
 * billing period, the monthly length, the meter readings, the amount due, and the ids of the
 * payments it covers. It mixes primitive and boxed fields, and that changes what an unset value
 * looks like.
 */
package com.zalnetia.wuye.model.response;

public class RespPayInfo {
    private String chargetype;//收费类型 wuye 物业 shuidian  电 hot 暖  water水费
    /**
     * Primitive double, so an unset area or unit price reads as 0.0, not null.
     */
    private double buildingarea;//    房间面积
    private String chargename;//   费用名称（物业费、电费等）
    private double unitprice;//      单价
    private String unit;//     单位
    private String chargetime;//    账期(日期刷选，这里需要是 yyyyMM)
    /**
     * month, lastreading and thisreading are boxed Integer values, so each is null when unset, and
     * unboxing null into an int throws a NullPointerException.
     */
    private Integer month;//     包月时长
    private Integer lastreading;//   上次读数
    private Integer thisreading;//      本次读数
    /**
     * A float, unlike the double unit price and area, so a result computed from those doubles
     * needs an explicit cast before it can be stored here.
     */
    private float chargeamount;//      费用金额(这里是所有应收的和)
    private String payids;//   缴费id(可以使多个id )

    public String getChargetype() {
        return chargetype;
    }

    public void setChargetype(String chargetype) {
        this.chargetype = chargetype;
    }

    public double getBuildingarea() {
        return buildingarea;
    }

    public void setBuildingarea(double buildingarea) {
        this.buildingarea = buildingarea;
    }

    public String getChargename() {
        return chargename;
    }

    public void setChargename(String chargename) {
        this.chargename = chargename;
    }

    public double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(double unitprice) {
        this.unitprice = unitprice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getChargetime() {
        return chargetime;
    }

    public void setChargetime(String chargetime) {
        this.chargetime = chargetime;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getLastreading() {
        return lastreading;
    }

    public void setLastreading(Integer lastreading) {
        this.lastreading = lastreading;
    }

    public Integer getThisreading() {
        return thisreading;
    }

    public void setThisreading(Integer thisreading) {
        this.thisreading = thisreading;
    }

    public float getChargeamount() {
        return chargeamount;
    }

    public void setChargeamount(float chargeamount) {
        this.chargeamount = chargeamount;
    }

    public String getPayids() {
        return payids;
    }

    public void setPayids(String payids) {
        this.payids = payids;
    }
}
