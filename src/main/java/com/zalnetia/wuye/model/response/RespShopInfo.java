/*
 * Holds one shop's profile: its id, brand and merchant names, logo, gift receive address, service
 * phone, wechatName and wechatQrcode, the point balance and point-pay count, a coupon list, and a
 * FullReduceMap. Every field is a boxed or object type, so any of them is null when not set.
 * FullReduceMap groups two lists and two Integer flags but adds no logic that ties them together.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.ShopFullReduce;

import java.util.List;

public class RespShopInfo {
    private Integer id;
    private String brandLogo;
    private String merchantName;
    private String brandName;
    private String giftReceiveAddress;
    private String serviceTel;
    private String wechatQrcode;
    private String wechatName;
    /**
     * totalIntegral and pointPayOrderCount are Integer, so unboxing either of them while it is
     * unset throws a NullPointerException.
     */
    private Integer totalIntegral; //积分余额
    private Integer pointPayOrderCount;// 积分支付次数

    private List<HomeCouponInfoBean> couponList;

    public List<HomeCouponInfoBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<HomeCouponInfoBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing RespShopInfo and cannot be
     * built with a plain new from outside without one.
     */
    public class FullReduceMap {
        /**
         * list holds plain strings while mapList holds ShopFullReduce objects; nothing here
         * requires the two lists to have the same length or order.
         */
        private List<String> list;
        private List<ShopFullReduce> mapList;
        /**
         * Both flags are Integer, so comparing them to another Integer with == compares references
         * rather than values; use equals or unbox instead. Null means the value was not set.
         */
        private Integer ifActivity;
        private Integer showOrderPrompt;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public List<ShopFullReduce> getMapList() {
            return mapList;
        }

        public void setMapList(List<ShopFullReduce> mapList) {
            this.mapList = mapList;
        }

        public Integer getIfActivity() {
            return ifActivity;
        }

        public void setIfActivity(Integer ifActivity) {
            this.ifActivity = ifActivity;
        }

        public Integer getShowOrderPrompt() {
            return showOrderPrompt;
        }

        public void setShowOrderPrompt(Integer showOrderPrompt) {
            this.showOrderPrompt = showOrderPrompt;
        }
    }

    /**
     * map is declared after the inner class, but it is an ordinary field of RespShopInfo and is
     * null until setMap runs.
     */
    private FullReduceMap map;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGiftReceiveAddress() {
        return giftReceiveAddress;
    }

    public void setGiftReceiveAddress(String giftReceiveAddress) {
        this.giftReceiveAddress = giftReceiveAddress;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getWechatQrcode() {
        return wechatQrcode;
    }

    public void setWechatQrcode(String wechatQrcode) {
        this.wechatQrcode = wechatQrcode;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public Integer getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Integer totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Integer getPointPayOrderCount() {
        return pointPayOrderCount;
    }

    public void setPointPayOrderCount(Integer pointPayOrderCount) {
        this.pointPayOrderCount = pointPayOrderCount;
    }

    public FullReduceMap getMap() {
        return map;
    }

    public void setMap(FullReduceMap map) {
        this.map = map;
    }


}
