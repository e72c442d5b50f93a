/*
 * Holds display text for one listed property. Name, price, area and type are all Strings passed to
 * the constructor, so price and area keep whatever formatting the caller gave them. The image
 * field is not covered by the constructor and stays null until setEstateImage is called.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 首页推荐楼盘
 */

public class RecommendPropertyBean {

    private String estateName;//名称

    private String estatePrice;//价格

    private String estateArea;//面积

    /**
     * estateType has no fixed set of values in this class and is stored exactly as passed.
     */
    private String estateType;


    public RecommendPropertyBean(String estateName, String estatePrice, String estateArea, String estateType) {
        this.estateName = estateName;
        this.estatePrice = estatePrice;
        this.estateArea = estateArea;
        this.estateType = estateType;
    }

    private String estateImage;

    public String getEstateImage() {
        return estateImage;
    }

    public void setEstateImage(String estateImage) {
        this.estateImage = estateImage;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getEstatePrice() {
        return estatePrice;
    }

    public void setEstatePrice(String estatePrice) {
        this.estatePrice = estatePrice;
    }

    public String getEstateArea() {
        return estateArea;
    }

    public void setEstateArea(String estateArea) {
        this.estateArea = estateArea;
    }

    public String getEstateType() {
        return estateType;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
    }
}
