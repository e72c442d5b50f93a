/*
 * Carries cost and integral settings: freight and pinkage amounts, a service phone number, three
 * integral proportions and two switches. Each is stored as a String behind a getter and setter,
 * with no parsing or validation.
 */
package com.zalnetia.wuye.model.bean;

public class GetCostConfigBean {
    /**
     * Every value, including amounts and proportions, is a String. Callers must parse the numbers
     * themselves, and an unset field is null.
     */
    private String freightAmount;
    private String pinkageAmount;
    private String serviceTel;
    private String commerceIntegralProportion;
    private String youxuanIntegralProportion;
    private String yanxuanIntegralProportion;
    /**
     * The two switches are Strings as well; this class gives no meaning to their content and
     * exposes them only through their accessors.
     */
    private String yanxuanSwitch;
    private String youxuanSwitch;

    public String getYouxuanSwitch() {
        return youxuanSwitch;
    }

    public void setYouxuanSwitch(String youxuanSwitch) {
        this.youxuanSwitch = youxuanSwitch;
    }

    public String getPinkageAmount() {
        return pinkageAmount;
    }

    public void setPinkageAmount(String pinkageAmount) {
        this.pinkageAmount = pinkageAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getYanxuanIntegralProportion() {
        return yanxuanIntegralProportion;
    }

    public void setYanxuanIntegralProportion(String yanxuanIntegralProportion) {
        this.yanxuanIntegralProportion = yanxuanIntegralProportion;
    }

    public String getYanxuanSwitch() {
        return yanxuanSwitch;
    }

    public void setYanxuanSwitch(String yanxuanSwitch) {
        this.yanxuanSwitch = yanxuanSwitch;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getCommerceIntegralProportion() {
        return commerceIntegralProportion;
    }

    public void setCommerceIntegralProportion(String commerceIntegralProportion) {
        this.commerceIntegralProportion = commerceIntegralProportion;
    }

    public String getYouxuanIntegralProportion() {
        return youxuanIntegralProportion;
    }

    public void setYouxuanIntegralProportion(String youxuanIntegralProportion) {
        this.youxuanIntegralProportion = youxuanIntegralProportion;
    }
}
