/*
 * Holds fan counts and referral details as plain fields with getters and setters. Every numeric
 * field is an Integer, so a missing key leaves null, and unboxing it into an int throws
 * NullPointerException; compare with null first. Sample keys that have no field here, such as
 * close and level, are ignored by name-based binding. Fields absent from the input, such as
 * fansOfferGoldCoin, stay null.
 */
package com.zalnetia.wuye.model.response;

/*
  {
    "uuid": "85a3e51e-9201-4458-9689-8e3ce77e99d4",
    "act": "OK1",
    "idx": {
        "close": 1, //是否 休店(营业) 0 不休店，1停店休店中
        "fansNum": 2, //1级粉丝
        "indirectFansNum": 2, //间接 粉丝
        "indirectNewFansNum": 1, // 间接 新粉丝
        "level": 3, //市场等级：0免费会员，1普通会员，2运营中心，3大区经理，4忠实，5营销，6高级，7经销商总监，8销售总监，9市场代理
        "newFansNum": 1, //新粉丝
        "recManId": 20,//上级用户id
        "fansOfferPoint": 200//粉丝可提供积分
        "recMan": ""//注册上级
    }
  }
  * */
public class RespMyFansInfo {
    private Integer fansOfferGoldCoin;//粉丝可提供的金币
    private Integer fansNum;
    private Integer recManId;//邀请人id
    /**
     * newFansNum and indirectNewFansNum are stored apart from the totals fansNum and
     * indirectFansNum, and nothing here derives one from the other.
     */
    private Integer newFansNum;
    private Integer indirectFansNum;
    private Integer indirectNewFansNum;
    private Integer fansOfferPoint; //粉丝可提供积分
    private String recMan;//注册上级
    /**
     * invitationAwardYun is a String while the other amounts are Integers, so it is kept as text.
     * A caller that needs a number must parse it and handle null or non-numeric content.
     */
    private String invitationAwardYun;//邀请粉丝奖励云豆

    public Integer getFansOfferGoldCoin() {
        return fansOfferGoldCoin;
    }

    public void setFansOfferGoldCoin(Integer fansOfferGoldCoin) {
        this.fansOfferGoldCoin = fansOfferGoldCoin;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }

    public Integer getRecManId() {
        return recManId;
    }

    public void setRecManId(Integer recManId) {
        this.recManId = recManId;
    }

    public Integer getNewFansNum() {
        return newFansNum;
    }

    public void setNewFansNum(Integer newFansNum) {
        this.newFansNum = newFansNum;
    }

    public Integer getIndirectFansNum() {
        return indirectFansNum;
    }

    public void setIndirectFansNum(Integer indirectFansNum) {
        this.indirectFansNum = indirectFansNum;
    }

    public Integer getIndirectNewFansNum() {
        return indirectNewFansNum;
    }

    public void setIndirectNewFansNum(Integer indirectNewFansNum) {
        this.indirectNewFansNum = indirectNewFansNum;
    }

    public Integer getFansOfferPoint() {
        return fansOfferPoint;
    }

    public void setFansOfferPoint(Integer fansOfferPoint) {
        this.fansOfferPoint = fansOfferPoint;
    }

    public String getRecMan() {
        return recMan;
    }

    public void setRecMan(String recMan) {
        this.recMan = recMan;
    }

    public String getInvitationAwardYun() {
        return invitationAwardYun;
    }

    public void setInvitationAwardYun(String invitationAwardYun) {
        this.invitationAwardYun = invitationAwardYun;
    }
}
