/*
 * Holds the detail of one store coupon, including the goods and goods categories it applies to in
 * two nested bean lists. Readers get display-ready values: amounts are formatted through
 * PriceFormatter with "%.2f" and stripped of zero decimals, the type code becomes a label, and the
 * stacking code becomes a boolean. getCouponTypeById returns the raw type code for callers that
 * branch on it rather than show text. Each getter recomputes from the current field, so setters
 * can run in any order.
 */
package com.zalnetia.shoplib.entity.coupon;

import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.core.util.common.StringUtils;

import java.io.Serializable;
import java.util.List;

public class StoreCouponDetail implements Serializable {

        /**
         * Serializable, as are the two nested list beans. Java serialization of an instance
         * therefore also covers the items held in either list.
         */
        private String faceValue;

        private String activityId;
        private String couponId;
        private String couponType;
        private String effectiveTime;
        private String explain;
        private String failureTime;
        private String orderMoney;
        private List<StoreGoodListBean> storeGoodList;
        private List<StoreGoodsCategoryListBean> storeGoodsCategoryList;
        private String userCardId;
        /**
         * Holds a code string that getWhetherSuperpositionUse reads as false for "1" and as true
         * for anything else.
         */
        private String whetherSuperpositionUse;

        public String getActivityId() {
            return activityId;
        }

        public String getCouponId() {
            return couponId;
        }

        /**
         * "0", "1", "2" and "3" each select a label, with "1" and "3" sharing one text, and
         * unknown codes keep the default label. A null couponType makes the String switch throw
         * NullPointerException.
         */
        public String getCouponType() {
            String couponTypes = "未知用途";
            switch (couponType){
                case "0":
                    couponTypes = "全店通用（团购商品除外）";
                    break;
                case "1":
                    couponTypes = "指定商品适用";
                    break;
                case "2":
                    couponTypes = "指定品类适用";
                    break;
                case "3":
                    couponTypes = "指定商品适用";
                    break;
            }
            return couponTypes;
        }

    /**
     * Unlike getCouponType, returns the stored code untouched, e.g. "2" rather than its label, and
     * returns null when no type was set.
     */
    public String getCouponTypeById() {
        return couponType;
    }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getExplain() {
            return explain;
        }

        public String getFaceValue() {
            // When StringUtils.isNotEmpty rejects the value, the result is "0" and the formatter
            // is never called.
            if (StringUtils.isNotEmpty(faceValue)) {
                String faceStr = PriceFormatter.format(faceValue, "1000", 2, "%.2f");
                // A formatted "5.00" has the tail "00" after the dot, so three characters are cut
                // to give "5".
                if (faceStr.substring(faceStr.indexOf(".") + 1).equals("00")) {
                    return faceStr.substring(0, faceStr.length() - 3);
                } else if (faceStr.substring(faceStr.indexOf(".") + 2).equals("0")) {
                    return faceStr.substring(0, faceStr.length() - 1);
                }else {
                    return PriceFormatter.format(faceValue, "1000", 2, "%.2f");
                }
            } else {
                return "0";
            }
        }

        public String getFailureTime() {
            return failureTime;
        }

        public String getOrderMoney() {
            // Same formatting and trimming as getFaceValue, applied to orderMoney: "100.00" gives
            // "100" and an empty value gives "0".
            if (StringUtils.isNotEmpty(orderMoney)) {
                String faceStr = PriceFormatter.format(orderMoney, "1000", 2, "%.2f");
                if (faceStr.substring(faceStr.indexOf(".") + 1).equals("00")) {
                    return faceStr.substring(0, faceStr.length() - 3);
                } else if (faceStr.substring(faceStr.indexOf(".") + 2).equals("0")) {
                    return faceStr.substring(0, faceStr.length() - 1);
                }else {
                    return PriceFormatter.format(orderMoney, "1000", 2, "%.2f");
                }
            } else {
                return "0";
            }
        }

        public List<StoreGoodListBean> getStoreGoodList() {
            return storeGoodList;
        }

        public List<StoreGoodsCategoryListBean> getStoreGoodsCategoryList() {
            return storeGoodsCategoryList;
        }

        public String getUserCardId() {
            return userCardId;
        }

        /**
         * Requires whetherSuperpositionUse to be set, since equals is called on the field and a
         * null throws NullPointerException. "1" gives false, and "0" or any other text gives true.
         */
        public boolean getWhetherSuperpositionUse() {
            boolean flag = true;
            if (whetherSuperpositionUse.equals("1")) {
                flag = false;
            } else {
                flag = true;
            }
            return flag;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setFaceValue(String faceValue) {
            this.faceValue = faceValue;
        }

        public void setFailureTime(String failureTime) {
            this.failureTime = failureTime;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setStoreGoodList(List<StoreGoodListBean> storeGoodList) {
            this.storeGoodList = storeGoodList;
        }

        public void setStoreGoodsCategoryList(List<StoreGoodsCategoryListBean> storeGoodsCategoryList) {
            this.storeGoodsCategoryList = storeGoodsCategoryList;
        }

        public void setUserCardId(String userCardId) {
            this.userCardId = userCardId;
        }

        public void setWhetherSuperpositionUse(String whetherSuperpositionUse) {
            this.whetherSuperpositionUse = whetherSuperpositionUse;
        }

        /**
         * Looks at the raw orderMoney, not the formatted text: "0" gives false and "100" gives
         * true. A non-numeric value makes Double.valueOf throw NumberFormatException.
         */
        public boolean isShowOrderMoney(){
            boolean showFlag = false;
            if(StringUtils.isNotEmpty(orderMoney) && Double.valueOf(orderMoney) > 0){
                showFlag = true;
            }else{
                showFlag = false;
            }
            return showFlag;
        }

        /**
         * Goods the coupon applies to. Serializable, see the note on the outer class.
         */
        public static class StoreGoodListBean implements Serializable {

            private String goodId;
            private String goodName;
            private String image;

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getImage() {
                return image;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Categories the coupon applies to. Also Serializable.
         */
        public static class StoreGoodsCategoryListBean implements Serializable {

            private String goodsCategoryId;
            private String goodsCategoryName;

            public String getGoodsCategoryId() {
                return goodsCategoryId;
            }

            public String getGoodsCategoryName() {
                return goodsCategoryName;
            }

            public void setGoodsCategoryId(String goodsCategoryId) {
                this.goodsCategoryId = goodsCategoryId;
            }

            public void setGoodsCategoryName(String goodsCategoryName) {
                this.goodsCategoryName = goodsCategoryName;
            }
        }
    }
