/*
 * Holds one cart line: a count, an id, a SKU id, a selected flag and a nested product with its
 * picture URL, name and SKU list. Fields are plain, with matching getters and setters, and nothing
 * is checked or derived, so each object field stays null and cartNum stays 0 until its setter is
 * called.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class ProductCartsBean implements Serializable {
    /**
     * A plain int, so an unset count reads as 0, never null.
     */
    private int cartNum;
    private String id;
    private ProductBean product;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean selected;
    private String skuId;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public static class ProductBean implements Serializable {
    private String primaryPicUrl;

    public String getPrimaryPicUrl() {
        return primaryPicUrl;
    }

    public void setPrimaryPicUrl(String primaryPicUrl) {
        this.primaryPicUrl = primaryPicUrl;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

        /**
         * Stays null until setSkuList is called; the setter stores the very list reference it is
         * given.
         */
        private List<BatchBySpuIdBean.SkuListBean> skuList;

        public List<BatchBySpuIdBean.SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<BatchBySpuIdBean.SkuListBean> skuList) {
            this.skuList = skuList;
        }
    }
}
