/*
 * Holds one entry in an activity's record of comments and sign-ups: the activity it belongs to,
 * the text or picture posted, the author's avatar, the reply target's nickname, when it was
 * created, and which kind of interaction it is. joinType is a string, so it has to be compared
 * with equals against the JOIN_TYPE_ constants below, not with ==.
 */
package com.zalnetia.wuye.entity;

import java.io.Serializable;

/**
 * Description:活动详情实体类,评论等
 */

public class ActivitiesJoinEntity implements Serializable{
    /**
     * The codes are strings rather than ints, matching joinType's type; a value outside "1" to "4"
     * matches none of them.
     */
    public static final String JOIN_TYPE_REPLY_OTHER = "1";//回复他人
    public static final String JOIN_TYPE_APPLY_JOIN = "2";//参与
    public static final String JOIN_TYPE_COMMENT_OTHER = "3";//评论他人
    public static final String JOIN_TYPE_REPLY_ME = "4";//回复我
    private String activityId;//活动主题编号
    private String activityName;//活动主题
    private String commentId;//评论编号
    private String content;//评论内容
    private String createTime;//创建时间
    /**
     * Avatar URL of the entry's author; the separate image field holds a picture attached to the
     * entry itself.
     */
    private String headImgUrl;//头像
    private String image;//图片
    private String joinType;//参与类型：1-回复他人；2-参与；3-评论他人；4-回复我
    private String replyNickname;//回复人的昵称

    public String getActivityId() {
        return activityId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getImage() {
        return image;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }
}
