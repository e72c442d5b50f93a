/*
 * Holds a merchant's display data: two logo strings, two name strings, a gift receive address and
 * a service phone, all as plain strings with getters and setters.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class BusinessInfoBean implements Serializable {
    /**
     * brandLogo and logo are separate fields, as are merchantName and name; each JSON key fills
     * only its own field, so a screen reading one does not see the other.
     */
    private String brandLogo;
    private String giftReceiveAddress;
    private String logo;
    private String merchantName;
    private String name;
    private String serviceTel;

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getGiftReceiveAddress() {
        return giftReceiveAddress;
    }

    public void setGiftReceiveAddress(String giftReceiveAddress) {
        this.giftReceiveAddress = giftReceiveAddress;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }
}
