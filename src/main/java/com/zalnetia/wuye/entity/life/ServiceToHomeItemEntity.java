/*
 * Describes one home-service entry with an id, names, links, a count, flags and button text, with
 * every field a String and plain getters and setters.
 */
package com.zalnetia.wuye.entity.life;

import java.io.Serializable;

public class ServiceToHomeItemEntity implements Serializable {

    private String serviceId;
    private String name;
    /**
     * A string here, while ServiceCommodityItemEntity keeps its goodCount as an int mapped from
     * "amount", so the two are not interchangeable without parsing.
     */
    private String goodCount;
    /**
     * Kept as a raw string; no set of accepted values is defined here, so callers compare text.
     */
    private String explainStatus;
    private String title;
    private String guideUrl;
    private String imageUrl;
    /**
     * Also a string rather than a boolean, so a true/false check needs parsing or string
     * comparison.
     */
    private String goodCheckOnlyOne;
    private String operateText;

    public String getExplainStatus() {
        return explainStatus;
    }

    public String getGoodCheckOnlyOne() {
        return goodCheckOnlyOne;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOperateText() {
        return operateText;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setExplainStatus(String explainStatus) {
        this.explainStatus = explainStatus;
    }

    public void setGoodCheckOnlyOne(String goodCheckOnlyOne) {
        this.goodCheckOnlyOne = goodCheckOnlyOne;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperateText(String operateText) {
        this.operateText = operateText;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
