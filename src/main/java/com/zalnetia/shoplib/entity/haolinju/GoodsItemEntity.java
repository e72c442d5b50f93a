/*
 * Models one goods item as the app receives it: base price and stock, plus fields for a flash sale
 * (flashOrGroupType "1") and a group pre-sale (flashOrGroupType "2"), and it moves between Android
 * components as a Parcelable. Most members only get or set one field. A handful of derived getters
 * compare nowTime against the active sale window and decide which stock, purchase limit or price
 * applies. Flash windows are compared through TimeFormatter.toMillis on the string times, while
 * group windows use the *AsLong parsers, which fall back to -1. The Parcel constructor and
 * writeToParcel must list the fields in the same order, and CREATOR rebuilds instances from that
 * stream.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds raw server values as strings or ints and computes display values from them on every call,
 * so no derived figure is cached and every change to a field shows up on the next read.
 */
public class GoodsItemEntity implements Parcelable {

    private int type;
    private String commodityId; //商品id
    private String categoryId;
    private String url;
    private List<String> urls;
    private String title;
    private String name;
    private String unit;
    private String isCollect;
    private String isRecommend;
    private String imager;
    /**
     * Read both as the sales figure (getSales, the cart entity's sales) and as the amount added by
     * the cumulative-sales display getters.
     */
    private int count;
    /**
     * 原始库存;
     * 按活动计算的库存,使用 {@link #getInventory()}
     */
    private int inventory;
    /**
     * Kept as a string, and getPriceDisplay passes it through unchanged outside an active sale, so
     * callers must parse it themselves.
     */
    private String price;
    private String originalPrice;
    private boolean groupBuy;//团购
    private String intruduction;
    /**
     * Public and also reachable through getCart_nums/setCart_nums and
     * getShopCarCount/setShopCarCount, so all of these touch the same value.
     */
    public int shopCarCount;//列表,购物车中的数量
    /**
     * Copied as a string into the cart entity by toShoppingGoodEntity.
     */
    private int quantity;//数量,用来购买时的购买数量
    private int discountLabel;//折扣标签

    private int itemType;
    private String spec;
    private String brand;
    private String manu; //厂家
    private List<GoodsDetailImg> images;
    private String isFlash; //是否为闪购商品
    private String telephone;//客服电话
    private String flashSalePrice; //闪购价格
    /**
     * The flash checks pass this string to TimeFormatter.toMillis, while the group checks parse it
     * with getNowTimeAsLong, so both readings have to describe the same instant.
     */
    private String nowTime; //当前时间
    private String status; //商品状态
    private String flashPercent; //闪购折扣
    /**
     * Stored as text; every limit getter parses it and treats a null or non-numeric value as 0.
     */
    private String amountLimit; //商品限量
    /**
     * Only used while a group pre-sale is running and still has remaining target, through
     * getAmountLimitAsInt and getGroupAmountLimit.
     */
    private int groupAmountLimit;//加团商品限量
    private String activityId;
    /**
     * The constructor sets this to true, so a new item counts as shown until setShow(false) is
     * called.
     */
    private boolean isShow;
    private double shopCarPrice;
    private String amountAll;
    private double totalShopCarPrice; //购物车商品总价
    private int totalShopCarCount; //购物车商品总数
    private String isFlashSale; //是否为闪购商品，1是 0 否
    private String isActivity; //是否为更多优惠活动，1是 0 否
    private String activityType; //活动类型
    private String isHouseUser; //商品对应是标签用户，1是，0否
    private String communityType; //商品对应社区类型，1 为所有社区

    private String isNewUserGood; //1为新用户标签商品，0 不是新用户标签商品
    private String isNewUser; //1为 购买新用户规则商品，0 不是新用户的商品

    private long modifyTime;

    private ArrayList<String> discountList;//商品对应的覆盖社区id和活动id
    private String discountLabelStr;//商品减免标签详细文字
    private String discountStr;//商品减免标签文字

    private ArrayList<String> discountNameList;

    /**
     * 限时抢购相关
     */
    private String flashSaleStatus;//限时购状态
    private String startTimeFlash;//限时购开始时间
    private String startTimeFlashStr;//限时购开始时间 yyyy-MM-dd HH:mm:ss
    private String endTimeFlash;//限时购结束时间
    private String endTimeFlashStr;//限时购结束时间
    private int flashAmountLimit;//限时购商品限量
    private int flashSaleInventory;//限时购商品库存
    private String startTime;//加团开始时间
    private String startTimeStr;//加团开始时间
    private String endTime;//加团结束时间
    private boolean isPreGroupBuy;//是否为预售的加团商品

    /**
     * Every derived getter branches on this string, with exact "1" and "2" matches; null or any
     * other text takes the plain-goods path.
     */
    private String flashOrGroupType;//商品类型：0 普通商品；1限时购；2加团；
    private String flashOrGroupLabel;// 限时购商品标签
    private String flashOrGroupLabelStr; // 限时购商品限时活动说明
    private String flashOrGroupPrice; //限时购商品活动参加价格

    //加团预售相关的配置
    private int maximumSales;        //累积销售最大量
    private int cumulativeSales; //累积销售段，已销售量
    private String activityLabel;  //活动标签
    private int cumulativeSalesPay; //已出售量
    private String groupPreSaleActivityRules; //规则
    /**
     * Holds epoch-like numbers as text; getGroupPreSaleActivityBeginTimeLongAsLong turns it into a
     * long and yields -1 when it cannot.
     */
    private String groupPreSaleActivityBeginTimeLong; //时间进度条最开始的时间
    private String groupPreSaleActivityEndTimeLong;
    private String groupPreSaleActivityDeliveryTimeLong;
    private String minimumSuccessGroupGoodsNumber;
    private String isGroupPreSaleGoods;
    private String groupPreSaleGoodsStatus;
    private String groupPreSaleGoodsPrice;
    private String groupPreSaleAlreadyPurchasedGoodsCount;
    private String groupPreSaleGoodsMaximumSales;
    private String singleUserGoodsLimit; //单人购买数量限制
    private String isGroupPreSaleHouseUser;  //是否为标签用户
    private String isGroupPreSaleNewUser;  //是否为新用户
    private String groupPreSaleActivityDeliveryTime;
    private String groupPreSaleActivityId;


