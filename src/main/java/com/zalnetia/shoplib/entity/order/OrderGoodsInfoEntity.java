/*
 * Describes one goods line of an order. Gson maps it from JSON, and OrderGoodsInfoEntityDao stores
 * it in SQLite, rebuilding it through the ten-argument constructor or the setters. goodsId is its
 * identity: equals and hashCode use only goodsId, which is also the table's primary key. Prices
 * and amounts are ints, while the two flags are strings, and isNewUserGood turns one of them into
 * a boolean.
 */
package com.zalnetia.shoplib.entity.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderGoodsInfoEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable while the fields stay
     * compatible. Changing this number makes those instances unreadable.
     */
    private static final long serialVersionUID = 8044310732393338755L;
    @SerializedName("goodsName")
    private String name;
    @SerializedName("imageUrl")
    private String imager;
    private int price;
    private String unit;
    @SerializedName("goodsId")
    private String goodsId;
    private String categoryId;
    @SerializedName("amount")
    private int amount;
    private int totalAmount;
    private String isNewUserGood;
    /**
     * Defaults to "1" only for instances built by the no-argument constructor. The ten-argument
     * constructor and the setter replace it, so a row the DAO reads with a NULL column yields
     * null, not "1".
     */
    private String originalPriceFlag = "1";


    public OrderGoodsInfoEntity() {
    }


    /**
     * The parameter order follows the DAO's column ordinals 0 to 9, and readEntity passes its
     * arguments in that order. Reordering the parameters must be mirrored there.
     */
    public OrderGoodsInfoEntity(String name, String imager, int price, String unit, String goodsId, String categoryId, int amount, int totalAmount, String isNewUserGood, String originalPriceFlag) {
        this.name = name;
        this.imager = imager;
        this.price = price;
        this.unit = unit;
        this.goodsId = goodsId;
        this.categoryId = categoryId;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.isNewUserGood = isNewUserGood;
        this.originalPriceFlag = originalPriceFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderGoodsInfoEntity that = (OrderGoodsInfoEntity) o;

        // Only goodsId counts, compared null-safely. Two lines with the same goodsId but different
        // amounts or prices are therefore equal.
        return goodsId != null ? goodsId.equals(that.goodsId) : that.goodsId == null;

    }

    public int getAmount() {
        return amount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImager() {
        return imager;
    }

    public String getIsNewUserGood() {
        return isNewUserGood;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPriceFlag() {
        return originalPriceFlag;
    }

    public int getPrice() {
        return price;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int hashCode() {
        // Keeps the hash consistent with equals; a null goodsId hashes to 0.
        return goodsId != null ? goodsId.hashCode() : 0;
    }

    public boolean isNewUserGood() {
        // Only the exact string "1" counts as true, and a null flag gives false.
        return TextUtils.equals("1", isNewUserGood);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImager(String imager) {
        this.imager = imager;
    }

    public void setIsNewUserGood(String isNewUserGood) {
        this.isNewUserGood = isNewUserGood;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPriceFlag(String originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
