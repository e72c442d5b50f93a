/*
 * Serves both a single message and an unread count in one bean, with every value a String behind a
 * plain accessor. Nothing here marks which kind an instance holds or which fields are filled, so a
 * reader must know that from where the object came.
 */
package com.zalnetia.wuye.entity.other;

import java.io.Serializable;

/**
 * A message to the user (type: what it is about; target: the screen that opening it shows), or the count of unread ones.
 */
public class MsgEntity implements Serializable {
    private String id;
    private String type;
    private String content;
    private String createTime;
    /**
     * Text flag, so testing it needs equals rather than ==.
     */
    private String readFlag;
    /**
     * targetType, targetId and url are set independently; nothing here requires url or targetId
     * for any target type.
     */
    private String targetType;
    private String targetId;
    private String url;
    /**
     * Parse before arithmetic, so "12" becomes 12; null or non-numeric text makes Integer.parseInt
     * throw.
     */
    private String messageCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }
}
