/*
 * Plain mutable holder for a suite purchase and contract record. It carries identifiers for user,
 * room, project, suite and estate, progress flags, payment details, buyer identity and contract
 * numbers, each behind a getter and setter. Nothing is validated or derived; every accessor reads
 * or writes its field directly. It does not implement Parcelable, unlike EstateUserSuiteListBean,
 * so it cannot be written to a Parcel as declared.
 */
package com.zalnetia.wuye.model.bean;

public class EstatecreateContractBean {
    private String userRoomId;
    private String projGuid;
    private String userSuiteId;
    private String userId;
    private String suiteId;

    /**
     * estateId is an int while the other identifiers above are Strings, so comparing it with them
     * needs a conversion.
     */
    private int estateId;
    /**
     * These flags are plain ints with no constants or range checks here. Any value is stored as
     * given, and a flag never set reads as 0.
     */
    private int expireFlag;//	过了有效期标记
    private int signFlag;//	签约标记
    private int finishFlag;//	完成购房标记
    private int refundFlag;//	退款标记
    private int userSuiteStatus;//	购房进度的阶段
    /**
     * Times are kept as unparsed Strings; a field never set reads as null.
     */
    private String expireAt;//	有效期截止时间
    private String paymentAt;//	支付时间




    /**
     * deleted is an int stored and returned as-is. No method here reads it besides getDeleted.
     */
    private int deleted;
    private String createAt;
    private String updateAt;

    private String memo;//	备注
    private String estateCompanyId;//	小区物业公司标识
    private String estateCompanyName;
    private String mobile;//	联系电话
    private String idCardName;//	身份证姓名
    private String idCardNo;//	身份证号码

    /**
     * Amounts are doubles, so values such as 0.1 are binary approximations. Exact equality checks
     * or repeated sums can show rounding differences.
     */
    private double salePrice;//	出售价
    private double earnestMoney;//	登记金额/定金

    private String subMchId;//	微信支付的子商户号
    /**
     * All payment parameters arrive as one String; this class neither parses nor checks it.
     */
    private String paymentArgs;//	支付参数

    private int paymentFlag;//	支付标记
    /**
     * Contract id and number are independent Strings, both null until set.
     */
    private String signContractId;
    private String signContractNo;

    /**
     * Contact fields are stored exactly as supplied, with no format checks.
     */
    private String userAddress;
    private String userEmail;

    public String getUserRoomId() {
        return userRoomId;
    }

    public void setUserRoomId(String userRoomId) {
        this.userRoomId = userRoomId;
    }

    public String getProjGuid() {
        return projGuid;
    }

    public void setProjGuid(String projGuid) {
        this.projGuid = projGuid;
    }

    public String getUserSuiteId() {
        return userSuiteId;
    }

    public void setUserSuiteId(String userSuiteId) {
        this.userSuiteId = userSuiteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getEstateCompanyId() {
        return estateCompanyId;
    }

    public void setEstateCompanyId(String estateCompanyId) {
        this.estateCompanyId = estateCompanyId;
    }

    public String getEstateCompanyName() {
        return estateCompanyName;
    }

    public void setEstateCompanyName(String estateCompanyName) {
        this.estateCompanyName = estateCompanyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getSignContractId() {
        return signContractId;
    }

    public void setSignContractId(String signContractId) {
        this.signContractId = signContractId;
    }

    public String getSignContractNo() {
        return signContractNo;
    }

    public void setSignContractNo(String signContractNo) {
        this.signContractNo = signContractNo;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    /**
     * Holds the progress stage as a bare int; no stage values are defined in this class.
     */
    public int getUserSuiteStatus() {
        return userSuiteStatus;
    }

    public void setUserSuiteStatus(int userSuiteStatus) {
        this.userSuiteStatus = userSuiteStatus;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    public String getPaymentArgs() {
        return paymentArgs;
    }

    public void setPaymentArgs(String paymentArgs) {
        this.paymentArgs = paymentArgs;
    }

    public int getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(int paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public int getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(int expireFlag) {
        this.expireFlag = expireFlag;
    }

    public int getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(int signFlag) {
        this.signFlag = signFlag;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
