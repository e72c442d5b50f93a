/*
 * Holds a user's gold balance together with the mobile number, the gold user id and a field
 * spelled usetId.
 */
package com.zalnetia.wuye.model.response;

public class UserGoldBalanceBean {
    private String mobile;
    private String goldUserId;
    /**
     * goldBalance is the only boxed number here; it is null when unset, and unboxing it then
     * throws a NullPointerException.
     */
    private Integer goldBalance;
    private String usetId;

    public String getUsetId() {
        return usetId;
    }

    public void setUsetId(String usetId) {
        this.usetId = usetId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGoldUserId() {
        return goldUserId;
    }

    public void setGoldUserId(String goldUserId) {
        this.goldUserId = goldUserId;
    }

    public Integer getGoldBalance() {
        return goldBalance;
    }

    public void setGoldBalance(Integer goldBalance) {
        this.goldBalance = goldBalance;
    }
}
