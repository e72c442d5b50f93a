/*
 * Holds one feed item that is either a post or an activity, as marked by objType. It carries the
 * author, counts and images, plus the viewer's own like, reply and join state. Most flags are
 * "0"/"1" strings, and the two boolean helpers turn official and topicType into booleans by
 * comparing with "1" and "2". Activity-only fields such as status, address, begin and end time,
 * and join count sit beside the post fields in the same object.
 */
package com.zalnetia.wuye.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:贴子实体类
 *
 */

public class TopicActivityItemEntity implements Serializable {
    private String createTime;//创建时间
    private String content;//内容
    private String hasPhaise;//我是否点赞,0-未点赞;1-已点赞
    private String hasReply;//我是否参与评论,0-未评论;1-已评论
    private String official;//1:官方用户;0:普通用户
    private String objId;//数据表id
    private String objType;//1:贴子;2:活动
    private String headImgUrl;//头像
    private String nickname;
    private String hasJoin;
    private String communityName;//小区名称
    private String myObj;//0不是我的;1是我的
    /**
     * Each image is an ImageEntity; the list is stored and returned without copying.
     */
    private List<ImageEntity> images;
    /**
     * replyCount and phaiseCount are ints while joinCount below is a string, so each count needs
     * its own handling.
     */
    private int replyCount;
    private int phaiseCount;
    private List<String> typeNameList;
    private String activityStatus;//活动状态
    private String activityAddress;//活动地址
    private String endTime;//活动结束时间
    private String joinCount;//活动参与人数
    private String beginTime;//活动开始时间
    private String topicType;//贴子类型 1-普通贴子, 2-邻居求助

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHasJoin() {
        return hasJoin;
    }

    public String getTopicType() {
        return topicType;
    }
    //是否是求助
    public boolean getTopicTypeIsHelp() {
        // True only when topicType is "2"; topicType must be non-null here, because calling equals
        // on a null field throws NullPointerException.
        return topicType.equals("2");
    }

    public List<String> getTypeNameList() {
        return typeNameList;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getHasPhaise() {
        return hasPhaise;
    }

    public String getHasReply() {
        return hasReply;
    }

    public String getOfficial() {
        return official;
    }

    public String getObjId() {
        return objId;
    }

    public String getObjType() {
        return objType;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMyObj() {
        return myObj;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    //是否是官方用户
    public boolean getIsOfficial() {
        // True only when official is exactly "1"; a null official throws NullPointerException,
        // because equals is called on the field itself.
        return official.equals("1");
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getPhaiseCount() {
        return phaiseCount;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasJoin(String hasJoin) {
        this.hasJoin = hasJoin;
    }

    public void setHasPhaise(String hasPhaise) {
        this.hasPhaise = hasPhaise;
    }

    public void setHasReply(String hasReply) {
        this.hasReply = hasReply;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setImages(List<ImageEntity> images) {
        this.images = images;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setMyObj(String myObj) {
        this.myObj = myObj;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public void setPhaiseCount(int phaiseCount) {
        this.phaiseCount = phaiseCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTypeNameList(List<String> typeNameList) {
        this.typeNameList = typeNameList;
    }
}
