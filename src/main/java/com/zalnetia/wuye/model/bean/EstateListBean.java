/*
 * Holds one estate's data for a list view as plain mutable state. Each private field has a public
 * getter and setter that read or overwrite it directly, with no checks, conversion or links
 * between fields. No constructor or initializer is declared, so a new instance has every int and
 * double at 0 and every String at null until a setter runs. Codes such as sale state,
 * recommendation status and the yes/no flags are raw ints, so the ranges noted on the fields are
 * kept only by whoever calls the setters. Sub-project prices are Strings while estatePrice is a
 * double, so those prices may hold text that is not a number.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 楼盘列表实体类
 */

public class EstateListBean {


    /**
     * 楼盘自增ID
     */
    private int estateId;
    /**
     * 楼盘名称
     */
    private String estateName;

    /**
     * Null until setImgPath runs; no path or URL format is checked here.
     */
    private String imgPath;

    /**
     * 是否推荐：0:否 1:是 2：买有所值
     */
    private int estateStatus;

    /**
     * 首页导航虚拟房源是否可以看房：0:否 1:是
     */
    private int isLook;

    /**
     * 首页导航虚拟房源是否可以推荐：0:否 1:是
     */
    private int isPrecommend;

    /**
     * 虚拟房源是否可以经纪人看房:0:否 1:是
     */
    private int isBroker;

    /**
     * 楼盘单价
     */
    private double estatePrice;

    /**
     * 价格可待定：是否可以显示均价：0:否 1:是 待定:1
     */
    private int estateTbd;

    /**
     * 销售电话
     */
    private String saleTel;

    /**
     * 楼盘地址
     */
    private String estateAddr;

    /**
     * 坐标
     */
    private String estateXy;

    /**
     * 所在区域
     */
    private String region;

    /**
     * 创建时间
     */
    private String createDatetime;

    /**
     * 更新时间
     */
    private String modifiyDatetime;


    /**
     * 开发商
     */
    private String builder;

    /**
     * 楼盘抽象名
     */
    private String estateAbstract;


    /**
     * Stored apart from cityName; setting one leaves the other unchanged, so callers keep the two
     * consistent.
     */
    private String cityCode;

    /**
     * 所属城市
     */
    private String cityName;

    /**
     * 销售状态 1:待售，2:在售，3:售罄，4:交房
     */
    private int saleState;

    /**'是否自营:0:否 1:是'*/
    private int flagHouse;
    /**'是否有SOHO项目:0:否 1:是'*/
    private int flagSoho;
    /**'是否有商铺项目:0:否 1:是'*/
    private int flagShop;
    /**'是否有公寓项目:0:否 1:是'*/
    private int flagApart;
    /**'是否有海外项目:0:否 1:是'*/
    private int flagForeign;

    /**并购项目*/
    private int isOtherBusiness;

    /**高层项目*/
    private int isHighRise;
    /**
     * Paired with isHighRise but stored independently, so a price can be present while the flag is
     * 0, or the reverse.
     */
    private String highRisePrice;

    /**海外项目*/
    private int isForeignHouse;
    /**
     * Paired with isForeignHouse and stored independently of it; a String, so any text is
     * accepted.
     */
    private String foreignHousePrice;

    /**车位项目*/
    private int isParkingSpace;
    /**
     * Paired with isParkingSpace and stored independently of it; a String, like the other
     * sub-project prices.
     */
    private String parkingSpacePrice;


    /**公寓项目*/
    private int isApartment;
    /**
     * Paired with isApartment and stored independently of it; a String, like the other sub-project
     * prices.
     */
    private String apartmentPrice;
    /**
     * Defaults to 0.0, so a value of 0 reads the same as one that was never set.
     */
    private double floorSpace;
    /**
     * Defaults to 0 until setResidenceNum runs.
     */
    private int residenceNum;
    /**
     * Counted separately from residenceNum; neither is derived from households.
     */
    private int shopsNum;