    private String isAccordWithGroupPreSaleCommunity; //商品对应覆盖社区
    private String currentUserIsMayPurchaseGroupPreSaleGoods; //商品对应是否可以购买
    private String participateInObject;  //参与对象
    private String isGroupPreSaleAuthenticationUser;  //加团预售对应的认证用户

    /**
     * Apart from isShow, every field keeps its Java default: null strings and lists, 0 numbers and
     * false flags, so getNowTimeAsLong returns -1 until nowTime is set.
     */
    public GoodsItemEntity() {
        isShow = true;
    }

    /**
     * Returns the same static CREATOR instance that the Parcelable machinery uses.
     */
    public static Parcelable.Creator<GoodsItemEntity> getCREATOR() {
        return CREATOR;
    }

    public boolean isPreGroupBuy() {
        return isPreGroupBuy;
    }

    public void setPreGroupBuy(boolean isPreGroupBuy) {
        this.isPreGroupBuy = isPreGroupBuy;
    }

    public void setIsGroupPreSaleGoods(String groupSaleGoods) {
        isGroupPreSaleGoods = groupSaleGoods;
    }

    public String getIsGroupPreSaleGoods() {
        return isGroupPreSaleGoods;
    }

    public void setIsGroupPreSaleHouseUser(String groupPreSaleHouseUser) {
        isGroupPreSaleHouseUser = groupPreSaleHouseUser;
    }

    public void setMinimumSuccessGroupGoodsNumber(String minimumSuccessGroupGoodsNumber) {
        this.minimumSuccessGroupGoodsNumber = minimumSuccessGroupGoodsNumber;
    }

    public String getIsGroupPreSaleHouseUser() {
        return isGroupPreSaleHouseUser;
    }

    public String getMinimumSuccessGroupGoodsNumber() {
        return minimumSuccessGroupGoodsNumber;
    }

    public void setGroupPreSaleGoodsStatus(String groupPreSaleGoodsStatus) {
        this.groupPreSaleGoodsStatus = groupPreSaleGoodsStatus;
    }

    public String getGroupPreSaleGoodsStatus() {
        return groupPreSaleGoodsStatus;
    }

    public void setGroupPreSaleAlreadyPurchasedGoodsCount(String groupPreSaleAlreadyPurchasedGoodsCount) {
        this.groupPreSaleAlreadyPurchasedGoodsCount = groupPreSaleAlreadyPurchasedGoodsCount;
    }

    public String getGroupPreSaleAlreadyPurchasedGoodsCount() {
        return groupPreSaleAlreadyPurchasedGoodsCount;
    }

    public void setGroupPreSaleActivityEndTimeLong(String groupPreSaleActivityEndTimeLong) {
        this.groupPreSaleActivityEndTimeLong = groupPreSaleActivityEndTimeLong;
    }


    public String getGroupPreSaleActivityEndTimeLong() {
        return groupPreSaleActivityEndTimeLong;
    }

    /**
     * Long.parseLong throws on null or non-numeric text, and the catch keeps the initial -1, so
     * "5000" gives 5000 while null or "abc" gives -1.
     */
    public long getGroupPreSaleActivityEndTimeLongAsLong() {
        long time = -1;
        try {
            time = Long.parseLong(groupPreSaleActivityEndTimeLong);
        } catch (Exception e) { /* empty */ }

        return time;
    }

    public void setGroupPreSaleGoodsPrice(String groupPreSaleGoodsPrice) {
        this.groupPreSaleGoodsPrice = groupPreSaleGoodsPrice;
    }


    public String getGroupPreSaleGoodsPrice() {
        return groupPreSaleGoodsPrice;
    }

    /**
     * Writes a field declared further down; in Java the field's position does not matter, but in
     * the Parcel stream it is written and read near the end.
     */
    public void setGroupPreSaleCommunityType(String groupPreSaleCommunityType) {
        this.groupPreSaleCommunityType = groupPreSaleCommunityType;
    }

    public String getGroupPreSaleCommunityType() {
        return groupPreSaleCommunityType;
    }

    public void setGroupPreSaleActivityRules(String groupPreSaleActivityRules) {
        this.groupPreSaleActivityRules = groupPreSaleActivityRules;
    }

    public String getGroupPreSaleActivityRules() {
        return groupPreSaleActivityRules;
    }

    public void setGroupPreSaleActivityDeliveryTimeLong(String groupPreSaleActivityDeliveryTimeLong) {
        this.groupPreSaleActivityDeliveryTimeLong = groupPreSaleActivityDeliveryTimeLong;
    }


    public String getGroupPreSaleActivityDeliveryTimeLong() {
        return groupPreSaleActivityDeliveryTimeLong;
    }

    /**
     * Parses the same way as the end-time parser: any parse failure leaves -1.
     */
    public long getGroupPreSaleActivityDeliveryTimeLongAsLong() {
        long time = -1;
        try {
            time = Long.parseLong(groupPreSaleActivityDeliveryTimeLong);
        } catch (Exception e) { /* empty */ }

        return time;
    }

    public void setGroupPreSaleActivityBeginTimeLong(String groupPreSaleActivityBeginTimeLong) {
        this.groupPreSaleActivityBeginTimeLong = groupPreSaleActivityBeginTimeLong;
    }

    public String getGroupPreSaleActivityBeginTimeLong() {
        return groupPreSaleActivityBeginTimeLong;
    }

