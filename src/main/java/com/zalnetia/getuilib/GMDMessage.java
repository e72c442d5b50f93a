package com.zalnetia.getuilib;

/**
 * The content of a push message: the count of the user's unread messages.
 */
public class GMDMessage {
    private String messageCount;

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }
}
