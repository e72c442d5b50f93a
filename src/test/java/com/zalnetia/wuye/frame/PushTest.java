/*
 * Drives push messages through the push SDK's delivery call into the app's intent service, then
 * checks the notification that is posted and where opening it leads. Each payload is JSON: its
 * messageType decides whether anything is shown, and its content's target decides the screen. Both
 * tests call PushReceiverHelper.init with the application before they deliver. The second test
 * also checks that the message list, opened cold from a notification, leads back to the home.
 */
package com.zalnetia.wuye.frame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.igexin.sdk.PushManager;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.activity.repair.RepairDetailActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.common.MessageCountManager;
import com.zalnetia.wuye.receiver.PushIntentService;
import com.zalnetia.wuye.receiver.PushReceiverHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A push message reaches the app's receiving service, is shown, and opening it goes to the screen of its target. */
public class PushTest extends FrameTestCase {

    /**
     * Builds the intent the push SDK hands to the app for a payload, encoded as UTF-8 under a
     * fixed task id and message id. It then runs PushIntentService on that intent by creating the
     * service and starting one command. A null intent fails the test before the service runs.
     */
    private void deliver(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        Intent delivery = PushManager.getInstance().deliverMessage(app, "task1", "msg1", payload.getBytes(StandardCharsets.UTF_8));
        assertNotNull(delivery);
        Robolectric.buildService(PushIntentService.class, delivery).create().startCommand(0, 1);
    }

    @Test
    public void aRepairPushIsShownAndOpensThatRepair() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn("u1", "13800000001", null);
        // Repair r7 belongs to session s-u1, the session of the signed-in user, so the detail
        // screen can load it.
        server.insert("repairs", row("repairId", "r7", "session", "s-u1", "type", "2", "describes", "Kitchen tap drips",
                "status", "4", "amount", "0", "amountStatus", "0", "createTime", "2024-05-02 10:00:00", "flows", new ArrayList<>()));
        PushReceiverHelper.init(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // An unknown messageType (99) must post no notification, even though it carries a message
        // count.
        deliver("{\"messageType\":\"99\",\"title\":\"unknown\",\"content\":{\"messageCount\":\"1\"}}");
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        // A repair-status message: type 3, target type 3, target r7 (the repair seeded above) and
        // a message count of 3.
        deliver("{\"messageType\":\"3\",\"title\":\"报修状态变更\",\"code\":\"n1\",\"content\":{\"messageCount\":\"3\",\"targetType\":\"3\",\"targetId\":\"r7\"}}");
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("报修状态变更", shadowOf(shown).getContentTitle().toString());
        // The content's messageCount becomes the global unread count, kept as the string 3.
        assertEquals("3", MessageCountManager.getInstance().getCount());

        // The saved intent of the pending intent is what a tap would start. The repair detail
        // screen built from it can show the seeded description only if the target id got through.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("getui", opened.getStringExtra("tag"));
        RepairDetailActivity repair = Robolectric.buildActivity(RepairDetailActivity.class, opened).setup().get();
        waitFor(() -> shows(repair, "Kitchen tap drips"));
    }

    @Test
    public void aPushWithNoKnownTargetOpensTheMessagesWhoseBackLeadsHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn("u1", "13800000001", null);
        PushReceiverHelper.init(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Target type 99 matches no screen, so the notification falls back to the message list.
        deliver("{\"messageType\":\"3\",\"title\":\"系统通知\",\"code\":\"n2\",\"content\":{\"messageCount\":\"1\",\"targetType\":\"99\"}}");
        Intent opened = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MsgListActivity.class.getName(), opened.getComponent().getClassName());

        // a cold start from the notification: no home behind the list, by its title's back or the back key (once, held or not)
        MsgListActivity msgs = Robolectric.buildActivity(MsgListActivity.class, opened).setup().get();
        // The title bar's left control acts as back. On a cold start it must start HomeActivity
        // with a tab extra of 0; the -1 default would show that the extra is missing.
        tap(msgs.getTitleBar().getLeftCtv());
        Intent home = shadowOf(msgs).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("tab", -1));
        // A fresh instance built from the same intent, so the key test does not depend on the
        // first instance having left.
        MsgListActivity again = Robolectric.buildActivity(MsgListActivity.class, opened).setup().get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        again.dispatchKeyEvent(down);
        // A repeat of the down event half a second later stands for a held key. The app must still
        // start the home only once.
        again.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.getEventTime() + 500, 1));   // Back held
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // No second start is queued, so down, repeat and up together start the home exactly once.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
