/*
 * Carries one comment's fields as the server sends them, all as strings, with a plain getter and
 * setter for each and no logic of its own.
 */
package com.zalnetia.wuye.entity.action;

import java.io.Serializable;

/**
 * One comment on an activity or a topic; myObj "1" when it is the user's own.
 */
public class ActionCommentEntity implements Serializable {
    private String commentId;
    private String content;
    private String nickname;
    private String headImgUrl;
    /**
     * Kept as the server's text; nothing here parses or formats the time.
     */
    private String createTime;
    /**
     * Being a string, an unset value is null, so a check such as "1".equals(getMyObj()) stays safe
     * where myObj.equals("1") would throw.
     */
    private String myObj;
    private String replyNickname;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMyObj() {
        return myObj;
    }

    public void setMyObj(String myObj) {
        this.myObj = myObj;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }
}
