/*
 * Holds the values of one ShopFullReduce record as plain accessors and does no arithmetic of its
 * own. fullAmount, minusAmount, small and big are primitive doubles that read 0.0 until set.
 * fullType and giveScore are Integer and read null until set.
 */
package com.zalnetia.wuye.model;

public class ShopFullReduce
{
    private double fullAmount;
    /**
     * Boxed, so getFullType can return null; unboxing it to int at a caller then throws
     * NullPointerException. giveScore behaves the same way.
     */
    private Integer fullType;
    private double minusAmount;
    private double small;
    private double big;
    private Integer giveScore;
    /**
     * A single String, so more than one coupon id has to be packed into it by whoever sets it.
     */
    private String couponIds;

    public double getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(double fullAmount) {
        this.fullAmount = fullAmount;
    }

    public Integer getFullType() {
        return fullType;
    }

    public void setFullType(Integer fullType) {
        this.fullType = fullType;
    }

    public double getMinusAmount() {
        return minusAmount;
    }

    public void setMinusAmount(double minusAmount) {
        this.minusAmount = minusAmount;
    }

    public double getSmall() {
        return small;
    }

    public void setSmall(double small) {
        this.small = small;
    }

    public double getBig() {
        return big;
    }

    public void setBig(double big) {
        this.big = big;
    }

    public Integer getGiveScore() {
        return giveScore;
    }

    public void setGiveScore(Integer giveScore) {
        this.giveScore = giveScore;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }
}
