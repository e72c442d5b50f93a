/*
 * Holds one estate's detail data as plain mutable state. Each private field is read and written
 * only through its public getter and setter, with no checks or derived values. Many fields share
 * names and types with EstateListBean. Others appear only here: projGuid, a String otherBusiness,
 * the poster and record URLs, province code and name, contractAddress, estateCompanyId and
 * flagSuiteSelect. The class has no method that copies data to or from EstateListBean, so moving
 * data between them means copying field by field.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 项目实体类
 */
public class EstateSimpleByIdBean {

    /**
     * Null until setEstateComments runs.
     */
    private String estateComments;


    /**
     * A String id held apart from the int estateId; setting one does not fill the other.
     */
    private String projGuid;

    public String getProjGuid() {
        return projGuid;
    }

    public void setProjGuid(String projGuid) {
        this.projGuid = projGuid;
    }

    /**
     * A String here, whereas EstateListBean keeps isOtherBusiness as an int code; nothing converts
     * between them.
     */
    public String getOtherBusiness() {
        return otherBusiness;
    }

    public void setOtherBusiness(String otherBusiness) {
        this.otherBusiness = otherBusiness;
    }

    /**
     * Declared after its accessors, which Java allows inside a class body.
     */
    private String otherBusiness;

    /**宣传片*/
    private String estatePosterUrl;
    /**报备信息*/
    private String estateRecordUrl;

    /**
     * Returns the stored URL String; it is not validated.
     */
    public String getEstatePosterUrl() {
        return estatePosterUrl;
    }

    public void setEstatePosterUrl(String estatePosterUrl) {
        this.estatePosterUrl = estatePosterUrl;
    }

    /**
     * Returns the stored URL String; it is not validated.
     */
    public String getEstateRecordUrl() {
        return estateRecordUrl;
    }

    public void setEstateRecordUrl(String estateRecordUrl) {
        this.estateRecordUrl = estateRecordUrl;
    }

    /**
     * 楼盘自增ID
     */
    private int estateId;
    /**
     * 楼盘名称
     */
    private String estateName;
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

    /** 认购时间 **/
    private String startDate;

    /**
     * Defaults to 0 when never set.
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
     * String with no format check; it is independent of the rush-buy times.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSaleTel() {
        return saleTel;
    }

    public void setSaleTel(String saleTel) {
        this.saleTel = saleTel;
    }

    public String getEstateComments() {
        return estateComments;
    }

    public void setEstateComments(String estateComments) {
        this.estateComments = estateComments;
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
     * Any double is accepted; it defaults to 0.0.
     */
    private double greeningRate;// 绿化率
    /**
     * Any double is accepted; it defaults to 0.0.
     */
    private double volumeRate;// 容积率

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

    /**
     * 开发商
     */
    private String builder;

    /**
     * 物业类别
     */
    private String property;

    /**
     * 占地面积
     */
    private double floorSpace;

    /**
     * 住户个数
     */
    private int residenceNum;


    /**
     * 楼盘抽象名
     */
    private String estateAbstract;

    /**
     * Paired with provinceName but stored independently; callers keep the two consistent.
     */
    private String provinceCode;

    private String provinceName;

    /**
     * Stored apart from cityName; setting one leaves the other unchanged.
     */
    private String cityCode;

    /**
     * 所属城市
     */
    private String cityName;

    /**
     * Online sale window times are kept as Strings and are not compared with each other.
     */
    private String saleOnlineStartAt;
    private String saleOnlineEndAt;
    /**
     * Plain String, null until set.
     */
    private String contractAddress;

    /**
     * The rush-buy fields match EstateListBean's names and types; they are plain Strings and ints
     * with no ordering check between start and end.
     */
    private String rushBuyStartAt;
    private String rushBuyEndAt;
    /**
     * Stored, not computed from the start and end times, so it keeps the last value written.
     */
    private int rushBuyStatus;
    /**
     * Raw int; the setter does not limit it to 0 or 1.
     */
    private int rushBuyFlag;


    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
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

    public String getEstateAbstract() {
        return estateAbstract;
    }

    public void setEstateAbstract(String estateAbstract) {
        this.estateAbstract = estateAbstract;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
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

    public String getSaleOnlineStartAt() {
        return saleOnlineStartAt;
    }

    public void setSaleOnlineStartAt(String saleOnlineStartAt) {
        this.saleOnlineStartAt = saleOnlineStartAt;
    }

    public String getSaleOnlineEndAt() {
        return saleOnlineEndAt;
    }

    public void setSaleOnlineEndAt(String saleOnlineEndAt) {
        this.saleOnlineEndAt = saleOnlineEndAt;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getRushBuyStartAt() {
        return rushBuyStartAt;
    }

    public void setRushBuyStartAt(String rushBuyStartAt) {
        this.rushBuyStartAt = rushBuyStartAt;
    }

    public String getRushBuyEndAt() {
        return rushBuyEndAt;
    }

    public void setRushBuyEndAt(String rushBuyEndAt) {
        this.rushBuyEndAt = rushBuyEndAt;
    }

    /**
     * Returns the stored status exactly as written by setRushBuyStatus.
     */
    public int getRushBuyStatus() {
        return rushBuyStatus;
    }

    public void setRushBuyStatus(int rushBuyStatus) {
        this.rushBuyStatus = rushBuyStatus;
    }

    public int getRushBuyFlag() {
        return rushBuyFlag;
    }

    public void setRushBuyFlag(int rushBuyFlag) {
        this.rushBuyFlag = rushBuyFlag;
    }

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

    /**
     * A String id, null until set.
     */
    private String estateCompanyId;

    /**图片地址*/
    private String imgPath;

    /**
     * Int flag that defaults to 0 until set.
     */
    private int flagSuiteSelect;

    /**宣传图VR*/
    private int flagBannerVr;
    /**宣传片*/
    private int flagBannerVideo;

    /**
     * Returns the code as stored; the setter accepts any int.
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

    public int getFlagSoho() {
        return flagSoho;
    }

    public void setFlagSoho(int flagSoho) {
        this.flagSoho = flagSoho;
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

    public String getEstateCompanyId() {
        return estateCompanyId;
    }

    public void setEstateCompanyId(String estateCompanyId) {
        this.estateCompanyId = estateCompanyId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getFlagSuiteSelect() {
        return flagSuiteSelect;
    }

    public void setFlagSuiteSelect(int flagSuiteSelect) {
        this.flagSuiteSelect = flagSuiteSelect;
    }

    /**
     * This class has only the getter form, with no isFlagBannerVr variant.
     */
    public int getFlagBannerVr() {
        return flagBannerVr;
    }

    public void setFlagBannerVr(int flagBannerVr) {
            this.flagBannerVr = flagBannerVr;
    }

    public int getFlagBannerVideo() {
        return flagBannerVideo;
    }

    /**
     * The only writer of flagBannerVideo; getFlagBannerVideo returns whatever it stores.
     */
    public void setFlagBannerVideo(int flagBannerVideo) {
            this.flagBannerVideo = flagBannerVideo;
    }


}
