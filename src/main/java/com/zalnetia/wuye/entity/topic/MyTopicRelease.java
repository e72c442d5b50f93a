/*
 * Holds one posted topic: its text, author details, counts, images and several flags. The flag and
 * type fields are stored as the raw strings passed to the setters, and the boolean getters turn
 * them into true or false by comparing against a fixed code, so a getter and its setter have
 * different types. The author avatar gets the same empty-string substitution as MyTopicOther, and
 * each image in the list is an ImageBean holding an image string and a small image string.
 */
package com.zalnetia.wuye.entity.topic;

import com.zalnetia.core.util.common.StringUtils;

import java.util.List;

/**
 * 我的话题，我的发布
 */
public class MyTopicRelease {

    private String communityName;
    private String content;
    private String createTime;
    private String hasPhaise;               // 是否点赞 0 没有，1 有
    private String hasReply;                // 是否回复 0 没有，1 有
    private String headImgUrl;
    private String myObj;
    private List<ImageBean> images;
    private String nickname;
    private String objId;
    private String objType;
    private String official;				//是否官方用户
    private String phaiseCount;
    private String replyCount;
    private String topicType;


    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Only the exact string "1" gives true; "0" or any other value gives false. hasPhaise must be
     * set first, because equals is called on the field itself.
     */
    public boolean getHasPhaise() {

        return hasPhaise.equals("1");
    }

    public void setHasPhaise(String hasPhaise) {
        this.hasPhaise = hasPhaise;
    }

    /**
     * Same rule as getHasPhaise, applied to hasReply: "1" is true, any other value is false, and
     * the field must be set before it is read.
     */
    public boolean getHasReply() {
        return hasReply.equals("1");
    }

    public void setHasReply(String hasReply) {
        this.hasReply = hasReply;
    }

    /**
     * Returns "" in place of a value that fails StringUtils.isNotEmpty; the stored field is left
     * unchanged.
     */
    public String getHeadImgUrl() {
        return  StringUtils.isNotEmpty(headImgUrl) ? headImgUrl : "";
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getMyObj() {
        return myObj;
    }

    public void setMyObj(String myObj) {
        this.myObj = myObj;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    /**
     * True only when official is exactly "1"; the field must be set before it is read.
     */
    public boolean getIsOfficial() {

        return official.equals("1");
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public String getPhaiseCount() {
        return phaiseCount;
    }

    public void setPhaiseCount(String phaiseCount) {
        this.phaiseCount = phaiseCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * True only when topicType equals "2". There is no getter for the raw string, so any other
     * value shows only as false. topicType must be set before this is called.
     */
    public boolean getTopicTypeIsHelp() {
        return topicType.equals("2");
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    /**
     * Holds two URL strings for one posted image; no sizes or checks are applied.
     */
    public static class ImageBean {

        private String image;
        private String smallImage;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }
    }
}
