/*
 * Serializable shop record holding the provider's identity and descriptive texts, image strings, a
 * contact number, a minimum amount, a recommended goods list and the menu categories. It only
 * stores values through getters and setters: nothing is computed, parsed or checked, and the lists
 * are stored and returned by reference.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;
import java.util.List;

public class HaoLinJuShopEntity implements Serializable {
    private List<GoodsItemEntity> recommendList;//热销商品
    /**
     * enable is a String, not a boolean, and the class does not define which values turn anything
     * on.
     */
    private String enable;
    private String bugletContent;
    private String functionIntroduce;
    /**
     * minimumAmount and providersId are ints, unlike the other numbers and identifiers here, so
     * they read 0 when never set.
     */
    private int minimumAmount;
    /**
     * popularityValues is kept as text and must be parsed before any numeric sort or comparison.
     */
    private String popularityValues;
    private int providersId;
    private String providersImgImpression;
    private String providersImgIntroduction;
    private String providersIntroduction;
    private String providersMasterName;
    /**
     * Every ProvidersMenuCategory in this list, and every GoodsItemEntity in recommendList, must
     * be serializable for Java serialization of the shop to succeed.
     */
    private List<ProvidersMenuCategory> providersMenuCategoryList;
    private String providersName;
    /**
     * providersNo is a String kept apart from the int providersId, and the class does not relate
     * the two.
     */
    private String providersNo;
    /**
     * serviceCalls is stored as raw text with no format check.
     */
    private String serviceCalls;

    public String getBugletContent() {
        return bugletContent;
    }

    public void setBugletContent(String bugletContent) {
        this.bugletContent = bugletContent;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getFunctionIntroduce() {
        return functionIntroduce;
    }

    public void setFunctionIntroduce(String functionIntroduce) {
        this.functionIntroduce = functionIntroduce;
    }

    public int getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(int minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getPopularityValues() {
        return popularityValues;
    }

    public void setPopularityValues(String popularityValues) {
        this.popularityValues = popularityValues;
    }

    public int getProvidersId() {
        return providersId;
    }

    public void setProvidersId(int providersId) {
        this.providersId = providersId;
    }

    public String getProvidersImgImpression() {
        return providersImgImpression;
    }

    public void setProvidersImgImpression(String providersImgImpression) {
        this.providersImgImpression = providersImgImpression;
    }

    public String getProvidersImgIntroduction() {
        return providersImgIntroduction;
    }

    public void setProvidersImgIntroduction(String providersImgIntroduction) {
        this.providersImgIntroduction = providersImgIntroduction;
    }

    public String getProvidersIntroduction() {
        return providersIntroduction;
    }

    public void setProvidersIntroduction(String providersIntroduction) {
        this.providersIntroduction = providersIntroduction;
    }

    public String getProvidersMasterName() {
        return providersMasterName;
    }

    public void setProvidersMasterName(String providersMasterName) {
        this.providersMasterName = providersMasterName;
    }

    /**
     * Returns the live list, so edits by the caller change this entity.
     */
    public List<ProvidersMenuCategory> getProvidersMenuCategoryList() {
        return providersMenuCategoryList;
    }

    public void setProvidersMenuCategoryList(List<ProvidersMenuCategory> providersMenuCategoryList) {
        this.providersMenuCategoryList = providersMenuCategoryList;
    }

    public String getProvidersName() {
        return providersName;
    }

    public void setProvidersName(String providersName) {
        this.providersName = providersName;
    }

    public String getProvidersNo() {
        return providersNo;
    }

    public void setProvidersNo(String providersNo) {
        this.providersNo = providersNo;
    }

    public List<GoodsItemEntity> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<GoodsItemEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public String getServiceCalls() {
        return serviceCalls;
    }

    public void setServiceCalls(String serviceCalls) {
        this.serviceCalls = serviceCalls;
    }
}
