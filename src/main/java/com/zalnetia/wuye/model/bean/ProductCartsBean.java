package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class ProductCartsBean implements Serializable {
    private double cartNum;
    private String id;
    private ProductBean product;
    private boolean selected;
    private String skuId;

    public double getCartNum() {
        return cartNum;
    }

    public void setCartNum(double cartNum) {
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
        private List<Object> skuList;

        public List<Object> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<Object> skuList) {
            this.skuList = skuList;
        }
    }
}
