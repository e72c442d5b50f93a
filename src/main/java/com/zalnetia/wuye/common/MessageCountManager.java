package com.zalnetia.wuye.common;

import android.text.TextUtils;

/**
 * The count of unread messages, as the server or the last push message gave it ("0" when none).
 */
public class MessageCountManager {
    private static final MessageCountManager INSTANCE = new MessageCountManager();
    private String count = "0";

    public static MessageCountManager getInstance() {
        return INSTANCE;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = TextUtils.isEmpty(count) ? "0" : count;
    }

    public void clearCount() {
        count = "0";
    }
}
