/*
 * Holds the details of one estate listing as a mutable, serializable bean. It covers description
 * and location text, several time windows each kept as a long plus a separate preformatted string,
 * price and commission figures, reward and discount text, building facts, and a set of Integer
 * flags. Every method is a plain getter or setter, and none computes, validates or relates one
 * field to another, so whoever fills the object must keep a long time and its string form in step.
 * Because the class implements Serializable without declaring serialVersionUID, the JVM derives
 * one from the class shape, so changing fields changes the serialized form.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

public class MarkDetailInfo implements Serializable {
    /**
     * Boxed Integer like the other flags and codes here, so it reads as null until set, and
     * unboxing a null into an int throws NullPointerException.
     */
    private Integer commissionMode;
    private String estateAbstract;

    private String estateName;

    private String estateAddr;

    private Integer estateStatus;
    private Integer isBroker;

    private Integer estateId;

    /**
     * Primitive long, so it is 0 until set, and an unset time cannot be told from a real value of
     * 0. lstartDatetimeStr below is filled independently and is never derived from this field in
     * this class.
     */
    private long lstartDatetime;

    private String lstartDatetimeStr;

    /**
     * Same rule as lstartDatetime: 0 when unset, and lendDatetimeStr is a separate value the
     * caller must keep consistent.
     */
    private long lendDatetime;

    private String lendDatetimeStr;

    private String commissionContent;

    private String estateComments;

    /**
     * Primitive double defaulting to 0.0, so a listing with no price set reports 0.0 rather than
     * null.
     */
    private double estatePrice;

    private String imgUrl;
    /**
     * Numeric commission kept apart from the free-text commissionContent; setting one leaves the
     * other unchanged.
     */
    private double commission;
    private Integer isLook;

    /**
     * Start and end of a second time window, pstart and pend, each with its own string field. As
     * with the l-prefixed pair, no code here relates start to end.
     */
    private long pstartDatetime;

    private String pstartDatetimeStr;

    /**
     * Stored and returned as an opaque String; this class does no parsing of it.
     */
    private String estateXy;

    private long pendDatetime;

    private String pendDatetimeStr;

    private Integer isPrecommend;

    /**
     * purchaseDiscount and lookReward are text, not numbers, so any arithmetic on them needs
     * parsing by the caller.
     */
    private String purchaseDiscount;

    private String lookReward;
    /**
     * Boxed, so besides the 0 and 1 in these notes a caller may also see null.
     */
    private Integer isOtherBusiness;//是否有多经物业情况  0是没有 1是有
    private Integer isHighRise;//是否是高层 0不是，1是
    /**
     * households through isShop are boxed Integers with no range check. isShops and isShop are
     * distinct fields with distinct accessors.
     */
    private Integer households;
    private Integer isHouse;
    private Integer isShops;
    private Integer isShop;

    public Integer getIsHouse() {
        return isHouse;
    }

    public void setIsHouse(Integer isHouse) {
        this.isHouse = isHouse;
    }

    public Integer getIsShops() {
        return isShops;
    }

    public void setIsShops(Integer isShops) {
        this.isShops = isShops;
    }

    public Integer getHouseholds() {
        return households;
    }

    public void setHouseholds(Integer households) {
        this.households = households;
    }

    /**
     * Declared between accessors, which has no effect on access in Java. Primitive, so 0.0 until
     * set.
     */
    private double volumeRate;//容积率

    public double getVolumeRate() {
        return volumeRate;
    }

    public void setVolumeRate(double volumeRate) {
        this.volumeRate = volumeRate;
    }

    public Integer getIsHighRise() {
        return isHighRise;
    }

    public void setIsHighRise(Integer isHighRise) {
        this.isHighRise = isHighRise;
    }

    public Integer getIsOtherBusiness() {
        return isOtherBusiness;
    }

    public void setIsOtherBusiness(Integer isOtherBusiness) {
        this.isOtherBusiness = isOtherBusiness;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    /**
     * Backing field for getStartDateStr and setStartDateStr above; it is null until set and has no
     * link to any long time field.
     */
    private String startDateStr;

    private String saleTel;

    /**
     * createDatetime, like modifiyDatetime below, is a primitive long where 0 means never set.
     */
    private long createDatetime;

    private Integer period;

    /**
     * isLessAmount and isMoreAmount are only stored here; this class does not read them when
     * getting or setting the lessAmount, moreAmount and reward doubles further down.
     */
    private Integer isLessAmount;//是否按照预估盈利金额区间调整佣金金额 0 表示没有调整，1 表示有调整
    private Integer isMoreAmount;

    public Integer getIsLessAmount() {
        return isLessAmount;
    }

    public void setIsLessAmount(Integer isLessAmount) {
        this.isLessAmount = isLessAmount;
    }

    public Integer getIsMoreAmount() {
        return isMoreAmount;
    }

    public void setIsMoreAmount(Integer isMoreAmount) {
        this.isMoreAmount = isMoreAmount;
    }

    /**
     * Spelled as it stands. The getModifiyDatetime/setModifiyDatetime pair defines the JavaBeans
     * property modifiyDatetime, so renaming either accessor changes that property name.
     */
    private long modifiyDatetime;

    private String builder;//开发商

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    private String property;    //物业
    private String region;      //区域
    private Integer estateTbd;      //楼盘状态 0待开盘 1 在售
    private double greeningRate;//绿化率
    /**
     * floorSpace, residenceNum and shopsNum are Strings, so comparing or summing them needs
     * parsing, and nothing here parses them.
     */
    private String floorSpace;//占地面积
    private String residenceNum;//住宅面数
    private String shopsNum;//商铺面数

    public double getGreeningRate() {
        return greeningRate;
    }

    public void setGreeningRate(double greeningRate) {
        this.greeningRate = greeningRate;
    }

    public String getFloorSpace() {
        return floorSpace;
    }

    public void setFloorSpace(String floorSpace) {
        this.floorSpace = floorSpace;
    }

    public String getResidenceNum() {
        return residenceNum;
    }

    public void setResidenceNum(String residenceNum) {
        this.residenceNum = residenceNum;
    }

    public String getShopsNum() {
        return shopsNum;
    }

    public void setShopsNum(String shopsNum) {
        this.shopsNum = shopsNum;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getIsBroker() {
        return isBroker;
    }

    public void setIsBroker(Integer isBroker) {
        this.isBroker = isBroker;
    }

    public String getLookReward() {
        return lookReward;
    }

    public void setLookReward(String lookReward) {
        this.lookReward = lookReward;
    }

    /**
     * Returns 0.0 when never set, since the field is a primitive double.
     */
    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public Integer getIsLook() {
        return isLook;
    }

    public void setIsLook(Integer isLook) {
        this.isLook = isLook;
    }

    public String getEstateXy() {
        return estateXy;
    }

    public void setEstateXy(String estateXy) {
        this.estateXy = estateXy;
    }

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getLstartDatetimeStr() {
        return lstartDatetimeStr;
    }

    public void setLstartDatetimeStr(String lstartDatetimeStr) {
        this.lstartDatetimeStr = lstartDatetimeStr;
    }

    public String getLendDatetimeStr() {
        return lendDatetimeStr;
    }

    public void setLendDatetimeStr(String lendDatetimeStr) {
        this.lendDatetimeStr = lendDatetimeStr;
    }

    public String getEstateAbstract() {
        return estateAbstract;
    }

    public void setEstateAbstract(String estateAbstract) {
        this.estateAbstract = estateAbstract;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getEstatePrice() {
        return estatePrice;
    }

    public void setEstatePrice(double estatePrice) {
        this.estatePrice = estatePrice;
    }

    public String getEstateComments() {
        return estateComments;
    }

    public void setEstateComments(String estateComments) {
        this.estateComments = estateComments;
    }

    public Integer getEstateStatus() {
        return estateStatus;
    }

    public void setEstateStatus(Integer estateStatus) {
        this.estateStatus = estateStatus;
    }

    /**
     * Returns the raw long as stored; getLstartDatetimeStr reads a separate field, not a
     * formatting of this value.
     */
    public long getLstartDatetime() {
        return lstartDatetime;
    }

    public void setLstartDatetime(long lstartDatetime) {
        this.lstartDatetime = lstartDatetime;
    }

    public String getPstartDatetimeStr() {
        return pstartDatetimeStr;
    }

    public void setPstartDatetimeStr(String pstartDatetimeStr) {
        this.pstartDatetimeStr = pstartDatetimeStr;
    }

    public long getPendDatetime() {
        return pendDatetime;
    }

    public void setPendDatetime(long pendDatetime) {
        this.pendDatetime = pendDatetime;
    }

    public String getPendDatetimeStr() {
        return pendDatetimeStr;
    }

    public void setPendDatetimeStr(String pendDatetimeStr) {
        this.pendDatetimeStr = pendDatetimeStr;
    }

    public String getPurchaseDiscount() {
        return purchaseDiscount;
    }

    public void setPurchaseDiscount(String purchaseDiscount) {
        this.purchaseDiscount = purchaseDiscount;
    }

    public long getPstartDatetime() {
        return pstartDatetime;
    }

    public void setPstartDatetime(long pstartDatetime) {
        this.pstartDatetime = pstartDatetime;
    }

    public Integer getIsPrecommend() {
        return isPrecommend;
    }

    public void setIsPrecommend(Integer isPrecommend) {
        this.isPrecommend = isPrecommend;
    }

    public long getLendDatetime() {
        return lendDatetime;
    }

    public void setLendDatetime(long lendDatetime) {
        this.lendDatetime = lendDatetime;
    }

    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    public long getModifiyDatetime() {
        return modifiyDatetime;
    }

    public void setModifiyDatetime(long modifiyDatetime) {
        this.modifiyDatetime = modifiyDatetime;
    }

    public long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(long createDatetime) {
        this.createDatetime = createDatetime;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getSaleTel() {
        return saleTel;
    }

    public void setSaleTel(String saleTel) {
        this.saleTel = saleTel;
    }

    public Integer getIsShop() {
        return isShop;
    }

    public void setIsShop(Integer isShop) {
        this.isShop = isShop;
    }

    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    public Integer getEstateTbd() {
        return estateTbd;
    }

    public void setEstateTbd(Integer estateTbd) {
        this.estateTbd = estateTbd;
    }


    public String getEstateAddr() {
        return estateAddr;
    }

    public void setEstateAddr(String estateAddr) {
        this.estateAddr = estateAddr;
    }

    /**
     * lessAmount, lessReward, otherReward, moreAmount and moreReward are plain doubles with no
     * relation enforced between them, and each defaults to 0.0.
     */
    private double lessAmount;

    public double getLessAmount() {
        return lessAmount;
    }

    public void setLessAmount(double lessAmount) {
        this.lessAmount = lessAmount;
    }

    public double getLessReward() {
        return lessReward;
    }

    public void setLessReward(double lessReward) {
        this.lessReward = lessReward;
    }

    public double getOtherReward() {
        return otherReward;
    }

    public void setOtherReward(double otherReward) {
        this.otherReward = otherReward;
    }

    public double getMoreAmount() {
        return moreAmount;
    }

    public void setMoreAmount(double moreAmount) {
        this.moreAmount = moreAmount;
    }

    public double getMoreReward() {
        return moreReward;
    }

    public void setMoreReward(double moreReward) {
        this.moreReward = moreReward;
    }

    private double lessReward;   //低于部分的佣金

    private double otherReward;  //同调整部分的佣金

    private double moreAmount;

    private double moreReward;

    /**
     * May return null if setCommissionMode was never called.
     */
    public Integer getCommissionMode() {
        return commissionMode;
    }

    public void setCommissionMode(Integer commissionMode) {
        this.commissionMode = commissionMode;
    }

    public Integer getIsApart() {
        return isApart;
    }

    public void setIsApart(Integer isApart) {
        this.isApart = isApart;
    }

    /**
     * Declared after its accessors; boxed, so null until setIsApart is called.
     */
    private Integer isApart;    //是否是公寓

}
