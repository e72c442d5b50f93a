package com.zalnetia.wuye.receiver;

import android.content.Intent;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.getuilib.BaseMessageHandler;
import com.zalnetia.wuye.R;

/**
 * Shows a push message as a notification; tapping it opens the push landing screen
 * (GeTuiActivity, tagged "getui"), whose back leads to the home.
 */
public class NotificationMessageHandler extends BaseMessageHandler {

    @Override
    protected void parseMessage() {
        Intent intent = new Intent().setClassName(AppContext.context, "com.zalnetia.wuye.activity.GeTuiActivity");
        intent.putExtra("tag", "getui");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendSystemMsgNotification(message.getTitle(), message.getTitle(), intent, message,
                R.drawable.ic_launcher, R.drawable.ic_launcher, null);
    }
}
