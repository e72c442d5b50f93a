/*
 * Carries one attribute option's image, price, stock and unique key, all as strings.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class OptiGoodAttrbValueInfo implements Serializable {
    private String image;
    private String price;
    /**
     * Price and stock are strings, so a stock of "0" must be parsed before it counts as zero.
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String stock;
    private String unique;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }
}
