/*
 * Holds a user's profile and service figures as strings, plus a list of image URLs, and moves a
 * subset of them across Android Parcel boundaries. writeToParcel writes 17 fields and the Parcel
 * constructor reads them back in the same order. Parcel strings carry no names, so adding,
 * removing or reordering a field in one method but not the other shifts every later value. Fields
 * outside that subset, such as isBlackList, professions and the turnover figures, come back null
 * after a round trip. hasDetail, hasProfessions, isInBlackList and roleType interpret raw field
 * values.
 */
package com.zalnetia.shoplib.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnetia.core.entity.base.BaseEntity;
import com.zalnetia.core.util.common.StringUtils;
import java.util.List;

public class UserInfoEntity extends BaseEntity
{

    /**
     * Called from CREATOR; the read sequence must stay identical to the writes in writeToParcel.
     */
    protected UserInfoEntity(Parcel in)
    {
        memberId = in.readString();
        memberSex = in.readString();
        memberName = in.readString();
        memberNo = in.readString();
        iconUrl = in.readString();
        neighbourhoodsId = in.readString();
        middleIconUrl = in.readString();
        smallIconUrl = in.readString();
        memberCategory = in.readString();
        bulletinCount = in.readString();
        memberTags = in.readString();
        memberVocation = in.readString();
        memberDescribe = in.readString();
        messageCount = in.readString();
        baiduUid = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    /**
     * Leaves every field null until it is set through the setters.
     */
    public UserInfoEntity()
    {
    }

    /**
     * Android rebuilds instances from a Parcel through this field, so it must keep the name
     * CREATOR and stay public static final for the framework to find it.
     */
    public static final Parcelable.Creator<UserInfoEntity> CREATOR = new Parcelable.Creator<UserInfoEntity>()
    {
        @Override
        public UserInfoEntity createFromParcel(Parcel in)
        {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size)
        {
            // Only allocates the array; every slot stays null until it is filled.
            return new UserInfoEntity[size];
        }
    };

    public String getBaiduUid()
    {
        return baiduUid;
    }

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

    public String getIsApplyPass()
    {
        return isApplyPass;
    }

    public String getIsBlackList()
    {
        return isBlackList;
    }

    public String getIsPublishService()
    {
        return isPublishService;
    }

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

    public String getMemberVocation()
    {
        return memberVocation;
    }

    public String getMessageCount()
    {
        return messageCount;
    }

    public String getMiddleIconUrl()
    {
        return middleIconUrl;
    }

    public String getMinimumQuota()
    {
        return minimumQuota;
    }

    public String getNeighbourhoodsId()
    {
        return neighbourhoodsId;
    }

    public String getNeighbourhoodsName()
    {
        return neighbourhoodsName;
    }

    public String getProfessions()
    {
        return professions;
    }

    public String getVeryGoodCount()
    {
        return veryGoodCount;
    }

    public String getVouchersUserCount()
    {
        return vouchersUserCount;
    }

    /**
     * True when StringUtils.isNotEmpty accepts memberNo, so memberNo alone decides the result.
     */
    public boolean hasDetail()
    {
        return StringUtils.isNotEmpty(memberNo);
    }

    /**
     * Applies the same test to professions, which is not written to a Parcel, so its value is lost
     * when the object is parcelled.
     */
    public boolean hasProfessions()
    {
        return StringUtils.isNotEmpty(professions);
    }

    /**
     * Only the exact string "2" counts as blacklisted; "1", "02", an empty string or null give
     * false, and the literal on the left keeps a null field from throwing.
     */
    public boolean isInBlackList()
    {
        return "2".equals(isBlackList);
    }

    /**
     * Maps memberCategory "1" to TYPE_TALENT (2) and every other value, null included, to
     * TYPE_OWNER (3); for example "3" gives 3. TYPE_SERVICE_STATION is never returned here.
     */
    public int roleType()
    {
        return "1".equals(memberCategory) ? RoleType.TYPE_TALENT : RoleType.TYPE_OWNER;
    }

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

    /**
     * Stored as given; iconUrl, middleIconUrl and smallIconUrl are independent fields, and setting
     * one does not fill the others.
     */
    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setIsApplyPass(String isApplyPass)
    {
        this.isApplyPass = isApplyPass;
    }

    /**
     * Any value other than "2" leaves isInBlackList false.
     */
    public void setIsBlackList(String isBlackList)
    {
        this.isBlackList = isBlackList;
    }

    public void setIsPublishService(String isPublishService)
    {
        this.isPublishService = isPublishService;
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

    /**
     * roleType reads this field on each call, so changing it changes roleType's result
     * immediately.
     */
    public void setMemberCategory(String memberCategory)
    {
        this.memberCategory = memberCategory;
    }

    public void setMemberDescribe(String memberDescribe)
    {
        this.memberDescribe = memberDescribe;
    }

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

    public void setMiddleIconUrl(String middleIconUrl)
    {
        this.middleIconUrl = middleIconUrl;
    }

    /**
     * Stored as text; not parceled, so it is not carried across a Parcel.
     */
    public void setMinimumQuota(String minimumQuota)
    {
        this.minimumQuota = minimumQuota;
    }

    public void setNeighbourhoodsId(String neighbourhoodsId)
    {
        this.neighbourhoodsId = neighbourhoodsId;
    }

    public void setNeighbourhoodsName(String neighbourhoodsName)
    {
        this.neighbourhoodsName = neighbourhoodsName;
    }

    public void setProfessions(String professions)
    {
        this.professions = professions;
    }

    public void setVeryGoodCount(String veryGoodCount)
    {
        this.veryGoodCount = veryGoodCount;
    }

    public void setVouchersUserCount(String vouchersUserCount)
    {
        this.vouchersUserCount = vouchersUserCount;
    }

    /**
     * Returns 0 because the parcelled content is only strings and holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * 用户id
     */
    private String memberId;

    /**
     * 用户性别
     */
    private String memberSex;

    /**
     * Not written to a Parcel, so it is null after a round trip.
     */
    private String memberAge;

    /**
     * 昵称
     */
    private String memberName;

    /**
     * 房号
     */
    private String memberNo;

    /**
     * 头像图片url
     */
    private String iconUrl;

    /**
     * 小区id号
     */
    private String neighbourhoodsId;

    /**
     * Not parceled; a copy rebuilt from a Parcel has null here.
     */
    private String veryGoodCount;

    /**
     * 是否为能力达人
     */
    private String isPublishService;

    /**
     * 最低限额
     */
    private String minimumQuota;

    /**
     * Read by isInBlackList, where "2" means listed; it is not written to a Parcel, so a parcelled
     * copy never reports listed.
     */
    private String isBlackList;

    /**
     * 已用优惠券 数量
     */
    private String vouchersUserCount;

    /**
     * 用户经验
     */
    private String professions;

    /**
     * 小区名称
     */
    private String neighbourhoodsName;

    /**
     * 中图片url
     */
    private String middleIconUrl;

    /**
     * 服务站申请状况
     */
    private String isApplyPass;

    /**
     * Read by roleType, where "1" means talent; it is parceled, so the role survives a Parcel
     * round trip.
     */
    private String memberCategory;

    /**
     * 历史累计成交额
     */
    private String historicalTotalTurnover;

    /**
     * 历史可用金额
     */
    private String allBanlance;

    /**
     * Parceled right after middleIconUrl; the two icon URLs must keep that order in both parcel
     * methods.
     */
    private String smallIconUrl;

    /**
     * Excluded from parceling, like the other count fields except bulletinCount and messageCount.
     */
    private String collectionCount;

    /**
     * 服务图片说明
     */
    private List<String> serviceMainImgs;

    /**
     * 服务市场公告
     */
    private String bulletinCount;

    /**
     * 用户标签
     */
    private String memberTags;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 用户职业
     */
    private String memberVocation;

    /**
     * Kept as text; no method here parses or totals it.
     */
    private String serviceCount;

    /**
     * 今日成交额
     */
    private String turnoverToday;
    
    /**
     * 关于我
     */
    private String memberDescribe;
    
    /**
     * 服务价格
     */
    private String servicePrice;
    
    /** 未读消息总数 */
    private String messageCount;
    
    /** 百度id号 */
    private String baiduUid;
    
    /** 当前纬度信息 */
    private String latitude;
    
    /** 当前经度信息 */
    private String longitude;

    /**
     * Writes 17 strings in a fixed order that the Parcel constructor mirrors; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(memberId);
        dest.writeString(memberSex);
        dest.writeString(memberName);
        dest.writeString(memberNo);
        dest.writeString(iconUrl);
        dest.writeString(neighbourhoodsId);
        dest.writeString(middleIconUrl);
        dest.writeString(smallIconUrl);
        dest.writeString(memberCategory);
        dest.writeString(bulletinCount);
        dest.writeString(memberTags);
        dest.writeString(memberVocation);
        dest.writeString(memberDescribe);
        dest.writeString(messageCount);
        dest.writeString(baiduUid);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    /**
     * Returns the balance as text; parse it before doing arithmetic, and expect null after a
     * Parcel round trip because it is not written.
     */
    public String getAllBanlance()
    {
        return allBanlance;
    }

    public String getHistoricalTotalTurnover()
    {
        return historicalTotalTurnover;
    }

    public String getServiceCount()
    {
        return serviceCount;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show through this object.
     */
    public List<String> getServiceMainImgs()
    {
        return serviceMainImgs;
    }

    public String getSmallIconUrl()
    {
        return smallIconUrl;
    }

    public String getTurnoverToday()
    {
        return turnoverToday;
    }

    public String getServicePrice()
    {
        return servicePrice;
    }

    public void setAllBanlance(String allBanlance)
    {
        this.allBanlance = allBanlance;
    }

    public void setHistoricalTotalTurnover(String historicalTotalTurnover)
    {
        this.historicalTotalTurnover = historicalTotalTurnover;
    }

    public void setServiceCount(String serviceCount)
    {
        this.serviceCount = serviceCount;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    /**
     * Keeps the caller's list reference rather than a copy; null is accepted.
     */
    public void setServiceMainImgs(List<String> serviceMainImgs)
    {
        this.serviceMainImgs = serviceMainImgs;
    }

    public void setSmallIconUrl(String smallIconUrl)
    {
        this.smallIconUrl = smallIconUrl;
    }

    public void setTurnoverToday(String turnoverToday)
    {
        this.turnoverToday = turnoverToday;
    }

    public void setServicePrice(String servicePrice)
    {
        this.servicePrice = servicePrice;
    }

}
