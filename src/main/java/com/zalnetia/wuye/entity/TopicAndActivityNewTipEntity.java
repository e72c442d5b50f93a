/*
 * Holds three "has new" markers for the home page: new replies on activities, new likes on posts,
 * and new replies on posts. Each marker arrives as a string. The getters return it unchanged,
 * while the boolean methods give true only for exactly "1".
 */
package com.zalnetia.wuye.entity;

import android.text.TextUtils;

/**
 * Description:贴子和活动模块上报数据到首页的实体类
 *
 */

public class TopicAndActivityNewTipEntity {
    private String hasActivityReplyNews;
    private String hasTopicPraiseNews;
    private String hasTopicReplyNews;

    public String getHasActivityReplyNews() {
        return hasActivityReplyNews;
    }

    public String getHasTopicPraiseNews() {
        return hasTopicPraiseNews;
    }

    public String getHasTopicReplyNews() {
        return hasTopicReplyNews;
    }

    public boolean hasActivityReplyNews() {
        // TextUtils.equals is null-safe, so a missing marker, "0" or any other value gives false
        // instead of throwing.
        return TextUtils.equals(hasActivityReplyNews, "1");
    }

    public boolean hasTopicPraiseNews() {
        return TextUtils.equals(hasTopicPraiseNews, "1");
    }

    public boolean hasTopicReplyNews() {
        return TextUtils.equals(hasTopicReplyNews, "1");
    }

    public void setHasActivityReplyNews(String hasActivityReplyNews) {
        this.hasActivityReplyNews = hasActivityReplyNews;
    }

    public void setHasTopicPraiseNews(String hasTopicPraiseNews) {
        this.hasTopicPraiseNews = hasTopicPraiseNews;
    }

    public void setHasTopicReplyNews(String hasTopicReplyNews) {
        this.hasTopicReplyNews = hasTopicReplyNews;
    }
}
