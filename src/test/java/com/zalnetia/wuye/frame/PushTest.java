package com.zalnetia.wuye.frame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.common.MessageCountManager;
import com.zalnetia.wuye.receiver.PushIntentService;
import com.zalnetia.wuye.receiver.PushReceiverHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A push message reaches the app's receiving service, is shown, and opening it goes to the push landing screen. */
public class PushTest extends AppTestCase {

    private void deliver(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        Intent delivery = PushManager.getInstance().deliverMessage(app, "task1", "msg1", payload.getBytes(StandardCharsets.UTF_8));
        assertNotNull(delivery);
        Robolectric.buildService(PushIntentService.class, delivery).create().startCommand(0, 1);
    }

    @Test
    public void aKnownMessageIsShownAndOpensTheLandingScreen() {
        Context app = RuntimeEnvironment.getApplication();
        PushReceiverHelper.init(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        deliver("{\"messageType\":\"99\",\"title\":\"unknown\",\"content\":{\"messageCount\":\"1\"}}");
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        deliver("{\"messageType\":\"7\",\"title\":\"社区公告\",\"code\":\"n1\",\"content\":{\"messageCount\":\"3\"}}");
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("社区公告", shadowOf(shown).getContentTitle().toString());
        assertEquals("3", MessageCountManager.getInstance().getCount());

        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("com.zalnetia.wuye.activity.GeTuiActivity", opened.getComponent().getClassName());
        assertEquals("getui", opened.getStringExtra("tag"));
    }
}
