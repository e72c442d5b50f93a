package com.zalnetia.wuye.receiver;

import com.zalnetia.getuilib.BaseMessageHandler;

/**
 * The kinds of push message (the message type the server sends, as in the message list) and the
 * handler that shows each.
 */
public enum MessageHandlerType {
    ACCREDIT_APPLY("1"),
    ACCREDIT_RESULT("2"),
    REPAIR("3"),
    COMPLAINT("4"),
    PAYMENT("5"),
    ORDER("6"),
    NOTICE("7"),
    COUPON("8"),
    GROUP_ORDER("16");

    private final String type;

    MessageHandlerType(String type) {
        this.type = type;
    }

    /** The kind of a message type, or null for one the app does not know. */
    public static MessageHandlerType fromType(String type) {
        for (MessageHandlerType t : values()) {
            if (t.type.equals(type)) return t;
        }
        return null;
    }

    public Class<? extends BaseMessageHandler> getHandlerClass() {
        return NotificationMessageHandler.class;
    }
}
