/*
 * Holds one customer record tied to an agent and an estate: contact data, commission amounts,
 * state codes and a run of milestone times. Several values exist twice, as a raw Long or Integer
 * and as a preformatted String, for example createDatetime and createDatetimeStr, endDatetime and
 * endDatetimeStr, mode and modeStr, payState and payStateStr, and isBuy and isBuyStr. Nothing here
 * links the pairs, so whoever fills the object must set both. Every field is a boxed type or a
 * String, so any of them reads as null until set, and every method is a plain getter or setter.
 */
package com.zalnetia.wuye.model;

public class MyCustomerInfo {
    /**
     * agentName and the other contact Strings are stored as given, with no trimming or format
     * check.
     */
    private String agentName;  //地产名称
    private Integer id;  //成交编号
    /**
     * personal and personalDou are separate Strings; neither is computed from the other in this
     * class.
     */
    private String personal;  //个人佣金
    private String personalDou;
    private String agentTel; //扫楼人电话
    private String remarks; //备注
    private Integer state;
    private String estateName; //楼盘名称
    /**
     * Stored as text like commision and commisionDou below, and no arithmetic is done on any of
     * them here.
     */
    private String sixCommision;
    /**
     * Raw end time as a boxed Long; endDatetimeStr holds a separately supplied text form.
     */
    private Long endDatetime;
    private String modeStr; //计算方式 1 单笔累积佣金，2记账
    /**
     * Text form set alongside the numeric payState; the two can disagree if only one is updated.
     */
    private String payStateStr;  //付款状态
    private Integer payState;
    private String recName; //来访扫楼人
    private String signDatetimeStr; //认购时间
    private String recTel; //来访扫楼人电话
    private Integer recSex;
    private String endDatetimeStr; //成交时间
    private String isBuyStr; //是否购买楼盘
    private String createDatetimeStr; //创建时间
    private String commision; //数量
    private String commisionDou;
    private String nickname; //用户昵称
    private String headimgurl; //用户头像
    /**
     * Any of the Long times here may be null, so a caller must check before unboxing to long.
     */
    private Long invalidDatetime;
    private Long createDatetime;  //创建时间
    private Long signDatetime;  //签到时间
    private Long visitDatetime;  //到访时间
    private Integer arrayEstate;
    private Long purchaseDatetime;  //认筹时间
    private Long auditDatetime;
    private Integer isSign;  //是否签到
    /**
     * startDate and endDate are plain Strings, distinct from the Long milestone times, and they
     * are stored, not parsed.
     */
    private String startDate;
    private String endDate;
    private String invalidReason;
    /**
     * Unlike most times here this one is a String, so it cannot be compared numerically with the
     * Long fields.
     */
    private String calculationDatetime;//已退佣，退佣时间
    /**
     * Only stores the text; the seven-day rule in the note is not applied anywhere in this class.
     */
    private String endVisitDatetime;//客户到访后7天内为到访；超过7天为-
    private Integer source; //来源 1 采集 2 端口
    private Integer isDelay; //是否延时
    private Integer mode; //计算方式 1 单笔累积佣金，2记账
    private Integer hasArrived;
    /**
     * purchaseState and purchaseStateOld are independent, and setting one never copies into or
     * clears the other.
     */
    private Integer purchaseState; //客户状态  到访、认筹、成交、无效
    private Integer purchaseStateOld; //客户状态  到访、无效
    private String toll; //到账状态
    private Integer isBuy; //是否购买楼盘
    private Integer agentId; //用户编号
    /**
     * Boxed flag, so null is possible alongside whatever codes the callers use.
     */
    private Integer calculation; //是否扣量
    private Integer isAssigned; //是否属于代理市场

    public String getToll() {
        return toll;
    }

