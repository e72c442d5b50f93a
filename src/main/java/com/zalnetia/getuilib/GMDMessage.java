package com.zalnetia.getuilib;

/**
 * The content of a push message: the count of the user's unread messages, and the target the
 * message opens (its type and id, and for a notice its page), as in the message list.
 */
public class GMDMessage {
    private String messageCount;
    private String targetType;
    private String targetId;
    private String url;

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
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
}
