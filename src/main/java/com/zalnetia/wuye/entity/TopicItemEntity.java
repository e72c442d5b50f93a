/*
 * Carries one topic's fields as the server sends them, with a plain getter and setter per field
 * and a single derived check on the topic type. It is Serializable, as is ImageEntity, so an
 * instance can be passed whole as long as its lists are serializable too.
 */
package com.zalnetia.wuye.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One topic (post) of the neighbourhood, as the topic detail shows it. Flags are "0" or "1".
 */
public class TopicItemEntity implements Serializable {
    private String topicId;
    private String objId;
    private String createTime;
    private String content;
    private String nickname;
    private String headImgUrl;
    private String communityName;
    /**
     * These flags are strings, so an unset one is null rather than false and should be tested as
     * "1".equals(...) to stay null-safe.
     */
    private String official;
    private String myTopic;
    private String hasPhaise;
    private String hasReply;
    /**
     * Counts are primitive ints, so they are never null and read as 0 when not set.
     */
    private int phaiseCount;
    private int replyCount;
    private String topicType;
    /**
     * May be null when the server omits it; the getter hands back this same list, not a copy, so
     * changes made through it change the entity.
     */
    private List<ImageEntity> images;
    /**
     * Plain address strings, one per head image, unlike images, whose items each carry a full and
     * a small address.
     */
    private List<String> phaiseHeadImgUrlList;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getOfficial() {
        return official;
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public String getMyTopic() {
        return myTopic;
    }

    public void setMyTopic(String myTopic) {
        this.myTopic = myTopic;
    }

    public String getHasPhaise() {
        return hasPhaise;
    }

    public void setHasPhaise(String hasPhaise) {
        this.hasPhaise = hasPhaise;
    }

    public String getHasReply() {
        return hasReply;
    }

    public void setHasReply(String hasReply) {
        this.hasReply = hasReply;
    }

    public int getPhaiseCount() {
        return phaiseCount;
    }

    public void setPhaiseCount(int phaiseCount) {
        this.phaiseCount = phaiseCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    public void setImages(List<ImageEntity> images) {
        this.images = images;
    }

    public List<String> getPhaiseHeadImgUrlList() {
        return phaiseHeadImgUrlList;
    }

    public void setPhaiseHeadImgUrlList(List<String> phaiseHeadImgUrlList) {
        this.phaiseHeadImgUrlList = phaiseHeadImgUrlList;
    }

    /** Whether the topic asks the neighbours for help (topic type "2"). */
    public boolean getTopicTypeIsHelp() {
        // The constant comes first so a null topicType gives false instead of throwing; for
        // example "2" gives true, while "1" or null give false.
        return "2".equals(topicType);
    }

}
