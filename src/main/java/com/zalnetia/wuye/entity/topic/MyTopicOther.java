/*
 * Holds one comment record tied to a topic: the comment's id, text and time, an avatar URL, a join
 * type, a reply nickname and the topic's id, text and image. Most getters return the stored string
 * as is. The two image getters instead return the empty string for any value that fails
 * StringUtils.isNotEmpty, so only reads are normalised and the stored field keeps the raw value.
 */
package com.zalnetia.wuye.entity.topic;

import com.zalnetia.core.util.common.StringUtils;

public class MyTopicOther {

    private String commentId;
    private String content;
    private String createTime;
    private String headImgUrl;
    private String joinType;
    private String replyNickname;
    private String topicContent;
    private String topicId;
    private String topicImage;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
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
     * Returns headImgUrl when StringUtils.isNotEmpty accepts it and otherwise the empty string.
     * The setter stores the raw value, so this getter is the only place the substitution happens.
     */
    public String getHeadImgUrl() {
        return StringUtils.isNotEmpty(headImgUrl) ? headImgUrl : "";
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Same substitution as getHeadImgUrl, applied to topicImage.
     */
    public String getTopicImage() {
        return StringUtils.isNotEmpty(topicImage) ? topicImage : "";
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }
}
