/*
 * Holds one entry of an order list: allSaleCount, creation time, id, pay status, realPrice,
 * yxOrderStatus and the ordered SKUs. Each SKU carries a product name, a sale count, an origin
 * price and a nested info object with display text, image and unit price. It resembles
 * GetProductOrderDetailBean, but its nested types are its own, and payStatus here is a primitive
 * int rather than an Integer.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetProductOrdersBean implements Serializable {
    /**
     * allSaleCount is a stored string, not derived from the SKU list, and nothing here checks that
     * it equals the sum of each saleCount.
     */
    private String allSaleCount;
    private String createTime;
    private String orderId;
    private List<OrderSkusBean> orderSkus;
    /**
     * A primitive int, so a missing status reads as 0 and cannot be told apart from an explicit 0.
     */
    private int payStatus;
    private double realPrice;
    private String yxOrderStatus;

    public String getAllSaleCount() {
        return allSaleCount;
    }

    public void setAllSaleCount(String allSaleCount) {
        this.allSaleCount = allSaleCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderSkusBean> getOrderSkus() {
        return orderSkus;
    }

    public void setOrderSkus(List<OrderSkusBean> orderSkus) {
        this.orderSkus = orderSkus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getYxOrderStatus() {
        return yxOrderStatus;
    }

    public void setYxOrderStatus(String yxOrderStatus) {
        this.yxOrderStatus = yxOrderStatus;
    }

    public static class OrderSkusBean implements Serializable {
        /**
         * originPrice is a string while SkuInfoBean.price is a double, so comparing them means
         * parsing the string first; for example, Double.parseDouble("9.90") gives 9.9.
         */
        private String originPrice;
        private String productName;
        /**
         * Boxed and may be null, so unboxing it while unset throws NullPointerException.
         */
        private Integer saleCount;
        private SkuInfoBean skuInfo;

        public String getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Integer getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(Integer saleCount) {
            this.saleCount = saleCount;
        }

        public SkuInfoBean getSkuInfo() {
            return skuInfo;
        }

        public void setSkuInfo(SkuInfoBean skuInfo) {
            this.skuInfo = skuInfo;
        }
    }

    public static class SkuInfoBean implements Serializable {
        private String displayString;
        private String image;
        private double price;

        public String getDisplayString() {
            return displayString;
        }

        public void setDisplayString(String displayString) {
            this.displayString = displayString;
        }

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
    }
}
