/*
 * Describes a group coupon bag: ids, a group count, group and old prices, a subsidy and two
 * Integer switches, all as plain mutable properties.
 */
package com.zalnetia.wuye.model;

public class GroupCouponBagInfo {
    private Integer id;
    private Integer couponId;
    private Integer groupCount;
    /**
     * Money values are double, so decimal amounts such as 0.1 are stored only approximately, and
     * sums can drift by tiny fractions.
     */
    private double groupMoney;
    private double oldMoney;
    private Integer groupSubsidy;
    /**
     * ifShowEntry and ifUse are Integer rather than boolean. Nothing restricts them to 0 and 1,
     * and they read null when unset.
     */
    private Integer ifShowEntry;
    private Integer ifUse;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(Integer groupCount) {
        this.groupCount = groupCount;
    }

    public double getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(double groupMoney) {
        this.groupMoney = groupMoney;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public Integer getGroupSubsidy() {
        return groupSubsidy;
    }

    public void setGroupSubsidy(Integer groupSubsidy) {
        this.groupSubsidy = groupSubsidy;
    }

    public Integer getIfShowEntry() {
        return ifShowEntry;
    }

    public void setIfShowEntry(Integer ifShowEntry) {
        this.ifShowEntry = ifShowEntry;
    }

    public Integer getIfUse() {
        return ifUse;
    }

    public void setIfUse(Integer ifUse) {
        this.ifUse = ifUse;
    }
}