    /**
     * The begin time feeds the window test in the group branches; when parsing fails it returns
     * -1, so a valid now is never below it and that test cannot return "0".
     */
    public long getGroupPreSaleActivityBeginTimeLongAsLong() {
        long time = -1;
        try {
            time = Long.parseLong(groupPreSaleActivityBeginTimeLong);
        } catch (Exception e) { /* empty */ }

        return time;
    }

    public void setGroupPreSaleGoodsMaximumSales(String groupPreSaleGoodsMaximumSales) {
        this.groupPreSaleGoodsMaximumSales = groupPreSaleGoodsMaximumSales;
    }

    public String getGroupPreSaleGoodsMaximumSales() {
        return groupPreSaleGoodsMaximumSales;
    }

    public void setSingleUserGoodsLimit(String singleUserGoodsLimit) {
        this.singleUserGoodsLimit = singleUserGoodsLimit;
    }

    public String getSingleUserGoodsLimit() {
        return singleUserGoodsLimit;
    }

    public void setParticipateInObject(String participateInObject) {
        this.participateInObject = participateInObject;
    }

    public String getParticipateInObject() {
        return participateInObject;
    }

    public void setIsGroupPreSaleAuthenticationUser(String groupPreSaleAuthenticationUser) {
        isGroupPreSaleAuthenticationUser = groupPreSaleAuthenticationUser;
    }

    public String getIsGroupPreSaleAuthenticationUser() {
        return isGroupPreSaleAuthenticationUser;
    }

    public void setCurrentUserStoreActivityNewUser(String currentUserStoreActivityNewUser) {
        this.currentUserStoreActivityNewUser = currentUserStoreActivityNewUser;
    }

    public String getCurrentUserStoreActivityNewUser() {
        return currentUserStoreActivityNewUser;
    }

    /**
     * These two fields are declared after their accessors but are serialized as the last two
     * entries of the Parcel stream.
     */
    private String groupPreSaleCommunityType;  //所属社区
    private String currentUserStoreActivityNewUser; //用户对应 是否为新用户

    public void setIsAccordWithGroupPreSaleCommunity(String groupPreSaleCommunity) {
        isAccordWithGroupPreSaleCommunity = groupPreSaleCommunity;
    }

    public String getIsAccordWithGroupPreSaleCommunity() {
        return isAccordWithGroupPreSaleCommunity;
    }

    public void setCurrentUserIsMayPurchaseGroupPreSaleGoods(String mayPurchaseGroupPreSaleGoods) {
        currentUserIsMayPurchaseGroupPreSaleGoods = mayPurchaseGroupPreSaleGoods;
    }


    public void setIsGroupPreSaleNewUser(String groupPreSaleNewUser) {
        isGroupPreSaleNewUser = groupPreSaleNewUser;
    }

    public String getIsGroupPreSaleNewUser() {
        return isGroupPreSaleNewUser;
    }

    public String getCurrentUserIsMayPurchaseGroupPreSaleGoods() {
        return currentUserIsMayPurchaseGroupPreSaleGoods;
    }

    public void setMaximumSales(int maximumSales) {
        this.maximumSales = maximumSales;
    }

