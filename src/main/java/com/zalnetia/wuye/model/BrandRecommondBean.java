/*
 * Holds one brand or shop entry for display: an int picture, a title, an address, a discount and a
 * count. It implements neither Serializable nor Parcelable, unlike most beans here.
 */
package com.zalnetia.wuye.model;

/**
 * A brand or a shop of the brand screen: its picture, title, address, discount and visitors.
 */
public class BrandRecommondBean {
    /**
     * The picture is an int rather than a URL string, and all three numeric fields default to 0
     * when unset.
     */
    private int imgIds;
    private String title;
    private String addr;
    private int discount;
    private int num;

    public int getImgIds() {
        return imgIds;
    }

    public void setImgIds(int imgIds) {
        this.imgIds = imgIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
