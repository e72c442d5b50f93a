/*
 * Groups a list of voucher entries under one type string as a Java-serializable holder; the list
 * is stored and returned as given and is null until set.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;
import java.util.List;

public class Vouchers implements Serializable {

    private String type;
    private List<VouchersEntity> vouchersList;

    public String getType() {
        return type;
    }

    public List<VouchersEntity> getVouchersList() {
        return vouchersList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVouchersList(List<VouchersEntity> vouchersList) {
        this.vouchersList = vouchersList;
    }


}
