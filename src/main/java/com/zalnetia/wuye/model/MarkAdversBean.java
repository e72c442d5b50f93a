/*
 * Holds one promotion entry (title, content, cover, id, amount, cycle, bonus flags, update time)
 * and relies on default Java serialization, since it declares no custom read or write hooks. All
 * fields are written as they are, so adding, removing or retyping a field changes the serialized
 * form and the computed serialVersionUID.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * 推广计划
 */
public class MarkAdversBean implements Serializable {

    private String adContent;//广告内容
    private Integer adMoney;//阅读金额
    private String adTitle;//广告标题
    private String adCover;//广告封面
    private Integer adId;//广告id
    /**
     * Integer rather than int, so null (not supplied) stays distinct from 0.
     */
    private Integer isShareBonus;//是否已分享
    private Integer isLookBonus;
    private Integer cycle;//周期
    /**
     * A primitive long, so it reads as 0 when never set, unlike the nullable Integer fields.
     */
    private long modifiyDatetime;//更新时间

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public long getModifiyDatetime() {
        return modifiyDatetime;
    }

    public void setModifiyDatetime(long modifiyDatetime) {
        this.modifiyDatetime = modifiyDatetime;
    }

    public Integer getAdMoney() {
        return adMoney;
    }

    public void setAdMoney(Integer adMoney) {
        this.adMoney = adMoney;
    }


    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdCover() {
        return adCover;
    }

    public void setAdCover(String adCover) {
        this.adCover = adCover;
    }

    public Integer getAdId() {
        return adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public Integer getIsShareBonus() {
        return isShareBonus;
    }

    public void setIsShareBonus(Integer isShareBonus) {
        this.isShareBonus = isShareBonus;
    }

    public Integer getIsLookBonus() {
        return isLookBonus;
    }

    public void setIsLookBonus(Integer isLookBonus) {
        this.isLookBonus = isLookBonus;
    }
}
