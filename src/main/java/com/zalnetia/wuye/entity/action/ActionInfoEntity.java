/*
 * Carries one activity's data as a plain Serializable bean: every field is set and read through
 * its own accessor with no checks, so any field, the lists included, stays null until set. Flags,
 * counts, status and times are all Strings, so code that tests them compares text, such as
 * "1".equals(getHasJoin()), and parses counts before adding to them. The three list setters keep
 * the caller's list object itself, so later changes to that list show through the getters.
 */
package com.zalnetia.wuye.entity.action;

import com.zalnetia.wuye.entity.ImageEntity;
import java.io.Serializable;
import java.util.List;

/**
 * One community activity. Flags are "0" or "1"; activityStatus is 0 signing up, 1 under way, 2 over.
 */
public class ActionInfoEntity implements Serializable {
    /**
     * Two separate id fields; nothing here ties one to the other, so each must be set on its own.
     */
    private String objId;
    private String activityId;
    private String activityName;
    private String content;
    private ImageEntity image;
    private String activityAddress;
    private String beginTime;
    private String endTime;
    /**
     * Held as text, so a state check compares strings such as "2"; nothing here rejects a value
     * outside the three documented ones.
     */
    private String activityStatus;
    private String createTime;
    private String nickname;
    private String headImgUrl;
    private String communityName;
    /**
     * Flag fields held as Strings; they may also be null or empty, which a test like
     * "1".equals(...) treats the same as "0".
     */
    private String myActivity;
    private String hasJoin;
    private String hasCheckJoin;
    /**
     * Counts held as text: showing one needs no parsing, but raising one after a join or reply
     * means parsing, adding and storing the new string, so "4" becomes "5".
     */
    private String joinCount;
    private String replyCount;
    /**
     * System types reuse ActionTypeEntity, so each carries its check flag along with its id and
     * name.
     */
    private List<ActionTypeEntity> sysType;
    /**
     * Plain type names as Strings, kept apart from sysType; nothing here keeps these lists in step
     * with it.
     */
    private List<String> customizeType;
    private List<String> typeNameList;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getMyActivity() {
        return myActivity;
    }

    public void setMyActivity(String myActivity) {
        this.myActivity = myActivity;
    }

    public String getHasJoin() {
        return hasJoin;
    }

    public void setHasJoin(String hasJoin) {
        this.hasJoin = hasJoin;
    }

    public String getHasCheckJoin() {
        return hasCheckJoin;
    }

    public void setHasCheckJoin(String hasCheckJoin) {
        this.hasCheckJoin = hasCheckJoin;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public List<ActionTypeEntity> getSysType() {
        return sysType;
    }

    public void setSysType(List<ActionTypeEntity> sysType) {
        this.sysType = sysType;
    }

    public List<String> getCustomizeType() {
        return customizeType;
    }

    public void setCustomizeType(List<String> customizeType) {
        this.customizeType = customizeType;
    }

    public List<String> getTypeNameList() {
        return typeNameList;
    }

    public void setTypeNameList(List<String> typeNameList) {
        this.typeNameList = typeNameList;
    }
}
