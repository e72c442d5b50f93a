/*
 * Holds a member's profile as strings and carries it through a Parcel, with roleType mapping the
 * member category to a numeric role. The Parcel constructor and writeToParcel move the twelve
 * string fields in one fixed order, and CREATOR rebuilds instances from that order. Only the
 * fields declared here travel; the constructor reads no superclass state, and writeToParcel writes
 * none. Every field stays null until it is set or read from a Parcel.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnetia.core.entity.base.BaseEntity;

public class UserInfoEntity  extends BaseEntity {

    private String memberId;//用户Id

    private String memberSex;//用户性别

    private String memberName;//用户昵称显示名字

    private String memberNo;//会员登陆账号

    private String iconUrl;//用户头像URL

    private String middleIconUrl;//用户头像URL

    private String smallIconUrl;//用户头像URL

    private String memberCategory;//会员类型

    /**
     * Kept as a String, so callers must parse it before doing arithmetic, and null is possible.
     */
    private String bulletinCount;//系统消息未读信息总数

    private String memberTags;//用户标签

    private String memberVocation;//用户职业

    private String memberDescribe;//用户描述


    public UserInfoEntity() {
    }

    /**
     * Reads the twelve strings in the order writeToParcel writes them, from memberId to
     * memberDescribe. Inserting a field on one side only moves every later value into the wrong
     * field.
     */
    protected UserInfoEntity(Parcel in) {
        memberId=in.readString();
        memberSex=in.readString();
        memberName=in.readString();
        memberNo=in.readString();
        iconUrl=in.readString();
        middleIconUrl=in.readString();
        smallIconUrl=in.readString();
        memberCategory=in.readString();
        bulletinCount=in.readString();
        memberTags=in.readString();
        memberVocation=in.readString();
        memberDescribe=in.readString();
    }

    /**
     * Android uses this creator to rebuild objects; createFromParcel calls the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<UserInfoEntity> CREATOR = new Parcelable.Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    public String getBulletinCount() {
        return bulletinCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMemberCategory() {
        return memberCategory;
    }

    public String getMemberDescribe() {
        return memberDescribe;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getMemberTags() {
        return memberTags;
    }

    public String getMemberVocation() {
        return memberVocation;
    }

    public void setBulletinCount(String bulletinCount) {
        this.bulletinCount = bulletinCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMemberCategory(String memberCategory) {
        this.memberCategory = memberCategory;
    }

    public void setMemberDescribe(String memberDescribe) {
        this.memberDescribe = memberDescribe;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setMemberTags(String memberTags) {
        this.memberTags = memberTags;
    }

    public void setMemberVocation(String memberVocation) {
        this.memberVocation = memberVocation;
    }

    public String getMiddleIconUrl() {
        return middleIconUrl;
    }

    public void setMiddleIconUrl(String middleIconUrl) {
        this.middleIconUrl = middleIconUrl;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    /**
     * 用户类型: memberCategory 为 "1" 时返回 2, 否则返回 3
     */
    public int roleType(){
        // The literal is on the left, so a null memberCategory gives 3 instead of throwing. For
        // example, "1" gives 2, while "2" or null gives 3.
        if("1".equals(memberCategory)){
            return 2;
        }else{
            return 3;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The first of twelve writes whose order the Parcel constructor mirrors exactly; flags are
        // not used.
        dest.writeString(memberId);
        dest.writeString(memberSex);
        dest.writeString(memberName);
        dest.writeString(memberNo);
        dest.writeString(iconUrl);
        dest.writeString(middleIconUrl);
        dest.writeString(smallIconUrl);
        dest.writeString(memberCategory);
        dest.writeString(bulletinCount);
        dest.writeString(memberTags);
        dest.writeString(memberVocation);
        dest.writeString(memberDescribe);
    }
}
