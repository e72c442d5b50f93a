/*
 * Plain data holder for a received push message: a title, code and message type string, plus the
 * GMDMessage content, all set and read through accessors.
 */
package com.zalnetia.getuilib;

public class GETUIMessage {
    private GMDMessage content;
    private String title;
    private String code;
    private String messageType;

    public String getCode() {
        return code;
    }

    public GMDMessage getContent() {
        return content;
    }

    /**
     * Handlers use this both in notification tags and, in one case, as a numeric notification id.
     */
    public String getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(GMDMessage content) {
        this.content = content;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
