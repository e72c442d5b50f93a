/*
 * Carries one goods entry of a list: a numeric id, an image string, a name, and price and sales
 * figures.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class OplimizationGoodBean implements Serializable {
    private int id;
    private String image;
    /**
     * Price and sales come as strings, so sums or comparisons need parsing first, and a null or
     * non-numeric value has to be handled at that point.
     */
    private String price;
    private String sales;
    private String store_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