    //**商铺*/
    private int isShops;
    /**
     * Paired with isShops above. isShops is a separate field from isShop further down, and each
     * has its own getter and setter, so writing one leaves the other unchanged.
     */
    private String shopsPrice;

    /**
     * 看房奖励
     */
    private String lookReward;
    /**
     * 开始时间
     */
    private String lstartDatetime;
    /**
     * 结束时间
     */
    private String lendDatetime;
    /**
     * 楼盘折扣
     */
    private String purchaseDiscount;
    /**
     * 推荐成功开始时间
     */
    private String pstartDatetime;

    /** 认购时间 **/
    private String startDate;
    /**
     * 推荐成功结束时间
     */
    private String pendDatetime;
    /**
     * 固定佣金
     */
    private double commission;
    /**
     * 少于首付金额
     */
    private double lessAmount;
    /**
     * 少于首付奖励
     */
    private double lessReward;

    /**
     * 少于首付 0：否 1：是
     */
    private int isLessAmount;


    /**
     * 其他奖励
     */
    private double otherReward;

    /**
     * 多于首付金额
     */
    private double moreAmount;
    /**
     * 多于首付奖励
     */
    private double moreReward;
    /**
     * 多于首付 0：否 1：是
     */
    private int isMoreAmount;

    /** 商铺 **/
    private int isShop;

    /** 公寓产品 **/
    private int isApart;

    /** 楼盘分期 **/
    private int period;

    /** 户数 **/
    private int households;
    /** 物业类别 **/
    private String property;
    /** 楼盘评论 **/
    private String estateComments;


    /** 自营标识 **/
    private int isHouse;


    /**
     * Any double is accepted, so the scale used (for example 35 or 0.35) is set by the caller.
     */
    private double greeningRate;// 绿化率
    /**
     * Any double is accepted; it defaults to 0.0 when unset.
     */
    private double volumeRate;// 容积率




    /**房源奖励*/
    private double lrecommendReward;
    /**
     * Kept separate from lrecommendReward above; neither is computed from the other.
     */
    private double precommendReward;

    /**
     * Free text held alongside the numeric commission and reward fields; it is not built from
     * them.
     */
    private String commissionContent;


    /**0:楼盘正价认购，1:楼盘特价认购*/
    private int rushBuyFlag;
    /**认购开始时间*/
    private String rushBuyStartAt;
    /**认购结束时间*/
    private String rushBuyEndAt;
    /**特价认购状态，0：开售未开始，1：开售进行中，2：开售已结束*/
    private int rushBuyStatus;

    /*特价认购*/
    private String saleOnlineStartAt;
    /*特价认购*/
    private String saleOnlineEndAt;

    /**
     * Returns the 0/1 code exactly as last stored.
     */
    public int getFlagSoho() {
        return flagSoho;
    }

    public void setFlagSoho(int flagSoho) {
        this.flagSoho = flagSoho;
    }

    /**
     * Reads flagBannerVideo, which is declared further down; Java lets methods use fields declared
     * later in the class body.
     */
    public int getFlagBannerVideo() {
        return flagBannerVideo;
    }

    /**
     * Reads flagBannerVr, declared further down, and returns the same value as isFlagBannerVr.
     */
    public int getFlagBannerVr() {
        return flagBannerVr;
    }

    /**
     * Kept as a String with no parsing, so an end time earlier than rushBuyStartAt is not
     * rejected.
     */
    public String getRushBuyEndAt() {
        return rushBuyEndAt;
    }

    public void setRushBuyEndAt(String rushBuyEndAt) {
        this.rushBuyEndAt = rushBuyEndAt;
    }

    /**
     * Returns the raw int; values other than 0 and 1 pass through unchanged.
     */
    public int getRushBuyFlag() {
        return rushBuyFlag;
    }

    public void setRushBuyFlag(int rushBuyFlag) {
        this.rushBuyFlag = rushBuyFlag;
    }

