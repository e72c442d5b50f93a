/*
 * Holds a single packageId as a boxed Integer, which stays null until setPackageId is called.
 */
package com.zalnetia.wuye.model.request;

public class ReqRechargeScore {
    private Integer packageId;

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }
}
