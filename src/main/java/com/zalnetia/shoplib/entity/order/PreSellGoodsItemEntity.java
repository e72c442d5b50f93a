/*
 * Holds the display and progress figures of one pre-sale goods item: name, image, quantity and
 * price text, sales counts and limits, group status, a purchase deadline and a system time. It is
 * a Serializable bean with no logic: every getter returns exactly what its setter stored, and no
 * method here compares the deadline with the system time or the purchase count with the group
 * threshold.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

/**
 *  预售活动商品
 *
 */
public class PreSellGoodsItemEntity implements Serializable {

    private String goodsName;//商品名称
    private String imageUrl;//'商品图片
    /**
     * amount and price are kept as Strings exactly as given; nothing here parses them, so any
     * arithmetic needs a conversion first.
     */
    private String amount;//'商品数量'
    private String price;//'商品价格'
    private int cumulativeSales; //'累计购买量'
    private String deliveryTime;//'送达时间'
    /**
     * endTime as a long and endTimeStr as text are separate fields, and setting one leaves the
     * other unchanged, so both must be set for them to agree.
     */
    private long endTime;//'预购截止时间'
    private String endTimeStr;//'预购截止时间'
    private String unit;//'预售商品的单位'
    private int groupStatus;//'商品的成团状况'
    /**
     * maximumSales, minimumSuccessGroupGoodsNumber and groupPreSaleAlreadyPurchasedGoodsCount are
     * plain ints with no checks, so nothing keeps the purchased count within the others' range,
     * and each stays 0 until set.
     */
    private int maximumSales; //预售商品的最大库存数量
    private int minimumSuccessGroupGoodsNumber;//预售商品成团的最低限额
    private int groupPreSaleAlreadyPurchasedGoodsCount; //预售商品已经购买的数量
    /**
     * systemTime and systemTimeStr are likewise independent of each other and of endTime.
     */
    private long systemTime;// 当前系统时间
    private String systemTimeStr;// 当前系统时间

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCumulativeSales() {
        return cumulativeSales;
    }

    public void setCumulativeSales(int cumulativeSales) {
        this.cumulativeSales = cumulativeSales;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getMaximumSales() {
        return maximumSales;
    }

    public void setMaximumSales(int maximumSales) {
        this.maximumSales = maximumSales;
    }

    public int getMinimumSuccessGroupGoodsNumber() {
        return minimumSuccessGroupGoodsNumber;
    }

    public void setMinimumSuccessGroupGoodsNumber(int minimumSuccessGroupGoodsNumber) {
        this.minimumSuccessGroupGoodsNumber = minimumSuccessGroupGoodsNumber;
    }

    public int getGroupPreSaleAlreadyPurchasedGoodsCount() {
        return groupPreSaleAlreadyPurchasedGoodsCount;
    }

    public void setGroupPreSaleAlreadyPurchasedGoodsCount(int groupPreSaleAlreadyPurchasedGoodsCount) {
        this.groupPreSaleAlreadyPurchasedGoodsCount = groupPreSaleAlreadyPurchasedGoodsCount;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public String getSystemTimeStr() {
        return systemTimeStr;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr;
    }
}
