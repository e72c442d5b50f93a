/*
 * Describes one limited-time sale item: identifiers, display text, prices kept as strings, long
 * time stamps and two separate stock counts. getInventoryAsInt decides which stock count is
 * current from the flash sale flag. The getIsActivity and isUserOnly helpers turn "1"/other string
 * flags into booleans. The group purchase fields are only stored and returned here. The object is
 * Serializable, so every non-transient field, the discount list included, is part of its
 * serialized form.
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 限时购实体
 */
public class TimeBuyEntity implements Serializable {

    private String                  activityId;
    private String                  commodityId;
    /**
     * Held as an int while discountLabelStr keeps a text form; the two are set independently, and
     * nothing here keeps them in step.
     */
    private int                     discountLabel;
    private String                  discountLabelStr;
    /**
     * The getter returns and the setter stores this same list reference, so changes a caller makes
     * through either one are seen by the entity.
     */
    private ArrayList<String>       discountList;
    /**
     * The time fields are plain longs with no unit conversion or ordering check; the shown code
     * never compares them with each other.
     */
    private long                    endTime;
    private String                  goodsId;
    private String                  imageUrl;
    /**
     * Text stock count used for normal timed items; flashInventory is used instead when
     * isFlashSale is "1".
     */
    private String                  inventory;
    private String                  isActivity;
    private String                  name;
    private String                  originalPrice;
    private String                  price;
    private long                    startTime;
    private long                    sysTime;
    private long                    time;
    private String                  unit;
    private String                  url;
    /**
     * Kept as the raw string; unlike isActivity, no helper turns it into a boolean.
     */
    private String isNewUserGood;

    /**
     * Compared against "1" by getInventoryAsInt; any other value, null included, selects the text
     * inventory.
     */
    private String isFlashSale;
    /**
     * Flash sale start and end are kept apart from startTime and endTime; this class never checks
     * one pair against the other.
     */
    private long flashSaleBeginTimeLong;
    private long flashSaleEndTimeLong;
    private String flashSalePrice;
    private int flashInventory;
    private long nowTime;

    //团购商品区分属性
    private String isGroupPreSaleGoods; //是不是团购商品；1-是，0-否
    /**
     * The group purchase flags are strings compared nowhere in this class, so whatever value
     * arrives is returned unchanged.
     */
    private String isGroupPreSaleHouseUser;
    private String isHouseUser;//是否为团长商品；1-是，0-否
    private String participateInObject;//参与对象；form活动：1-所有用户，2-仅团长；form订单：1-所有用户，2-仅团长；

    public String getActivityId() {
        return activityId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public int getDiscountLabel() {
        return discountLabel;
    }

    public String getDiscountLabelStr() {
        return discountLabelStr;
    }

    public ArrayList<String> getDiscountList() {
        return discountList;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInventory() {
        return inventory;
    }

    /**
     * Starts from 0 so that a failed parse leaves 0. Example: isFlashSale "1" with flashInventory
     * 5 returns 5, whatever the inventory text holds. isFlashSale "0" with inventory "12" returns
     * 12, and with inventory null or "12 pcs" returns 0.
     */
    public int getInventoryAsInt() {
        int status = 0;
        if("1".equals(isFlashSale)) {//闪购商品取‘闪购库存’，普通时间购商品取‘时间购库存’
            status = flashInventory;
        } else {
            try {
                status = Integer.parseInt(inventory);
            } catch (Exception e) {
                // unparsable inventory counts as 0
            }
        }
        return status;
    }

    /**
     * True only for the exact string "1"; null counts as not active.
     */
    public boolean getIsActivity() { // 1：是 ； 0：否
        return "1".equals(isActivity);
    }

    public String getIsNewUserGood() {
        return isNewUserGood;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name string, typed as CharSequence.
     */
    public CharSequence getNameDisplay() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getSysTime() {
        return sysTime;
    }

    public long getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDiscountLabel(int discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setDiscountLabelStr(String discountLabelStr) {
        this.discountLabelStr = discountLabelStr;
    }

    public void setDiscountList(ArrayList<String> discountList) {
        this.discountList = discountList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsNewUserGood(String isNewUserGood) {
        this.isNewUserGood = isNewUserGood;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getFlashSaleBeginTimeLong() {
        return flashSaleBeginTimeLong;
    }

    public long getFlashSaleEndTimeLong() {
        return flashSaleEndTimeLong;
    }

    public String getFlashSalePrice() {
        return flashSalePrice;
    }

    public void setFlashSalePrice(String flashSalePrice) {
        this.flashSalePrice = flashSalePrice;
    }

    public void setFlashSaleBeginTimeLong(long flashSaleBeginTimeLong) {
        this.flashSaleBeginTimeLong = flashSaleBeginTimeLong;
    }

    public void setFlashSaleEndTimeLong(long flashSaleEndTimeLong) {
        this.flashSaleEndTimeLong = flashSaleEndTimeLong;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getIsGroupPreSaleGoods() {
        return isGroupPreSaleGoods;//是不是团购商品；1-是，0-否
    }

    public void setIsGroupPreSaleGoods(String isGroupPreSaleGoods) {
        this.isGroupPreSaleGoods = isGroupPreSaleGoods;//是不是团购商品；1-是，0-否
    }

    public String getIsGroupPreSaleHouseUser() {
        return isGroupPreSaleHouseUser;
    }

    public void setIsGroupPreSaleHouseUser(String isGroupPreSaleHouseUser) {
        this.isGroupPreSaleHouseUser = isGroupPreSaleHouseUser;
    }

    public String getParticipateInObject() {
        return participateInObject;//参与对象；form活动：1-所有用户，2-仅团长；form订单：1-所有用户，2-仅团长；
    }

    public void setParticipateInObject(String participateInObject) {
        this.participateInObject = participateInObject;//参与对象；form活动：1-所有用户，2-仅团长；form订单：1-所有用户，2-仅团长；
    }

    public String getIsHouseUser() {
        return isHouseUser;//是否为团长商品；1-是，0-否
    }

    public void setIsHouseUser(String isHouseUser) {
        this.isHouseUser = isHouseUser;//是否为团长商品；1-是，0-否
    }

    /**
     * Reads isHouseUser only; participateInObject and isGroupPreSaleHouseUser play no part in the
     * result, and null gives false.
     */
    public boolean isUserOnly() {//是否是仅团长字段
        return "1".equals(isHouseUser);
    }
}
