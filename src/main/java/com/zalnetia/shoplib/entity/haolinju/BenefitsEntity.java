/*
 * Wraps one Vouchers object; Java serialization of this class also needs Vouchers to be
 * serializable.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

public class BenefitsEntity implements Serializable {
    public Vouchers getVouchers() {
        return vouchers;
    }

    public void setVouchers(Vouchers vouchers) {
        this.vouchers = vouchers;
    }

    private Vouchers vouchers;

}