    public String getRushBuyStartAt() {
        return rushBuyStartAt;
    }

    public void setRushBuyStartAt(String rushBuyStartAt) {
        this.rushBuyStartAt = rushBuyStartAt;
    }

    /**
     * The status is stored, not worked out from rushBuyStartAt, rushBuyEndAt and the clock, so it
     * keeps whatever value the setter last wrote even after the window ends.
     */
    public int getRushBuyStatus() {
        return rushBuyStatus;
    }

    public void setRushBuyStatus(int rushBuyStatus) {
        this.rushBuyStatus = rushBuyStatus;
    }

    /**
     * String time with no format check; it has no effect on rushBuyStatus.
     */
    public String getSaleOnlineEndAt() {
        return saleOnlineEndAt;
    }

    public void setSaleOnlineEndAt(String saleOnlineEndAt) {
        this.saleOnlineEndAt = saleOnlineEndAt;
    }

    /**
     * String time with no format check or comparison against saleOnlineEndAt.
     */
    public String getSaleOnlineStartAt() {
        return saleOnlineStartAt;
    }

    public void setSaleOnlineStartAt(String saleOnlineStartAt) {
        this.saleOnlineStartAt = saleOnlineStartAt;
    }

    /**
     * Reads the same field as getFlagBannerVideo, so both names return the same int.
     */
    public int isFlagBannerVideo() {
        return flagBannerVideo;
    }

    /**
     * The only writer of flagBannerVideo, so both getFlagBannerVideo and isFlagBannerVideo see
     * what it stores.
     */
    public void setFlagBannerVideo(int flagBannerVideo) {
        this.flagBannerVideo = flagBannerVideo;
    }

    /**
     * Reads the same field as getFlagBannerVr, so both names return the same int.
     */
    public int isFlagBannerVr() {
        return flagBannerVr;
    }

    /**
     * The only writer of flagBannerVr; both of its readers see the stored value.
     */
    public void setFlagBannerVr(int flagBannerVr) {
        this.flagBannerVr = flagBannerVr;
    }

    /**是否有banner视频:0:否 1:是*/
    private int flagBannerVideo;
    /**是否有VR图:0:否 1:是*/
    private int flagBannerVr;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * A plain double; defaults to 0.0 when unset.
     */
    public double getLrecommendReward() {
        return lrecommendReward;
    }

    public void setLrecommendReward(double lrecommendReward) {
        this.lrecommendReward = lrecommendReward;
    }

    public double getPrecommendReward() {
        return precommendReward;
    }

    public void setPrecommendReward(double precommendReward) {
        this.precommendReward = precommendReward;
    }

    /**
     * Defaults to 0, so an instance whose id was never set reports 0.
     */
    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    /**
     * Returns the stored code (0, 1 or 2 per the field comment); the setter does not limit it to
     * that range.
     */
    public int getEstateStatus() {
        return estateStatus;
    }

    public void setEstateStatus(int estateStatus) {
        this.estateStatus = estateStatus;
    }

    /**
     * Returned as stored; whether an average price should be shown rests on estateTbd, which this
     * class does not combine with the price.
     */
    public double getEstatePrice() {
        return estatePrice;
    }

    public void setEstatePrice(double estatePrice) {
        this.estatePrice = estatePrice;
    }

    /**
     * Stored independently of estatePrice; callers read both to decide how to show the price.
     */
    public int getEstateTbd() {
        return estateTbd;
    }

    public void setEstateTbd(int estateTbd) {
        this.estateTbd = estateTbd;
    }

    public String getSaleTel() {
        return saleTel;
    }

    public void setSaleTel(String saleTel) {
        this.saleTel = saleTel;
    }

    public String getEstateAddr() {
        return estateAddr;
    }

    public void setEstateAddr(String estateAddr) {
        this.estateAddr = estateAddr;
    }

    /**
     * The coordinate is one String and is not split into two numbers here.
     */
    public String getEstateXy() {
        return estateXy;
    }

