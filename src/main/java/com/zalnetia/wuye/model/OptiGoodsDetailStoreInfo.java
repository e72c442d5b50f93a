/*
 * Carries one product's details: its id, name, unit name, description, main image, banner list and
 * stock, two prices, and the attribute choice held in attrInfo. OptiCarGoodIntroduce nests it as
 * its productInfo, so a cart row brings the full product with it.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class OptiGoodsDetailStoreInfo implements Serializable {
    /**
     * A single attribute choice with its own image, price, skuId and suk, kept apart from the
     * product-level image and price.
     */
    private AttrInfoBean attrInfo;
    private List<AdvertisementBean> banners;
    private String description;
    private String id;
    private String image;
    /**
     * ot_price is a string while price is a double, so showing or comparing the two means
     * converting one of them first.
     */
    private String ot_price;
    private double price;
    /**
     * Stock is a string here too, so it needs parsing before any count check.
     */
    private String stock;
    private String store_name;
    private String unit_name;

    public AttrInfoBean getAttrInfo() {
        return attrInfo;
    }

    public void setAttrInfo(AttrInfoBean attrInfo) {
        this.attrInfo = attrInfo;
    }

    public List<AdvertisementBean> getBanners() {
        return banners;
    }

    public void setBanners(List<AdvertisementBean> banners) {
        this.banners = banners;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOt_price() {
        return ot_price;
    }

    public void setOt_price(String ot_price) {
        this.ot_price = ot_price;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Static and Serializable itself, so it can be built on its own and does not break Java
     * serialization of the enclosing bean. That serialization would fail on a field whose class is
     * not serializable.
     */
    public static class AttrInfoBean implements Serializable {
        private String image;
        private double price;
        private String skuId;
        private String suk;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSuk() {
            return suk;
        }

        public void setSuk(String suk) {
            this.suk = suk;
        }
    }
}
