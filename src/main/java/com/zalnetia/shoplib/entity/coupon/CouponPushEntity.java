/*
 * Holds a serializable result of pushing coupons: a count, a success count, the largest creation
 * timestamp kept as a string, a list of per-coupon errors and a list of pushed coupon entries.
 * Fields are stored by plain setters and read back unchanged. The one exception is the nested
 * DataListBean, which rewrites its two money fields on read: each getter passes the stored string
 * to PriceFormatter with a "%.2f" pattern and then drops zero decimals.
 */
package com.zalnetia.shoplib.entity.coupon;

import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.core.util.common.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券推送
 */
public class CouponPushEntity implements Serializable {

    private int count;
    private String createTimeStampMax;
    /**
     * Per-coupon failures, each pairing a store coupon id with a message.
     */
    private List<ErrorMsgCouponEntity> errorMsg;
    private List<DataListBean> dataList;
    private int successNumber;

    public int getCount() {
        return count;
    }

    public String getCreateTimeStampMax() {
        return createTimeStampMax;
    }

    public List<ErrorMsgCouponEntity> getErrorMsg() {
        return errorMsg;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getSuccessNumber() {
        return successNumber;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTimeStampMax(String createTimeStampMax) {
        this.createTimeStampMax = createTimeStampMax;
    }

    public void setErrorMsg(List<ErrorMsgCouponEntity> errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setSuccessNumber(int successNumber) {
        this.successNumber = successNumber;
    }

    public static class DataListBean implements Serializable {

        private String cardCouponId;
        private String receiveMode;
        private String createTimeStamp;
        private String orderMoney;
        private String faceValue;
        private String userCardPackageId;

        public String getCardCouponId() {
            return cardCouponId;
        }

        public String getReceiveMode() {
            return receiveMode;
        }

        public String getCreateTimeStamp() {
            return createTimeStamp;
        }

        public String getFaceValue() {
            // When StringUtils.isNotEmpty rejects the field, formatting is skipped and the else
            // branch yields "0".
            if (StringUtils.isNotEmpty(faceValue)) {
                String faceStr = PriceFormatter.format(faceValue, "1000", 2, "%.2f");
                // Everything after the first dot is compared with "00". For a formatted "12.00"
                // that tail is "00", so the last three characters are cut and "12" is returned.
                if (faceStr.substring(faceStr.indexOf(".") + 1).equals("00")) {
                    return faceStr.substring(0, faceStr.length() - 3);
                } else if (faceStr.substring(faceStr.indexOf(".") + 2).equals("0")) {
                    return faceStr.substring(0, faceStr.length() - 1);
                }else {
                    // Both decimals are non-zero here, e.g. "12.34". The value is formatted a
                    // second time with the same arguments instead of reusing faceStr.
                    return PriceFormatter.format(faceValue, "1000", 2, "%.2f");
                }
            } else {
                return "0";
            }
        }

        public void setCardCouponId(String cardCouponId) {
            this.cardCouponId = cardCouponId;
        }

        public void setReceiveMode(String receiveMode) {
            this.receiveMode = receiveMode;
        }

        public void setCreateTimeStamp(String createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
        }

        public void setFaceValue(String faceValue) {
            this.faceValue = faceValue;
        }

        /**
         * Same trimming steps as getFaceValue, applied to orderMoney: "8.00" becomes "8", "8.50"
         * becomes "8.5" and an empty value becomes "0".
         */
        public String getOrderMoney() {
            if (StringUtils.isNotEmpty(orderMoney)) {
                String money = PriceFormatter.format(orderMoney, "1000", 2, "%.2f");
                if (money.substring(money.indexOf(".") + 1).equals("00")) {
                    return money.substring(0, money.length() - 3);
                } else if (money.substring(money.indexOf(".") + 2).equals("0")) {
                    return money.substring(0, money.length() - 1);
                }else {
                    return PriceFormatter.format(orderMoney, "1000", 2, "%.2f");
                }
            } else {
                return "0";
            }
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        /**
         * Tests the raw stored string, not the formatted one: "0" or an empty value gives false,
         * and "15" gives true. A value that Double.valueOf cannot parse throws
         * NumberFormatException instead of returning false.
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

        public String getUserCardPackageId() {
            return userCardPackageId;
        }

        public void setUserCardPackageId(String userCardPackageId) {
            this.userCardPackageId = userCardPackageId;
        }
    }

}
