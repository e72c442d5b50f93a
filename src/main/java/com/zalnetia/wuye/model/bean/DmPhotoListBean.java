/*
 * Holds one record's fields as plain accessors with no logic: ids, merchant details, image and
 * text strings, and three boolean flags. The boolean getters follow the JavaBeans is-prefix form
 * (isDeleted, isEnabled, isRecruit), which tools that map accessors to property names rely on.
 * Primitive fields read false or 0 until set, and the strings read null.
 */
package com.zalnetia.wuye.model.bean;

public class DmPhotoListBean {
    private String brandLogo;
    /**
     * A long stored as given; this class applies no time unit or conversion.
     */
    private long createAt;
    /**
     * A boolean here, while ConfigBean keeps its deleted field as an int.
     */
    private boolean deleted;
    private String dmImg;
    private int dmPhotoId;
    private String dmText;
    private boolean enabled;
    private int merchantId;
    private String merchantName;
    /**
     * Only stored; nothing in this class sorts or compares records by it.
     */
    private int priority;
    private boolean recruit;

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getDmImg() {
        return dmImg;
    }

    public void setDmImg(String dmImg) {
        this.dmImg = dmImg;
    }

    public int getDmPhotoId() {
        return dmPhotoId;
    }

    public void setDmPhotoId(int dmPhotoId) {
        this.dmPhotoId = dmPhotoId;
    }

    public String getDmText() {
        return dmText;
    }

    public void setDmText(String dmText) {
        this.dmText = dmText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isRecruit() {
        return recruit;
    }

    public void setRecruit(boolean recruit) {
        this.recruit = recruit;
    }
}
