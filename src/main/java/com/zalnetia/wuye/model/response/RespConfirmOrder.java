/*
 * Carries order-confirmation response data, including cart items, usable coupons and a nested
 * PriceGroup of totals, through plain getters and setters; nothing is computed or checked here, so
 * absent fields stay null.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.OptiCouponInfoBean;

import java.util.List;

public class RespConfirmOrder {

    /**
     * cartIds is one String rather than a list, and this class never splits it into separate ids.
     */
    private String cartIds;

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public List<OptiCouponInfoBean> getUsableCoupon() {
        return usableCoupon;
    }

    public void setUsableCoupon(List<OptiCouponInfoBean> usableCoupon) {
        this.usableCoupon = usableCoupon;
    }

    public Integer getSeckill_id() {
        return seckill_id;
    }

    public void setSeckill_id(Integer seckill_id) {
        this.seckill_id = seckill_id;
    }

    private PriceGroup priceGroup;
    /**
     * seckill_id and integralBalance are boxed Integers that may be null, so unboxing them without
     * a check would throw a NullPointerException.
     */
    private Integer seckill_id;

    private List<OptiCouponInfoBean> usableCoupon;

    private List<OptiCarGoodIntroduce> cartInfo;

    private String orderKey;    //单号

    /**
     * offlinePostage and integralRatio are Strings, so no conversion to numbers for price or
     * points arithmetic happens in this class.
     */
    private String offlinePostage;

    private String integralRatio;  //积分兑换率

    private Integer integralBalance;   //可用积分

    public List<OptiCarGoodIntroduce> getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(List<OptiCarGoodIntroduce> cartInfo) {
        this.cartInfo = cartInfo;
    }

    public PriceGroup getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(PriceGroup priceGroup) {
        this.priceGroup = priceGroup;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getOfflinePostage() {
        return offlinePostage;
    }

    public void setOfflinePostage(String offlinePostage) {
        this.offlinePostage = offlinePostage;
    }

    public String getIntegralRatio() {
        return integralRatio;
    }

    public void setIntegralRatio(String integralRatio) {
        this.integralRatio = integralRatio;
    }

    public Integer getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(Integer integralBalance) {
        this.integralBalance = integralBalance;
    }

    /**
     * PriceGroup is a non-static inner class, so creating one with new needs an enclosing
     * RespConfirmOrder instance; its double fields default to 0.0 when unset, so an absent postage
     * or total reads as zero.
     */
    public class PriceGroup {
        private double storePostage;
        private double storeFreePostage;
        private double totalPrice; //原价

        public double getStorePostage() {
            return storePostage;
        }

        public void setStorePostage(double storePostage) {
            this.storePostage = storePostage;
        }

        public double getStoreFreePostage() {
            return storeFreePostage;
        }


        public void setStoreFreePostage(double storeFreePostage) {
            this.storeFreePostage = storeFreePostage;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

}
