/*
 * Holds a supplier group-buy activity: its texts, timing strings, head counts, three prices and
 * two image lists, all stored as strings or lists. Three display getters put '￥' before a price
 * passed through PriceFormatter.format with identical arguments, so the market, alone and group
 * prices read in one format. getSystemTimeAsLong turns the systemTime string into milliseconds
 * through TimeFormatter, and returns -1 instead of throwing when the conversion fails. Counts such
 * as eachNumber, lackNumber, minimumNumber and soldNumber stay strings, so callers must parse them
 * before doing arithmetic.
 */
package com.zalnetia.shoplib.entity.order;

import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.core.utils.common.TimeFormatter;
import java.util.List;

public class ProvidersGroupOrderEntity {

    private String activitiesIntroduce;
    private String activitiesName;
    private String category;
    private String createTime;
    private String eachNumber;
    private String lackNumber;
    private String result;
    private String beginDateTime;
    private String endDateTime;
    private String groupPurchasePrice;
    private String alonePurchasePrice;
    private String providersId;//供应商id
    private String providersGroupActivitiesId;
    private String status;
    private String systemTime;
    private String marketPrice;

    /**
     * mainImg holds plain strings, while relevantImages holds RelevantImagesBean items.
     */
    private List<String> mainImg;
    private List<RelevantImagesBean> relevantImages;

    public String getMarketPrice() {
        return marketPrice;
    }

    private String minimumNumber;

    // 带RMB符号，保留2位小数
    public String getMarketPriceDisplay() {
        // A char plus a String concatenates, so the ￥ character comes before the formatted text.
        // The "1000", 2 and "%.2f" arguments repeat in the other two display getters and must
        // change together to keep the three prices consistent.
        return '￥' + PriceFormatter.format(marketPrice, "1000", 2, "%.2f");
    }

    public String getSoldNumber() {
        return soldNumber;
    }

    //已参团人数
    private String soldNumber;
    //商品单位
    private String unit;


    public String getMinimumNumber() {
        return minimumNumber;
    }

    public String getActivitiesIntroduce() {
        return activitiesIntroduce;
    }

    public String getActivitiesName() {
        return activitiesName;
    }

    public String getAlonePurchasePrice() {
        return alonePurchasePrice;
    }

    // 带RMB符号，保留2位小数
    public String getAlonePurchasePriceDisplay() {
        // Same formatting as getMarketPriceDisplay, applied to alonePurchasePrice.
        return '￥'+PriceFormatter.format(alonePurchasePrice, "1000", 2, "%.2f");
    }

    public String getBeginDateTime() {
        return beginDateTime;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEachNumber() {
        return eachNumber;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getGroupPurchasePrice() {
        return groupPurchasePrice;
    }

    // 带RMB符号，保留2位小数
    public String getGroupPurchasePriceDisplay() {
        // Same formatting again, applied to groupPurchasePrice. Only these three prices get a
        // display form.
        return '￥'+PriceFormatter.format(groupPurchasePrice, "1000", 2, "%.2f");
    }

    public String getLackNumber() {
        return lackNumber;
    }

    public List<String> getMainImg() {
        return mainImg;
    }

    public String getProvidersGroupActivitiesId() {
        return providersGroupActivitiesId;
    }

    public List<RelevantImagesBean> getRelevantImages() {
        return relevantImages;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public String getUnit() {
        return unit;
    }

    public String getProvidersId() {
        return providersId;
    }

    public void setActivitiesIntroduce(String activitiesIntroduce) {
        this.activitiesIntroduce = activitiesIntroduce;
    }

    public void setActivitiesName(String activitiesName) {
        this.activitiesName = activitiesName;
    }

    public void setProvidersId(String providersId) {
        this.providersId = providersId;
    }

    /**
     * ts starts at -1, so any Exception thrown by the conversion leaves -1 as the result. Callers
     * must treat -1 as "no usable time" rather than as a timestamp. Only systemTime is converted
     * this way; beginDateTime, endDateTime and createTime are returned as raw strings.
     */
    public long getSystemTimeAsLong() {
        long ts = -1;
        try{
            // ts takes the converted value only when toMillis returns normally.
            ts = TimeFormatter.toMillis(systemTime);
        }catch (Exception ignore){}
        return ts;
    }

    public void setAlonePurchasePrice(String alonePurchasePrice) {
        this.alonePurchasePrice = alonePurchasePrice;
    }

    public void setBeginDateTime(String beginDateTime) {
        this.beginDateTime = beginDateTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEachNumber(String eachNumber) {
        this.eachNumber = eachNumber;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setGroupPurchasePrice(String groupPurchasePrice) {
        this.groupPurchasePrice = groupPurchasePrice;
    }

    public void setLackNumber(String lackNumber) {
        this.lackNumber = lackNumber;
    }

    public void setMainImg(List<String> mainImg) {
        this.mainImg = mainImg;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinimumNumber(String minimumNumber) {
        this.minimumNumber = minimumNumber;
    }

    public void setProvidersGroupActivitiesId(String providersGroupActivitiesId) {
        this.providersGroupActivitiesId = providersGroupActivitiesId;
    }

    public void setRelevantImages(List<RelevantImagesBean> relevantImages) {
        this.relevantImages = relevantImages;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSoldNumber(String soldNumber) {
        this.soldNumber = soldNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
