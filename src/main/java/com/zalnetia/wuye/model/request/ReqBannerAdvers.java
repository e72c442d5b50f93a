/*
 * Holds a single advType as a boxed Integer, so it can be null.
 */
package com.zalnetia.wuye.model.request;

public class ReqBannerAdvers {
    private Integer advType;

    public Integer getAdvType() {
        return advType;
    }

    public void setAdvType(Integer advType) {
        this.advType = advType;
    }
}
