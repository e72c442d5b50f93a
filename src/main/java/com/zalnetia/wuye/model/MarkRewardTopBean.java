/*
 * Holds one entry of a reward ranking: the user, a coin amount kept both as an Integer and as a
 * separate moneystr string, avatar and nickname, a timestamp, and ids and labels for the ranking,
 * ad, bonus level and type. Every method is a plain accessor, so nothing keeps money and moneystr
 * in agreement.
 */
package com.zalnetia.wuye.model;

public class MarkRewardTopBean {

    private Integer userId;

    private Integer money;//数量（金币）

    private Integer lId;//排行榜ID

    private String headimgurl;

    private String nickname;

    /**
     * The field itself starts with get, so its accessor is getGetDatetime; as a primitive long it
     * is 0 until set.
     */
    private long getDatetime;

    private Integer headImgId;

    private Integer adId;//广告id

    private Integer bonusLevel;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getBonusLevel() {
        return bonusLevel;
    }

    public void setBonusLevel(Integer bonusLevel) {
        this.bonusLevel = bonusLevel;
    }

    public Integer getAdId() {
        return adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public String getMoneystr() {
        return moneystr;
    }

    public void setMoneystr(String moneystr) {
        this.moneystr = moneystr;
    }

    /**
     * Declared after its accessors and set independently of money.
     */
    private String moneystr;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    /**
     * The accessors follow the field name lId with a lower-case l, so the JavaBeans property is
     * lId.
     */
    public Integer getlId() {
        return lId;
    }

    public void setlId(Integer lId) {
        this.lId = lId;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public long getGetDatetime() {
        return getDatetime;
    }

    public void setGetDatetime(long getDatetime) {
        this.getDatetime = getDatetime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getHeadImgId() {
        return headImgId;
    }

    public void setHeadImgId(Integer headImgId) {
        this.headImgId = headImgId;
    }
}