    public void setToll(String toll) {
        this.toll = toll;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns a boxed Integer. Compare it with equals, or unbox after a null check, since ==
     * between two Integer objects compares identity.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(Integer isDelay) {
        this.isDelay = isDelay;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Returns null when never set, and assigning that result to a long throws
     * NullPointerException.
     */
    public Long getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(Long endDatetime) {
        this.endDatetime = endDatetime;
    }

    public Long getInvalidDatetime() {
        return invalidDatetime;
    }

    public void setInvalidDatetime(Long invalidDatetime) {
        this.invalidDatetime = invalidDatetime;
    }

    public Integer getArrayEstate() {
        return arrayEstate;
    }

    public void setArrayEstate(Integer arrayEstate) {
        this.arrayEstate = arrayEstate;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public Integer getPurchaseState() {
        return purchaseState;
    }

    public void setPurchaseState(Integer purchaseState) {
        this.purchaseState = purchaseState;
    }

    public Long getVisitDatetime() {
        return visitDatetime;
    }

    public void setVisitDatetime(Long visitDatetime) {
        this.visitDatetime = visitDatetime;
    }

    public Long getPurchaseDatetime() {
        return purchaseDatetime;
    }

    public void setPurchaseDatetime(Long purchaseDatetime) {
        this.purchaseDatetime = purchaseDatetime;
    }

    public Long getSignDatetime() {
        return signDatetime;
    }

    public void setSignDatetime(Long signDatetime) {
        this.signDatetime = signDatetime;
    }

    /**
     * Same null rule as the other Integer getters: an unset calculation flag is null, not 0.
     */
    public Integer getCalculation() {
        return calculation;
    }

    public void setCalculation(Integer calculation) {
        this.calculation = calculation;
    }

    public String getCommisionDou() {
        return commisionDou;
    }

    public void setCommisionDou(String commisionDou) {
        this.commisionDou = commisionDou;
    }

    public String getBackupGroup() {
        return backupGroup;
    }

    public void setBackupGroup(String backupGroup) {
        this.backupGroup = backupGroup;
    }

    public Long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(Long createDatetime) {
        this.createDatetime = createDatetime;
    }

    /**
     * Declared midway through the accessors, which has no effect on access in Java.
     */
    private String backupGroup;

    public String getAgentTel() {
        return agentTel;
    }

    public void setAgentTel(String agentTel) {
        this.agentTel = agentTel;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public String getRecTel() {
        return recTel;
    }

    public void setRecTel(String recTel) {
        this.recTel = recTel;
    }

    /**
     * Null until set; no check ties it to agentName or agentTel.
     */
    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * Boxed, so null when never set, and no value range is enforced.
     */
    public Integer getRecSex() {
        return recSex;
    }

    public void setRecSex(Integer recSex) {
        this.recSex = recSex;
    }

    /**
     * Returns the text as stored; getCommisionDou reads a different field.
     */
    public String getCommision() {
        return commision;
    }

    public void setCommision(String commision) {
        this.commision = commision;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getPersonalDou() {
        return personalDou;
    }

    public void setPersonalDou(String personalDou) {
        this.personalDou = personalDou;
    }

    /**
     * Text form held apart from the Long returned by getCreateDatetime; neither getter formats or
     * converts.
     */
    public String getCreateDatetimeStr() {
        return createDatetimeStr;
    }

    public void setCreateDatetimeStr(String createDatetimeStr) {
        this.createDatetimeStr = createDatetimeStr;
    }

    public Integer getIsAssigned() {
        return isAssigned;
    }

    public void setIsAssigned(Integer isAssigned) {
        this.isAssigned = isAssigned;
    }

    public String getSixCommision() {
        return sixCommision;
    }

    public void setSixCommision(String sixCommision) {
        this.sixCommision = sixCommision;
    }

    public String getSignDatetimeStr() {
        return signDatetimeStr;
    }

    public void setSignDatetimeStr(String signDatetimeStr) {
        this.signDatetimeStr = signDatetimeStr;
    }

    public String getEndDatetimeStr() {
        return endDatetimeStr;
    }

    public void setEndDatetimeStr(String endDatetimeStr) {
        this.endDatetimeStr = endDatetimeStr;
    }

    public String getIsBuyStr() {
        return isBuyStr;
    }

    public void setIsBuyStr(String isBuyStr) {
        this.isBuyStr = isBuyStr;
    }

    public String getPayStateStr() {
        return payStateStr;
    }

    public void setPayStateStr(String payStateStr) {
        this.payStateStr = payStateStr;
    }

    /**
     * Null until set; payStateStr is not consulted.
     */
    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    /**
     * Returns only the stored value, which is not updated when setPurchaseState is called.
     */
    public Integer getPurchaseStateOld() {
        return purchaseStateOld;
    }

    public void setPurchaseStateOld(Integer purchaseStateOld) {
        this.purchaseStateOld = purchaseStateOld;
    }

    public Long getAuditDatetime() {
        return auditDatetime;
    }

    public void setAuditDatetime(Long auditDatetime) {
        this.auditDatetime = auditDatetime;
    }

    public String getCalculationDatetime() {
        return calculationDatetime;
    }

    public void setCalculationDatetime(String calculationDatetime) {
        this.calculationDatetime = calculationDatetime;
    }

    /**
     * Returns whatever text the caller stored, and no date check is made here.
     */
    public String getEndVisitDatetime() {
        return endVisitDatetime;
    }

    public void setEndVisitDatetime(String endVisitDatetime) {
        this.endVisitDatetime = endVisitDatetime;
    }

    public Integer getHasArrived() {
        return hasArrived;
    }

    public void setHasArrived(Integer hasArrived) {
        this.hasArrived = hasArrived;
    }

    /**
     * Last of the String/number pairs: getMode reads the numeric code, and the two are set
     * independently.
     */
    public String getModeStr() {
        return modeStr;
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
    }
}
