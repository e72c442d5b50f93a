/*
 * Describes one purchasable service item: its identity, display text, price, unit, purchase limit,
 * chosen quantity and a selection flag. The price, limit and purchased amount are all kept as
 * strings.
 */
package com.zalnetia.wuye.entity.life;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceCommodityItemEntity implements Serializable {

    private String goodsId;
    /**
     * Held as text, so any arithmetic on the price needs parsing by the caller.
     */
    private String price;
    private String unit;
    private String goodsName;
    private String imageUrl;
    private String description;
    private String buyGoodsAmount;
    /**
     * Gson reads and writes this field under the JSON key "amount" rather than goodCount; a
     * missing key leaves it at 0.
     */
    @SerializedName("amount")
    private int goodCount;
    /**
     * Kept as a string like price, unlike goodCount, which is an int.
     */
    private String limit;

    /**
     * The accessors are isSelect and setSelect; since the field is not transient, Gson also
     * includes it when serializing.
     */
    private boolean isSelect;

    public String getBuyGoodsAmount() {
        return buyGoodsAmount;
    }

    public String getDescription() {
        return description;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLimit() {
        return limit;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBuyGoodsAmount(String buyGoodsAmount) {
        this.buyGoodsAmount = buyGoodsAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


}
