/*
 * Carries a compact estate summary of address, name, price, commission text and amount, image
 * path, broker flag, estate id and two capacity counts. These are private fields with plain
 * getters and setters and no behaviour.
 */
package com.zalnetia.wuye.model;

public class MarkingBean {

    private String estateAddr;

    private String estateName;

    /**
     * Primitive double, as is commission, so both read 0.0 until set rather than null.
     */
    private double estatePrice;

    /**
     * Free text kept apart from the numeric commission field; neither is derived from the other.
     */
    private String commissionContent;

    private Integer isBroker;

    public String getEstateAddr() {
        return estateAddr;
    }

    public void setEstateAddr(String estateAddr) {
        this.estateAddr = estateAddr;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public double getEstatePrice() {
        return estatePrice;
    }

    public void setEstatePrice(double estatePrice) {
        this.estatePrice = estatePrice;
    }

    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    public Integer getIsBroker() {
        return isBroker;
    }

    public void setIsBroker(Integer isBroker) {
        this.isBroker = isBroker;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public Integer getKfyl() {
        return kfyl;
    }

    public void setKfyl(Integer kfyl) {
        this.kfyl = kfyl;
    }

    public Integer getFxyl() {
        return fxyl;
    }

    public void setFxyl(Integer fxyl) {
        this.fxyl = fxyl;
    }

    /**
     * Fields from imgPath on are declared after their accessors, which has no effect on access in
     * Java. The boxed ones stay null until set.
     */
    private String imgPath;

    private Integer estateId;

    private double commission;

    private Integer kfyl;//客户容量

    private Integer fxyl;//分销容量
}
