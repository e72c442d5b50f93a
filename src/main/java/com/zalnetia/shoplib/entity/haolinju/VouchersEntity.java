/*
 * Holds one voucher's name and two identifiers as strings, Java-serializable so it can be stored
 * in Vouchers. Every field starts null, and the accessors only store and return values.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

public class VouchersEntity implements Serializable {
    private String vouchersName;

    private String vouchersUserId;

    private String vouchersUserNo;

    public String getVouchersName() {
        return vouchersName;
    }

    public String getVouchersUserId() {
        return vouchersUserId;
    }

    public String getVouchersUserNo() {
        return vouchersUserNo;
    }

    public void setVouchersName(String vouchersName) {
        this.vouchersName = vouchersName;
    }

    public void setVouchersUserId(String vouchersUserId) {
        this.vouchersUserId = vouchersUserId;
    }

    public void setVouchersUserNo(String vouchersUserNo) {
        this.vouchersUserNo = vouchersUserNo;
    }
}
