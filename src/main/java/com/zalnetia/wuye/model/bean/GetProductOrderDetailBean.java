/*
 * Holds one shop order's detail: creation time, expFee, id, realPrice, pay method and pay status,
 * the receiver's name, phone and four-part address, the scorePay and wxPay strings, a service
 * phone, yxOrderStatus and the list of ordered SKUs. Each SKU entry names the product and gives
 * its sale count and a nested info object with display text, image and unit price. The nested
 * OrderSkusBean and SkuInfoBean are separate types from the same-named ones in
 * GetProductOrdersBean, so objects of one cannot stand in for the other.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetProductOrderDetailBean implements Serializable {
    private String createTime;
    /**
     * A primitive double, so a missing value reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double expFee;
    private String orderId;
    private List<OrderSkusBean> orderSkus;
    /**
     * payMethod is a primitive int that defaults to 0, while payStatus just below is a boxed
     * Integer that stays null when unset. Assigning an unset getPayStatus() to an int throws
     * NullPointerException.
     */
    private int payMethod;
    private Integer payStatus;
    private double realPrice;
    /**
     * The address comes in four parts (province, city, district, detail), declared here in a
     * different order, and joining them for display is left to callers.
     */
    private String receiverAddressDetail;
    private String receiverCityName;
    private String receiverDistrictName;
    private String receiverMobile;
    private String receiverName;
    private String receiverProvinceName;
    /**
     * scorePay and wxPay are strings rather than numbers, so any arithmetic with realPrice needs
     * them parsed first.
     */
    private String scorePay;
    private String serviceTel;
    private String wxPay;
    private String yxOrderStatus;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getExpFee() {
        return expFee;
    }

    public void setExpFee(double expFee) {
        this.expFee = expFee;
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

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverDistrictName() {
        return receiverDistrictName;
    }

    public void setReceiverDistrictName(String receiverDistrictName) {
        this.receiverDistrictName = receiverDistrictName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getScorePay() {
        return scorePay;
    }

    public void setScorePay(String scorePay) {
        this.scorePay = scorePay;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getWxPay() {
        return wxPay;
    }

    public void setWxPay(String wxPay) {
        this.wxPay = wxPay;
    }

    public String getYxOrderStatus() {
        return yxOrderStatus;
    }

    public void setYxOrderStatus(String yxOrderStatus) {
        this.yxOrderStatus = yxOrderStatus;
    }

    public static class OrderSkusBean implements Serializable {
        private String productName;
        /**
         * A boxed Integer that may be null. Unboxing it while unset, as in multiplying it by the
         * SKU price, throws NullPointerException.
         */
        private Integer saleCount;
        /**
         * Null until set, so a caller must check it before reading the image or price.
         */
        private SkuInfoBean skuInfo;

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
        /**
         * Unit price as a primitive double, which reads as 0.0 when unset.
         */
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
