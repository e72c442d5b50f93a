/*
 * Holds an order confirmation: a list of cart entries, a balance, an order key and a price group.
 * Each cart entry nests product info, which in turn nests attribute info with its own image, SKU
 * id and price. The top level and the cart entries have getters and setters, while ProductInfoBean
 * and AttrInfoBean have getters only. The price group's amounts are doubles; every other amount
 * here is kept as a String.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class StrictConfirmOrderBean implements Serializable {
    /**
     * Stays null until set; the setter keeps the list reference passed in.
     */
    private List<CartInfoBean> cartInfo;
    private String integralBalance;
    private String orderKey;
    private PriceGroupBean priceGroup;

    public List<CartInfoBean> getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(List<CartInfoBean> cartInfo) {
        this.cartInfo = cartInfo;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public PriceGroupBean getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(PriceGroupBean priceGroup) {
        this.priceGroup = priceGroup;
    }

    public static class CartInfoBean implements Serializable {
        /**
         * A String, not an int, so the count is not parsed here and a caller needing a number must
         * read it from the text.
         */
        private String cart_num;
        private StrictConfirmOrderBean.CartInfoBean.ProductInfoBean productInfo;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public StrictConfirmOrderBean.CartInfoBean.ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(StrictConfirmOrderBean.CartInfoBean.ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        /**
         * Getters only: no method here writes these fields, so they stay null unless something
         * writes the fields directly.
         */
        public static class ProductInfoBean implements Serializable {
            private String image;
            private String store_name;
            private String price;
            private AttrInfoBean attrInfo;

            public String getImage() {
                return image;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getPrice() {
                return price;
            }

            public AttrInfoBean getAttrInfo() {
                return attrInfo;
            }

            /**
             * Carries its own image and price beside those of ProductInfoBean; the two sets are
             * separate fields and neither is copied from the other.
             */
            public static class AttrInfoBean implements Serializable {
                private String image;
                private String skuId;
                private String price;

                public String getImage() {
                    return image;
                }

                public String getSkuId() {
                    return skuId;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }

    /**
     * Doubles default to 0.0, so an unset postage or total reads as zero rather than as missing.
     */
    public static class PriceGroupBean implements Serializable {
        private double storePostage;
        private double totalPrice;

        public double getStorePostage() {
            return storePostage;
        }

        public void setStorePostage(double storePostage) {
            this.storePostage = storePostage;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
