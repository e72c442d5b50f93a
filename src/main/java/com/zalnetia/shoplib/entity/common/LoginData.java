/*
 * Carries the user data supplied after login as a serializable bean of String fields only. Counts
 * such as messageCount, flags such as isBlackList, and coordinates therefore stay text that
 * callers must parse. Each accessor reads or writes one field directly, with no validation,
 * trimming or conversion, and any field never set reads back as null. Because every field is a
 * String, default Java serialization covers the whole object; a field of a non-serializable type
 * would make serialization throw NotSerializableException.
 */
package com.zalnetia.shoplib.entity.common;

import java.io.Serializable;

/**
 * 
 * 登录成功后跳转界面需要的数据信息
 */
public class LoginData implements Serializable
{
    /** 昵称 */
    private String memberName;

    /** 手机号 */
    private String phoneNumber;

    /** 小区id号 */
    private String neighbourhoodsId;

    /** 用户id */
    private String memberId;

    /** 服务市场公告 */
    private String bulletinCount;

    /** 用户标签 */
    private String memberTags;

    /** 用户性别 */
    private String memberSex;

    /** 房号 */
    private String memberNo;

    /** 关于我 */
    private String memberDescribe;

    /** 未读消息总数 */
    private String messageCount;

    /** 百度id号 */
    private String baiduUid;

    /** 用户角色 */
    private String memberCategory;

    /** 收藏总数 */
    private String collectionCount;

    /** 回复总数 */
    private String veryGoodCount;

    /** 用户年龄 */
    private String memberAge;

    /** 小区名称 */
    private String neighbourhoodsName;

    /** 当前位置 */
    private String neighbourhoodsAddress;

    /** 头像图片url */
    private String iconUrl;

    /** 客户端与服务端传输的key */
    private String key;

    /** 是否为能力达人 */
    private String isPublishService;

    /** 是否在黑名单列表 */
    private String isBlackList;

    /** 纬度 */
    private String latitude;

    /** 经度 */
    private String longitude;

    /** 用户经验重合语 */
    private String professions;

    /** 服务站人员申请成功与否 */
    private String isApplyPass;

    /**
     * Session value returned by getSession; no method here reads or checks its contents.
     */
    private String session;

    public String getBaiduUid()
    {
        return baiduUid;
    }

    /**
     * Returns the count as text; a caller doing arithmetic must parse it and handle null when it
     * was never set.
     */
    public String getBulletinCount()
    {
        return bulletinCount;
    }

    public String getCollectionCount()
    {
        return collectionCount;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    /**
     * Returns the application status string as stored; no value is mapped to a boolean here.
     */
    public String getIsApplyPass()
    {
        return isApplyPass;
    }

    /**
     * Returned raw; this class does not decide which value means blacklisted.
     */
    public String getIsBlackList()
    {
        return isBlackList;
    }

    public String getIsPublishService()
    {
        return isPublishService;
    }

    /**
     * Returns the key exactly as setKey stored it; nothing here derives or refreshes it.
     */
    public String getKey()
    {
        return key;
    }

    /**
     * Latitude and longitude come back as separate strings, so a caller building a coordinate must
     * parse both and check each for null.
     */
    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getMemberAge()
    {
        return memberAge;
    }

    public String getMemberCategory()
    {
        return memberCategory;
    }

    public String getMemberDescribe()
    {
        return memberDescribe;
    }

    public String getMemberId()
    {
        return memberId;
    }

    public String getMemberName()
    {
        return memberName;
    }

    public String getMemberNo()
    {
        return memberNo;
    }

    public String getMemberSex()
    {
        return memberSex;
    }

    public String getMemberTags()
    {
        return memberTags;
    }

    /**
     * Reads memberVocation, which is declared near the end of the class; field order does not
     * affect access in Java, so moving that declaration changes nothing.
     */
    public String getMemberVocation()
    {
        return memberVocation;
    }

    /**
     * Unread-message total as text, for example "3"; null until setMessageCount is called.
     */
    public String getMessageCount()
    {
        return messageCount;
    }

    public String getNeighbourhoodsAddress()
    {
        return neighbourhoodsAddress;
    }

    public String getNeighbourhoodsId()
    {
        return neighbourhoodsId;
    }

    public String getNeighbourhoodsName()
    {
        return neighbourhoodsName;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public String getProfessions()
    {
        return professions;
    }

    public String getSession()
    {
        return session;
    }

    public String getVeryGoodCount()
    {
        return veryGoodCount;
    }

    /**
     * Like every setter here, stores the argument as is, so null or an empty string is kept and
     * later returned.
     */
    public void setBaiduUid(String baiduUid)
    {
        this.baiduUid = baiduUid;
    }

    public void setBulletinCount(String bulletinCount)
    {
        this.bulletinCount = bulletinCount;
    }

    public void setCollectionCount(String collectionCount)
    {
        this.collectionCount = collectionCount;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setIsApplyPass(String isApplyPass)
    {
        this.isApplyPass = isApplyPass;
    }

    public void setIsBlackList(String isBlackList)
    {
        this.isBlackList = isBlackList;
    }

    public void setIsPublishService(String isPublishService)
    {
        this.isPublishService = isPublishService;
    }

    /**
     * Replaces any earlier key; the old value is not retained.
     */
    public void setKey(String key)
    {
        this.key = key;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public void setMemberAge(String memberAge)
    {
        this.memberAge = memberAge;
    }

    public void setMemberCategory(String memberCategory)
    {
        this.memberCategory = memberCategory;
    }

    public void setMemberDescribe(String memberDescribe)
    {
        this.memberDescribe = memberDescribe;
    }

    /**
     * The id is stored as text, so leading zeros or non-numeric ids are kept exactly.
     */
    public void setMemberId(String memberId)
    {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName)
    {
        this.memberName = memberName;
    }

    public void setMemberNo(String memberNo)
    {
        this.memberNo = memberNo;
    }

    public void setMemberSex(String memberSex)
    {
        this.memberSex = memberSex;
    }

    public void setMemberTags(String memberTags)
    {
        this.memberTags = memberTags;
    }

    public void setMemberVocation(String memberVocation)
    {
        this.memberVocation = memberVocation;
    }

    public void setMessageCount(String messageCount)
    {
        this.messageCount = messageCount;
    }

    public void setNeighbourhoodsAddress(String neighbourhoodsAddress)
    {
        this.neighbourhoodsAddress = neighbourhoodsAddress;
    }

    public void setNeighbourhoodsId(String neighbourhoodsId)
    {
        this.neighbourhoodsId = neighbourhoodsId;
    }

    public void setNeighbourhoodsName(String neighbourhoodsName)
    {
        this.neighbourhoodsName = neighbourhoodsName;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setProfessions(String professions)
    {
        this.professions = professions;
    }

    /**
     * Overwrites the value later read by getSession.
     */
    public void setSession(String session)
    {
        this.session = session;
    }

    public void setVeryGoodCount(String veryGoodCount)
    {
        this.veryGoodCount = veryGoodCount;
    }

    /** 用户职业 */
    private String memberVocation;

    public void storeToUserInfo()
    {

    }
}
