/*
 * Holds a point-grant application: a source code, merchant id and name, user id and mobile, the
 * POS amount and time, and a voucher list as JSON text. Fields are stored as given, unchecked, and
 * nothing here links the amount to the vouchers.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class GivePointApplyCreate implements Serializable {
    private int giveSource;
    private String merchantId;
    private String merchantName;
    private String mobile;
    /**
     * The amount is a String, so no rounding happens here; any numeric use must parse it first.
     */
    private String posAmount;
    /**
     * A long, so large time counts fit without overflowing an int; left unset it reads as 0.
     */
    private long posDatetime;
    private String userId;
    /**
     * A single String, so a voucher list must be turned into text before setVoucherListJson is
     * called.
     */
    private String voucherListJson;

    public int getGiveSource() {
        return giveSource;
    }

    public void setGiveSource(int giveSource) {
        this.giveSource = giveSource;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosAmount() {
        return posAmount;
    }

    public void setPosAmount(String posAmount) {
        this.posAmount = posAmount;
    }

    public long getPosDatetime() {
        return posDatetime;
    }

    public void setPosDatetime(long posDatetime) {
        this.posDatetime = posDatetime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVoucherListJson() {
        return voucherListJson;
    }

    public void setVoucherListJson(String voucherListJson) {
        this.voucherListJson = voucherListJson;
    }
}