    public void setCumulativeSalesPay(int cumulativeSalesPay) {
        this.cumulativeSalesPay = cumulativeSalesPay;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setCumulativeSales(int cumulativeSales) {
        this.cumulativeSales = cumulativeSales;
    }

    public int getMaximumSales() {
        return maximumSales;
    }

    public int getCumulativeSales() {
        return cumulativeSales;
    }

    /**
     * 累计销售量 {@link #getCumulativeSalesPay()}  ,等于已累计销售数量
     *
     * @return 正好等于最大目标量时加上 count,否则返回累积销售量
     */
    public int getCumulativeSalesAsDisplay() {
        if (cumulativeSales == maximumSales) {
            return cumulativeSales + count;
        } else {
            return cumulativeSales;
        }
    }

    public int getCumulativeSalesPay() {
        return cumulativeSalesPay;
    }

    /**
     * 累计销售量: {@link #getCumulativeSalesPay()}  ,等于已累计销售数量
     *
     * @return 正好等于最大目标量时返回 count,否则返回已出售量
     */
    public int getCumulativeSalesPayAsDisplay() {
        if (cumulativeSales == maximumSales) {
            return count;
        } else {
            return cumulativeSalesPay;
        }
    }

    public String getActivityLabel() {
        return activityLabel;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Only the exact string "1" counts as true, and null or "0" give false; the same rule applies
     * to the other "1" string flags below.
     */
    public boolean getIsActivity() {
        return "1".equals(isActivity);
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public String getFlashOrGroupLabel() {
        return flashOrGroupLabel;
    }

    public void setFlashOrGroupLabel(String flashOrGroupLabel) {
        this.flashOrGroupLabel = flashOrGroupLabel;
    }

    public String getFlashOrGroupLabelStr() {
        return flashOrGroupLabelStr;
    }

    public void setFlashOrGroupLabelStr(String flashOrGroupLabelStr) {
        this.flashOrGroupLabelStr = flashOrGroupLabelStr;
    }

    public String getFlashOrGroupPrice() {
        return flashOrGroupPrice;
    }

    public int getDiscountLabel() {
        return discountLabel;
    }

    public String getDiscountLabelStr() {
        return discountLabelStr;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public int getFlashAmountLimit() {
        return flashAmountLimit;
    }

    public void setFlashAmountLimit(int flashAmountLimit) {
        this.flashAmountLimit = flashAmountLimit;
    }

    public String getFlashOrGroupType() {
        return flashOrGroupType;
    }

    public void setFlashOrGroupType(String flashOrGroupType) {
        this.flashOrGroupType = flashOrGroupType;
    }

    public int getFlashSaleInventory() {
        return flashSaleInventory;
    }

    public void setFlashSaleInventory(int flashSaleInventory) {
        this.flashSaleInventory = flashSaleInventory;
    }

    /**
     * Turns the string status into a boolean with the same exact-"1" test.
     */
    public boolean getFlashSaleStatus() {
        return "1".equals(flashSaleStatus);
    }

    public void setFlashSaleStatus(String flashSaleStatus) {
        this.flashSaleStatus = flashSaleStatus;
    }


    /**
     * 限时购时间内且有库存时返回限时购库存;
     * 加团进行中且未达到最大销售量时不限制库存;
     * 其余情况返回原始库存.
     *
     * @return 可以购买的数量
     */
    public int getInventoryCanTuan() {
        if ("1".equals(flashOrGroupType)) {
            // end is the end time minus now and begin is the start time minus now, so the window
            // counts as open only when the start is strictly before now and the end strictly
            // after. Example: start 1000, now 1500, end 2000 gives begin -500 and end 500, which
            // is inside.
            long end = TimeFormatter.toMillis(getEndTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            long begin = TimeFormatter.toMillis(getStartTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            if (end > 0 && begin < 0) {
                // A zero flash stock inside the window falls back to the base inventory rather
                // than reporting 0.
                if (flashSaleInventory > 0) {//限时购时间内且有库存
                    return flashSaleInventory;
                } else {
                    return inventory;
                }
            } else {//不在限时购时间内,判断的是原来的库存
                return inventory;
            }

        } else if ("2".equals(flashOrGroupType)) {
            long adBegain = getGroupPreSaleActivityBeginTimeLongAsLong();
            long adEnd = getGroupPreSaleActivityEndTimeLongAsLong();
            long dDisplay = getNowTimeAsLong();
            // The result is "0" before the start, "1" strictly between start and end, and "2"
            // otherwise, so a now equal to the start or at or past the end counts as "2". Failed
            // parses become -1, so with now -1 and start 10 the result is "0".
            String activityType1 = dDisplay < adBegain ? "0" : (dDisplay > adBegain && dDisplay < adEnd ? "1" : "2");
            if (activityType1.equals("1")) {
                if ((getMaximumSales() - getCumulativeSales()) > 0) {
                    // Example: maximumSales 50 and cumulativeSales 20 leave 30 remaining, so
                    // Integer.MAX_VALUE is returned and any quantity comparison against it passes.
                    return Integer.MAX_VALUE;
                } else {
                    return inventory;
                }
            } else {
                return inventory;
            }
        } else {
            return inventory;
        }
    }



    /**
     * 限时购时间内且有限时购库存时返回限时购库存,否则返回原始库存;
     *
     * 原始库存见 {@link #getInventorySource()}
     *
     * @return 可以购买的数量
     */
    public int getInventory() {
        if ("1".equals(flashOrGroupType)) {
            long end = TimeFormatter.toMillis(getEndTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            long begin = TimeFormatter.toMillis(getStartTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            if (end > 0 && begin < 0) {
                if (flashSaleInventory > 0) {//限时购时间内且有库存
                    return flashSaleInventory;
                } else {
                    return inventory;
                }
            } else {//不在限时购时间内
                return inventory;
            }

        } else if ("2".equals(flashOrGroupType)) {
            return inventory;
        } else {
            return inventory;
        }
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    /**
     * 简单的返回单品的限购数量.
     *
     * {@link #getAmountLimitSimpleGoodAsInt()}
     *
     * {@link #getAmountLimitAsInt()}
     *
     * {@link #getAmountAll()}
     *
     * @return 单品的限购数量,无法解析时为 0
     */
    public int getAmountLimitSimpleGoodAsInt() {
        // Ignores every sale and returns only the parsed single-item limit, for example "3" gives
        // 3 while null or "x" give 0.
        int amountLimit;
        try {
            amountLimit = Integer.parseInt(this.amountLimit);
        } catch (Exception e) {
            amountLimit = 0;
        }
        return amountLimit;
    }

    /**
     * 返回按当前活动计算后的限购数量.
     *
     * {@link #getAmountLimitSimpleGoodAsInt()}
     *
     * {@link #getAmountAll()}
     *
     * @return 限购数量
     */
    public int getAmountLimitAsInt() {
        int amountLimit;
        try {
            amountLimit = Integer.parseInt(this.amountLimit);
        } catch (Exception e) {
            amountLimit = 0;
        }

        if ("1".equals(flashOrGroupType)) {
            long end = TimeFormatter.toMillis(getEndTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            long begin = TimeFormatter.toMillis(getStartTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            if (end > 0 && begin < 0) {
                // A flash stock of zero turns the flash limit into -1 before the comparison,
                // whatever flashAmountLimit holds.
                int flashLimit = flashSaleInventory > 0 ? flashAmountLimit : -1;

                //活动时间内 重新处理商品的数量,规则;
                //单品限购在活动限购以内,或活动限购为 0 而单品有限购时,保留单品限购
                if ((flashLimit <= 0 ||
                        amountLimit <= 0 ||
                        amountLimit >= flashLimit)
                        && (flashLimit != 0 || amountLimit <= 0)) {
                    return flashLimit;
                }
            } else {
                // Outside the flash window the single-item limit applies as-is.
                return amountLimit;
            }
        } else if ("2".equals(flashOrGroupType)) {
            long adBegain = getGroupPreSaleActivityBeginTimeLongAsLong();
            long adEnd = getGroupPreSaleActivityEndTimeLongAsLong();
            long dDisplay = getNowTimeAsLong();
            // Same window rule as in getInventoryCanTuan: now must lie strictly between the parsed
            // begin and end times.
            String activityType1 = dDisplay < adBegain ? "0" : (dDisplay > adBegain && dDisplay < adEnd ? "1" : "2");
            if (activityType1.equals("1")) {
                if ((getMaximumSales() - getCumulativeSales()) > 0) {
                    // Traces: amountLimit 8 and groupAmountLimit 5 give 5; 3 and 5 give 3; 0 and 0
                    // give -1; 4 and 0 pass this test because 4 >= 0, then fall through to return
                    // 4.
                    if (amountLimit <= 0 || amountLimit >= groupAmountLimit) {
                        if (groupAmountLimit > 0) {
                            return groupAmountLimit;
                        } else if (amountLimit <= 0) {
                            return -1;
                        } else {
                            return amountLimit;
                        }
                    } else {
                        return amountLimit;
                    }
                } else {
                    // Once cumulativeSales has reached maximumSales, the group limit no longer
                    // applies and the single-item limit is used.
                    return amountLimit;
                }
            } else {
                return amountLimit;
            }
        } else {
            return amountLimit;
        }

        // Reached only from the open flash window when the combined test fails, returning the
        // single-item limit.
        return amountLimit;
    }

    /**
     * Unlike getAmountLimitAsInt, this does not look at flashOrGroupType or the time window, only
     * at whether the group target has been reached.
     */
    public int getGroupAmountLimit() {

        int amountLimit;
        try {
            // The explicit null check gives 0 without an exception; other bad text still lands in
            // the catch and also gives 0.
            amountLimit = (this.amountLimit != null ? Integer.parseInt(this.amountLimit) : 0);
        } catch (Exception e) {
            amountLimit = 0;
        }

        // Example: maximumSales 30 and cumulativeSales 30 return the parsed single-item limit; any
        // other pair returns groupAmountLimit whatever amountLimit is.
        if ((getMaximumSales() - getCumulativeSales()) == 0) {//表示 加团已经关闭了,与单品的限购效果一致
            return amountLimit;
        } else {
            if (amountLimit > 0 &&
                    amountLimit < groupAmountLimit) {
                return groupAmountLimit;
            } else {
                return groupAmountLimit;
            }
        }
    }

    public void setGroupAmountLimit(int groupAmountLimit) {
        this.groupAmountLimit = groupAmountLimit;
    }


    /**
     * Differs from getInventory in one case: inside the flash window it returns flashSaleInventory
     * even when that is 0 or below, instead of falling back to the base inventory.
     */
    public int getInventoryOld() {
        if ("1".equals(flashOrGroupType)) {
            long end = TimeFormatter.toMillis(getEndTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            long begin = TimeFormatter.toMillis(getStartTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            if (end > 0 && begin < 0) {
                return flashSaleInventory;
            } else {
                return inventory;
            }

        } else if ("2".equals(flashOrGroupType)) {
            return inventory;
        } else {
            return inventory;
        }
    }

    /**
     * 页面显示: 这是商品的显示价格
     *
     * 如果商品不参与任何活动 {@link #getPrice()} 会返回商品的原价
     *
     * 如果商品参与活动,则返回活动价格.
     *
     * @return 用来显示的价格
     */
    public String getPriceDisplay() {
        String goodPrice = getPrice();
        if ("1".equals(flashOrGroupType)) {
            long end = TimeFormatter.toMillis(getEndTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            long begin = TimeFormatter.toMillis(getStartTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            if (end > 0 && begin < 0) {
                // With no flash stock left the base price is shown, which matches getInventory
                // falling back to the base inventory.
                if (flashSaleInventory > 0) {//限时购时间内且有库存
                    return flashOrGroupPrice;
                } else {
                    return goodPrice;
                }
            } else {//不在限时购时间内
                return goodPrice;
            }

        } else if ("2".equals(flashOrGroupType)) {
            long adBegain = getGroupPreSaleActivityBeginTimeLongAsLong();
            long adEnd = getGroupPreSaleActivityEndTimeLongAsLong();
            long dDisplay = getNowTimeAsLong();
            String activityType1 = dDisplay < adBegain ? "0" : (dDisplay > adBegain && dDisplay < adEnd ? "1" : "2");
            if (activityType1.equals("1")) {
                if ((getMaximumSales() - getCumulativeSales()) > 0) {
                    return flashOrGroupPrice;
                } else {
                    return goodPrice;
                }
            } else {
                return goodPrice;
            }
        } else {
            return goodPrice;
        }
    }

    /**
     * 只考虑限时购的显示价格.
     *
     * @return 限时购时间内且有库存时为活动价格,否则为商品价格
     */
    public String getPriceOnlyTimeFlashDisplay() {
        String goodPrice = getPrice();
        if ("1".equals(flashOrGroupType)) {
            long end = TimeFormatter.toMillis(getEndTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            long begin = TimeFormatter.toMillis(getStartTimeFlash()) - TimeFormatter.toMillis(getNowTime());
            // All three conditions go into one test, so failing any one of them reaches the shared
            // return of the base price.
            if (end > 0 && begin < 0 && flashSaleInventory > 0) {//限时购时间内且有库存
                return flashOrGroupPrice;
            }
        }
        return goodPrice;
    }

    /**
     * @return 商品名称
     */
    public CharSequence getNameDisplay() {
        return name;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 格式的限时购开始时间转成显示用的格式.
     *
     * @return 格式化后的时间,解析失败时为空字符串
     */
    public String getStartTimeFlashStrAsDisplay() {

        String beginStr = "";
        try {
            // Runs inside the try, so anything this check throws is caught like a parse failure
            // and yields the empty string.
            StringUtils.check(startTimeFlashStr);
            SimpleDateFormat bToEFormmat = new SimpleDateFormat("MM月dd日 HH:mm");

            SimpleDateFormat bFromaFormmat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startPointDate = bFromaFormmat.parse(startTimeFlashStr);

            beginStr = bToEFormmat.format(startPointDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return beginStr;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getAmountAll() {
        return amountAll;
    }

    public boolean getIsFlashSale() {
        return "1".equals(isFlashSale);
    }

    public void setIsFlashSale(String isFlashSale) {
        this.isFlashSale = isFlashSale;
    }

    /**
     * Reads every value from the goods argument, not from this object, so passing a different item
     * copies that item. Numbers become strings with String.valueOf, and the stock comes from
     * getInventory, so flash stock applies while that window is open.
     */
    public ShoppingGoodEntity toShoppingGoodEntity(GoodsItemEntity goods) {
        ShoppingGoodEntity shoppingGoodEntity = new ShoppingGoodEntity();
        shoppingGoodEntity.setGoodsName(goods.getName());
        shoppingGoodEntity.setQuantity(String.valueOf(goods.getQuantity()));
        shoppingGoodEntity.setGoodsId(goods.getCommodityId());
        shoppingGoodEntity.setSales(String.valueOf(goods.getCount()));
        shoppingGoodEntity.setPrice(goods.getPrice());
        shoppingGoodEntity.setImageUrl(goods.getUrl());
        shoppingGoodEntity.setInventory(String.valueOf(goods.getInventory()));
        shoppingGoodEntity.setIsHouseUser(goods.getIsHouseUser());
        return shoppingGoodEntity;
    }

    private boolean isOldPricePay() {
        return true;
    }

    /**
     * Same test as isNewUser: only "1" is true.
     */
    public boolean getIsNewUserAsBoolean() {
        return "1".equals(isNewUser);
    }

    public boolean getIsNewUserGoodAsBoolean() {
        return "1".equals(isNewUserGood);
    }

    /**
     * True only when isHouseUser is exactly "1".
     */
    public boolean isUserOnly() {
        return "1".equals(isHouseUser);
    }

    /**
     * True only when communityType is exactly "1".
     */
    public boolean isCommunityTypeAll() {
        return "1".equals(communityType);
    }

    public String getAmountLimit() {
        return amountLimit;
    }


    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Aliases the public shopCarCount field, the same value as getShopCarCount.
     */
    public int getCart_nums() {
        return shopCarCount;
    }

    public void setCart_nums(int shopCarCount) {
        this.shopCarCount = shopCarCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String stTimeStr) {
        this.startTimeStr = stTimeStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTimeFlash() {
        return startTimeFlash;
    }

    public void setStartTimeFlash(String startTimeFlash) {
        this.startTimeFlash = startTimeFlash;
    }

    public String getStartTimeFlashStr() {
        return startTimeFlashStr;
    }

    public void setStartTimeFlashStr(String startTimeFlashStr) {
        this.startTimeFlashStr = startTimeFlashStr;
    }

    public String getEndTimeFlash() {
        return endTimeFlash;
    }

    public void setEndTimeFlash(String endTimeFlash) {
        this.endTimeFlash = endTimeFlash;
    }

    public String getEndTimeFlashStr() {
        return endTimeFlashStr;
    }

    public void setEndTimeFlashStr(String endTimeFlashStr) {
        this.endTimeFlashStr = endTimeFlashStr;
    }

    public String getIsFlash() {
        return isFlash;
    }

    public void setIsFlash(String isFlash) {
        this.isFlash = isFlash;
    }

    public String getFlashSalePrice() {
        return flashSalePrice;
    }

    public void setFlashSalePrice(String flashSalePrice) {
        this.flashSalePrice = flashSalePrice;
    }

    public String getGroupPreSaleActivityId() {
        return groupPreSaleActivityId;
    }

    public void setGroupPreSaleActivityId(String groupPreSaleActivityId) {
        this.groupPreSaleActivityId = groupPreSaleActivityId;
    }

    public String getGroupPreSaleActivityDeliveryTime() {
        return groupPreSaleActivityDeliveryTime;
    }

    public void setGroupPreSaleActivityDeliveryTime(String groupPreSaleActivityDeliveryTime) {
        this.groupPreSaleActivityDeliveryTime = groupPreSaleActivityDeliveryTime;
    }

    public String getFlashPercent() {
        return flashPercent;
    }

    public void setFlashPercent(String flashPercent) {
        this.flashPercent = flashPercent;
    }

    public ArrayList<String> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(ArrayList<String> discountList) {
        this.discountList = discountList;
    }

    public ArrayList<String> getDiscountNameList() {
        return discountNameList;
    }

    public void setDiscountNameList(ArrayList<String> discountNameList) {
        this.discountNameList = discountNameList;
    }

    public void setDiscountLabelStr(String discountLabelStr) {
        this.discountLabelStr = discountLabelStr;
    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    public String getNowTime() {
        return nowTime;
    }

    /**
     * Used only by the group-window checks; a null or non-numeric nowTime gives -1, which sorts
     * before any valid begin time.
     */
    public long getNowTimeAsLong() {
        long time = -1;
        try {
            time = Long.parseLong(nowTime);
        } catch (Exception e) {/* empty */}
        return time;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setAmountLimit(String amountLimit) {
        this.amountLimit = amountLimit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setAmountAll(String amountAll) {
        this.amountAll = amountAll;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getManu() {
        return manu;
    }

    public void setManu(String manu) {
        this.manu = manu;
    }

    public List<GoodsDetailImg> getImages() {
        return images;
    }

    public void setImages(List<GoodsDetailImg> images) {
        this.images = images;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Another name for count, and setSales writes the same field as setCount.
     */
    public int getSales() {
        return count;
    }

    public void setSales(int count) {
        this.count = count;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public double getShopCarPrice() {
        return shopCarPrice;
    }

    public void setShopCarPrice(double shopCarPrice) {
        this.shopCarPrice = shopCarPrice;
    }

    public double getTotalShopCarPrice() {
        return totalShopCarPrice;
    }

    public void setTotalShopCarPrice(double totalShopCarPrice) {
        this.totalShopCarPrice = totalShopCarPrice;
    }

    public int getTotalShopCarCount() {
        return totalShopCarCount;
    }

    public void setTotalShopCarCount(int totalShopCarCount) {
        this.totalShopCarCount = totalShopCarCount;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Always the base inventory, with no sale rules applied, which is the value getInventory falls
     * back to.
     */
    public int getInventorySource() {
        return inventory;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImager() {
        return imager;
    }

    public void setImager(String imager) {
        this.imager = imager;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getIntruduction() {
        return intruduction;
    }

    /**
     * getDescript/setDescript and getIntruduction/setIntruduction read and write the same field.
     */
    public String getDescript() {
        return intruduction;
    }

    public void setDescript(String intruduction) {
        this.intruduction = intruduction;
    }

    public void setIntruduction(String intruduction) {
        this.intruduction = intruduction;
    }

    public int getShopCarCount() {
        return shopCarCount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShopCarCount(int shopCarCount) {
        this.shopCarCount = shopCarCount;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(boolean groupBuy) {
        this.groupBuy = groupBuy;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getIsHouseUser() {
        return isHouseUser;
    }

    /**
     * TextUtils.equals is null-safe, so a null isNewUser gives false, the same as
     * getIsNewUserAsBoolean.
     */
    public boolean isNewUser() {
        return TextUtils.equals("1", isNewUser);
    }

    public void setIsHouseUser(String isHouseUser) {
        this.isHouseUser = isHouseUser;
    }

    public String getCommunityType() {
        return communityType;
    }

    public void setCommunityType(String communityType) {
        this.communityType = communityType;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setDiscountLabel(int discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setFlashOrGroupPrice(String flashOrGroupPrice) {
        this.flashOrGroupPrice = flashOrGroupPrice;
    }

    public String getIsNewUserGood() {
        return isNewUserGood;
    }

    public void setIsNewUserGood(String isNewUserGood) {
        this.isNewUserGood = isNewUserGood;
    }

    /**
     * Needs both the group type "2" and the boolean pre-sale flag; either one alone gives false.
     */
    public boolean isPreSellGroup() {
        return TextUtils.equals("2", flashOrGroupType) && isPreGroupBuy;
    }

    /**
     * 读取顺序必须与 {@link #writeToParcel(Parcel, int)} 的写入顺序一致.
     *
     * @param in
     */
    protected GoodsItemEntity(Parcel in) {
        // Parcel data carries no field names, only positions, so a field added or moved here
        // without the same change in writeToParcel shifts every later read onto the wrong value.
        type = in.readInt();
        commodityId = in.readString();
        categoryId = in.readString();
        url = in.readString();
        // createStringArrayList gives null back for a list written as null, so a null urls
        // survives the round trip.
        urls = in.createStringArrayList();
        title = in.readString();


        name = in.readString();
        unit = in.readString();
        isCollect = in.readString();
        isRecommend = in.readString();
        imager = in.readString();
        count = in.readInt();
        inventory = in.readInt();
        price = in.readString();
        originalPrice = in.readString();
        // Booleans travel as one byte each, 1 or 0, and any non-zero byte reads as true.
        groupBuy = in.readByte() != 0;
        intruduction = in.readString();
        shopCarCount = in.readInt();
        quantity = in.readInt();
        itemType = in.readInt();
        spec = in.readString();
        brand = in.readString();
        manu = in.readString();
        // readList fills the list it is given, so one is created first; a null images list written
        // by writeList therefore comes back as an empty list.
        images = new ArrayList<>();
        in.readList(images, GoodsDetailImg.class.getClassLoader());
        isFlash = in.readString();
        telephone = in.readString();
        flashSalePrice = in.readString();
        nowTime = in.readString();
        status = in.readString();
        flashPercent = in.readString();
        amountLimit = in.readString();
        groupAmountLimit = in.readInt();
        activityId = in.readString();
        isShow = in.readByte() != 0;
        shopCarPrice = in.readDouble();
        amountAll = in.readString();
        totalShopCarPrice = in.readDouble();
        totalShopCarCount = in.readInt();
        isFlashSale = in.readString();
        isActivity = in.readString();
        activityType = in.readString();
        isHouseUser = in.readString();
        communityType = in.readString();
        isNewUserGood = in.readString();
        isNewUser = in.readString();
        // Read as a long to match writeLong; reading it with any other width would misalign
        // everything after it.
        modifyTime = in.readLong();
        discountList = in.createStringArrayList();
        discountLabel = in.readInt();
        discountLabelStr = in.readString();
        discountStr = in.readString();
        discountNameList = in.createStringArrayList();
        flashSaleStatus = in.readString();
        startTimeFlash = in.readString();
        startTimeFlashStr = in.readString();
        endTimeFlash = in.readString();
        endTimeFlashStr = in.readString();
        flashAmountLimit = in.readInt();
        flashSaleInventory = in.readInt();
        startTime = in.readString();
        startTimeStr = in.readString();
        endTime = in.readString();
        // The pre-sale flag sits between the group times and the flashOrGroup fields, and must
        // stay at the same slot in writeToParcel.
        isPreGroupBuy = in.readByte() != 0;
        flashOrGroupType = in.readString();
        flashOrGroupLabel = in.readString();
        flashOrGroupLabelStr = in.readString();
        flashOrGroupPrice = in.readString();
        maximumSales = in.readInt();
        cumulativeSales = in.readInt();
        activityLabel = in.readString();
        cumulativeSalesPay = in.readInt();
        groupPreSaleActivityRules = in.readString();
        groupPreSaleActivityBeginTimeLong = in.readString();
        groupPreSaleActivityEndTimeLong = in.readString();
        groupPreSaleActivityDeliveryTimeLong = in.readString();
        minimumSuccessGroupGoodsNumber = in.readString();
        isGroupPreSaleGoods = in.readString();
        groupPreSaleGoodsStatus = in.readString();
        groupPreSaleGoodsPrice = in.readString();
        groupPreSaleAlreadyPurchasedGoodsCount = in.readString();
        groupPreSaleGoodsMaximumSales = in.readString();
        singleUserGoodsLimit = in.readString();
        isGroupPreSaleHouseUser = in.readString();
        isGroupPreSaleNewUser = in.readString();
        groupPreSaleActivityDeliveryTime = in.readString();
        groupPreSaleActivityId = in.readString();
        currentUserIsMayPurchaseGroupPreSaleGoods = in.readString();
        participateInObject = in.readString();
        isGroupPreSaleAuthenticationUser = in.readString();
        isAccordWithGroupPreSaleCommunity = in.readString();
        // These two fields come last in both methods, matching the last two writes.
        groupPreSaleCommunityType = in.readString();
        currentUserStoreActivityNewUser = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in the order the Parcel constructor reads it; each write must keep
        // the same type and position as its read.
        dest.writeInt(type);
        dest.writeString(commodityId);
        dest.writeString(categoryId);
        dest.writeString(url);
        dest.writeStringList(urls);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(isCollect);
        dest.writeString(isRecommend);
        dest.writeString(imager);
        dest.writeInt(count);
        dest.writeInt(inventory);
        dest.writeString(price);
        dest.writeString(originalPrice);
        // Encodes the boolean as 1 or 0, which the constructor decodes by testing for non-zero.
        dest.writeByte(groupBuy ? (byte) 1 : (byte) 0);
        dest.writeString(intruduction);
        dest.writeInt(shopCarCount);
        dest.writeInt(quantity);
        dest.writeInt(itemType);
        dest.writeString(spec);
        dest.writeString(brand);
        dest.writeString(manu);
        // writeList writes each element through Parcel's generic value writing, so GoodsDetailImg
        // must be a type Parcel can write, and the class loader passed when reading must be able
        // to load it.
        dest.writeList(images);
        dest.writeString(isFlash);
        dest.writeString(telephone);
        dest.writeString(flashSalePrice);
        dest.writeString(nowTime);
        dest.writeString(status);
        dest.writeString(flashPercent);
        dest.writeString(amountLimit);
        // groupAmountLimit goes out as an int while amountLimit goes out as a string, so the types
        // must match the reads at the same positions.
        dest.writeInt(groupAmountLimit);
        dest.writeString(activityId);
        dest.writeByte(isShow ? (byte) 1 : (byte) 0);
        dest.writeDouble(shopCarPrice);
        dest.writeString(amountAll);
        dest.writeDouble(totalShopCarPrice);
        dest.writeInt(totalShopCarCount);
        dest.writeString(isFlashSale);
        dest.writeString(isActivity);
        dest.writeString(activityType);
        dest.writeString(isHouseUser);
        dest.writeString(communityType);
        dest.writeString(isNewUserGood);
        dest.writeString(isNewUser);
        dest.writeLong(modifyTime);
        // Both discount lists go through writeStringList, so their contents are restored as new
        // ArrayList instances of strings.
        dest.writeStringList(discountList);
        dest.writeInt(discountLabel);
        dest.writeString(discountLabelStr);
        dest.writeString(discountStr);
        dest.writeStringList(discountNameList);
        dest.writeString(flashSaleStatus);
        dest.writeString(startTimeFlash);
        dest.writeString(startTimeFlashStr);
        dest.writeString(endTimeFlash);
        dest.writeString(endTimeFlashStr);
        dest.writeInt(flashAmountLimit);
        dest.writeInt(flashSaleInventory);
        dest.writeString(startTime);
        dest.writeString(startTimeStr);
        dest.writeString(endTime);
        dest.writeByte(isPreGroupBuy ? (byte) 1 : (byte) 0);
        dest.writeString(flashOrGroupType);
        dest.writeString(flashOrGroupLabel);
        dest.writeString(flashOrGroupLabelStr);
        dest.writeString(flashOrGroupPrice);
        dest.writeInt(maximumSales);
        dest.writeInt(cumulativeSales);
        dest.writeString(activityLabel);
        dest.writeInt(cumulativeSalesPay);
        dest.writeString(groupPreSaleActivityRules);
        dest.writeString(groupPreSaleActivityBeginTimeLong);
        dest.writeString(groupPreSaleActivityEndTimeLong);
        dest.writeString(groupPreSaleActivityDeliveryTimeLong);
        dest.writeString(minimumSuccessGroupGoodsNumber);
        dest.writeString(isGroupPreSaleGoods);
        dest.writeString(groupPreSaleGoodsStatus);
        dest.writeString(groupPreSaleGoodsPrice);
        dest.writeString(groupPreSaleAlreadyPurchasedGoodsCount);
        dest.writeString(groupPreSaleGoodsMaximumSales);
        dest.writeString(singleUserGoodsLimit);
        dest.writeString(isGroupPreSaleHouseUser);
        dest.writeString(isGroupPreSaleNewUser);
        dest.writeString(groupPreSaleActivityDeliveryTime);
        dest.writeString(groupPreSaleActivityId);
        dest.writeString(currentUserIsMayPurchaseGroupPreSaleGoods);
        dest.writeString(participateInObject);
        dest.writeString(isGroupPreSaleAuthenticationUser);
        dest.writeString(isAccordWithGroupPreSaleCommunity);
        dest.writeString(groupPreSaleCommunityType);
        dest.writeString(currentUserStoreActivityNewUser);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so
     * renaming or removing it breaks unparceling.
     */
    public static final Parcelable.Creator<GoodsItemEntity> CREATOR = new Parcelable.Creator<GoodsItemEntity>() {
        @Override
        public GoodsItemEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields back in
            // writeToParcel order.
            return new GoodsItemEntity(source);
        }

        @Override
        public GoodsItemEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new GoodsItemEntity[size];
        }
    };
}
