/*
 * Carries the id of an added address in a response; the Integer stays null if the id is absent.
 */
package com.zalnetia.wuye.model.response;

public class RespAddAddress {

    private Integer userAddressId;

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }
}
