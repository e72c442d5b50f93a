/*
 * Holds one participant's userId, nickname, headImgUrl, telephone and createTime as Strings, each
 * read and written through a plain accessor with no checks, so any of them stays null until set.
 */
package com.zalnetia.wuye.entity.action;

import java.io.Serializable;

/**
 * One user who signed up for an activity.
 */
public class ActionJoinEntity implements Serializable {
    private String userId;
    private String nickname;
    private String headImgUrl;
    /**
     * Any text is accepted; nothing here checks its form.
     */
    private String telephone;
    /**
     * Kept as text, so any ordering by time needs the caller to parse it.
     */
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
