/*
 * Holds one configuration record as plain fields with getters and setters and no computation. It
 * stores ids, a mode, three long timestamps, a double percent, and numbered series price0 to
 * price5 and reward0 to reward5. Every field is primitive, so an absent value reads 0 or 0.0 and
 * cannot be told apart from an explicit zero. toString turns the fields into one line of text for
 * logging.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 设置分享返佣规则对应的实体类
 */

public class ConfigBean {

    private int estateType;
    /**
     * A long, unlike the int estateId, so only this id can hold values beyond the int range.
     */
    private long commissionConfigId;
    private int estateId;
    private int commissionMode;
    /**
     * updateAt, createAt and startAt are long values stored exactly as given; this class fixes no
     * time unit and does not compare them.
     */
    private long updateAt;
    private long createAt;
    private int price0;
    /**
     * Kept as an int rather than a boolean, so any integer set here is returned unchanged and the
     * class gives no value special meaning.
     */
    private int deleted;
    private int reward1;
    private int reward2;
    private int reward0;
    private int price1;
    private long startAt;
    private int price2;
    /**
     * A double stored as given, so whether a caller passes 5 or 0.05 is up to the caller; nothing
     * here scales or clamps it.
     */
    private double percent;
    private int price3;
    private int price4;
    private int price5;
    private int reward3;
    private int reward4;
    private int reward5;

    public int getPrice3() {
        return price3;
    }

    public void setPrice3(int price3) {
        this.price3 = price3;
    }

    public int getPrice4() {
        return price4;
    }

    public void setPrice4(int price4) {
        this.price4 = price4;
    }

    public int getPrice5() {
        return price5;
    }

    public void setPrice5(int price5) {
        this.price5 = price5;
    }

    public int getReward3() {
        return reward3;
    }

    public void setReward3(int reward3) {
        this.reward3 = reward3;
    }

    public int getReward4() {
        return reward4;
    }

    public void setReward4(int reward4) {
        this.reward4 = reward4;
    }

    public int getReward5() {
        return reward5;
    }

    public void setReward5(int reward5) {
        this.reward5 = reward5;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public int getEstateType() {
        return estateType;
    }

    public void setEstateType(int estateType) {
        this.estateType = estateType;
    }

    public long getCommissionConfigId() {
        return commissionConfigId;
    }

    public void setCommissionConfigId(long commissionConfigId) {
        this.commissionConfigId = commissionConfigId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public int getCommissionMode() {
        return commissionMode;
    }

    public void setCommissionMode(int commissionMode) {
        this.commissionMode = commissionMode;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getPrice0() {
        return price0;
    }

    public void setPrice0(int price0) {
        this.price0 = price0;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getReward1() {
        return reward1;
    }

    public void setReward1(int reward1) {
        this.reward1 = reward1;
    }

    public int getReward2() {
        return reward2;
    }

    public void setReward2(int reward2) {
        this.reward2 = reward2;
    }

    public int getReward0() {
        return reward0;
    }

    public void setReward0(int reward0) {
        this.reward0 = reward0;
    }

    public int getPrice1() {
        return price1;
    }

    public void setPrice1(int price1) {
        this.price1 = price1;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public int getPrice2() {
        return price2;
    }

    public void setPrice2(int price2) {
        this.price2 = price2;
    }

    /**
     * Built by plain string concatenation, so the ints and longs print in full and percent prints
     * in Double.toString form. For example, a percent of 10 appears as "10.0" and 0.5 as "0.5".
     */
    @Override
    public String toString() {
        return "ConfigBean{" +
                "estateType=" + estateType +
                ", commissionConfigId=" + commissionConfigId +
                ", estateId=" + estateId +
                ", commissionMode=" + commissionMode +
                ", updateAt=" + updateAt +
                ", createAt=" + createAt +
                ", price0=" + price0 +
                ", deleted=" + deleted +
                ", reward1=" + reward1 +
                ", reward2=" + reward2 +
                ", reward0=" + reward0 +
                ", price1=" + price1 +
                ", startAt=" + startAt +
                ", price2=" + price2 +
                ", percent=" + percent +
                '}';
    }
}