    public void setEstateXy(String estateXy) {
        this.estateXy = estateXy;
    }

    /**
     * Kept as a String; no date format is enforced.
     */
    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    /**
     * Kept as a String; it is not updated when other setters run.
     */
    public String getModifiyDatetime() {
        return modifiyDatetime;
    }

    public void setModifiyDatetime(String modifiyDatetime) {
        this.modifiyDatetime = modifiyDatetime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    /**
     * Returns the 0/1 code as stored.
     */
    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public int getIsPrecommend() {
        return isPrecommend;
    }

    public void setIsPrecommend(int isPrecommend) {
        this.isPrecommend = isPrecommend;
    }

    public int getIsBroker() {
        return isBroker;
    }

    public void setIsBroker(int isBroker) {
        this.isBroker = isBroker;
    }

    /**
     * Kept apart from flagHouse, whose comment also describes self-operation; the two fields are
     * set independently.
     */
    public int getIsHouse() {
        return isHouse;
    }

    public void setIsHouse(int isHouse) {
        this.isHouse = isHouse;
    }

    /**
     * One of three separate shop fields (isShop, isShops, flagShop); each is read and written only
     * through its own accessors.
     */
    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

    /**
     * Separate from both flagApart and isApartment; setting one leaves the others unchanged.
     */
    public int getIsApart() {
        return isApart;
    }

    public void setIsApart(int isApart) {
        this.isApart = isApart;
    }

    /**
     * The flag is stored apart from lessAmount and lessReward; nothing here clears those amounts
     * when the flag is 0.
     */
    public int getIsLessAmount() {
        return isLessAmount;
    }

    public void setIsLessAmount(int isLessAmount) {
        this.isLessAmount = isLessAmount;
    }

    /**
     * The flag is stored apart from moreAmount and moreReward; nothing here clears those amounts
     * when the flag is 0.
     */
    public int getIsMoreAmount() {
        return isMoreAmount;
    }

    public void setIsMoreAmount(int isMoreAmount) {
        this.isMoreAmount = isMoreAmount;
    }

    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    /**
     * Defaults to 0 until setPeriod runs.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Returns the int as stored; no code range is enforced.
     */
    public int getIsOtherBusiness() {
        return isOtherBusiness;
    }

    public void setIsOtherBusiness(int isOtherBusiness) {
        this.isOtherBusiness = isOtherBusiness;
    }

    public int getIsHighRise() {
        return isHighRise;
    }

    public void setIsHighRise(int isHighRise) {
        this.isHighRise = isHighRise;
    }

    public int getIsForeignHouse() {
        return isForeignHouse;
    }

    public void setIsForeignHouse(int isForeignHouse) {
        this.isForeignHouse = isForeignHouse;
    }

    public int getIsParkingSpace() {
        return isParkingSpace;
    }

    public void setIsParkingSpace(int isParkingSpace) {
        this.isParkingSpace = isParkingSpace;
    }

    public int getIsApartment() {
        return isApartment;
    }

    public void setIsApartment(int isApartment) {
        this.isApartment = isApartment;
    }

    public String getEstateAbstract() {
        return estateAbstract;
    }

    public void setEstateAbstract(String estateAbstract) {
        this.estateAbstract = estateAbstract;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the code (1 to 4 per the field comment) as stored; the setter accepts any int.
     */
    public int getSaleState() {
        return saleState;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }

    public int getFlagHouse() {
        return flagHouse;
    }

    public void setFlagHouse(int flagHouse) {
        this.flagHouse = flagHouse;
    }

    public int getFlagShop() {
        return flagShop;
    }

    public void setFlagShop(int flagShop) {
        this.flagShop = flagShop;
    }

    public int getFlagApart() {
        return flagApart;
    }

    public void setFlagApart(int flagApart) {
        this.flagApart = flagApart;
    }

    public int getFlagForeign() {
        return flagForeign;
    }

    public void setFlagForeign(int flagForeign) {
        this.flagForeign = flagForeign;
    }

    /**
     * A String, unlike the numeric reward fields, so any text is accepted.
     */
    public String getLookReward() {
        return lookReward;
    }

    public void setLookReward(String lookReward) {
        this.lookReward = lookReward;
    }

    public String getLstartDatetime() {
        return lstartDatetime;
    }

    public void setLstartDatetime(String lstartDatetime) {
        this.lstartDatetime = lstartDatetime;
    }

    public String getLendDatetime() {
        return lendDatetime;
    }

    public void setLendDatetime(String lendDatetime) {
        this.lendDatetime = lendDatetime;
    }

    public String getPurchaseDiscount() {
        return purchaseDiscount;
    }

    public void setPurchaseDiscount(String purchaseDiscount) {
        this.purchaseDiscount = purchaseDiscount;
    }

    public String getPstartDatetime() {
        return pstartDatetime;
    }

    public void setPstartDatetime(String pstartDatetime) {
        this.pstartDatetime = pstartDatetime;
    }

    public String getPendDatetime() {
        return pendDatetime;
    }

    public void setPendDatetime(String pendDatetime) {
        this.pendDatetime = pendDatetime;
    }

    /**
     * A fixed amount held as a double; no rounding is applied.
     */
    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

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

    /**
     * Reads businessId, which is declared just below this accessor pair.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * businessId
     */
    private String businessId;

    public String getShopsPrice() {
        return shopsPrice;
    }

    public void setShopsPrice(String shopsPrice) {
        this.shopsPrice = shopsPrice;
    }

    public String getParkingSpacePrice() {
        return parkingSpacePrice;
    }

    public void setParkingSpacePrice(String parkingSpacePrice) {
        this.parkingSpacePrice = parkingSpacePrice;
    }

    /**
     * Reads isShops, not isShop; the two are separate fields.
     */
    public int getIsShops() {
        return isShops;
    }

    public void setIsShops(int isShops) {
        this.isShops = isShops;
    }

    public double getGreeningRate() {
        return greeningRate;
    }

    public void setGreeningRate(double greeningRate) {
        this.greeningRate = greeningRate;
    }

    public double getVolumeRate() {
        return volumeRate;
    }

    public void setVolumeRate(double volumeRate) {
        this.volumeRate = volumeRate;
    }

    public String getHighRisePrice() {
        return highRisePrice;
    }

    public void setHighRisePrice(String highRisePrice) {
        this.highRisePrice = highRisePrice;
    }

    public String getForeignHousePrice() {
        return foreignHousePrice;
    }

    public void setForeignHousePrice(String foreignHousePrice) {
        this.foreignHousePrice = foreignHousePrice;
    }

    public String getApartmentPrice() {
        return apartmentPrice;
    }

    public void setApartmentPrice(String apartmentPrice) {
        this.apartmentPrice = apartmentPrice;
    }

    public double getFloorSpace() {
        return floorSpace;
    }

    public void setFloorSpace(double floorSpace) {
        this.floorSpace = floorSpace;
    }

    public int getResidenceNum() {
        return residenceNum;
    }

    public void setResidenceNum(int residenceNum) {
        this.residenceNum = residenceNum;
    }

    public int getShopsNum() {
        return shopsNum;
    }

    public void setShopsNum(int shopsNum) {
        this.shopsNum = shopsNum;
    }

    /**
     * String with no format check; it is independent of rushBuyStartAt.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEstateComments() {
        return estateComments;
    }

    public void setEstateComments(String estateComments) {
        this.estateComments = estateComments;
    }

    /**
     * Defaults to 0; it is not tied to residenceNum or shopsNum.
     */
    public int getHouseholds() {
        return households;
    }

    public void setHouseholds(int households) {
        this.households = households;
    }

    /**
     * Free text with no set of allowed values.
     */
    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }
}
