/*
 * Delivers push payloads through PushManager to DemoIntentService and checks which screen the
 * service starts. A linkType of "0" must open MenuActActivity with the payload's linkParam url as
 * the "url" extra. A linkType of "15" must open BusinessActivity. Each test registers the service
 * and turns push on before delivering, then runs the service with the message intent.
 */
package com.zalnetia.wuye.mvp;

import android.app.Application;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.DemoIntentService;
import com.zalnetia.wuye.view.activty.MenuActActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message opens the screen its link names. */
public class PushTest extends MvpTestCase {

    @Test
    public void aMessageWithALinkOpensThePage() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().registerPushIntentService(app, DemoIntentService.class);
        PushManager.getInstance().turnOnPush(app);
        String payload = "{\"linkType\":\"0\",\"title\":\"新活动\",\"linkParam\":{\"url\":\"" + server.url() + "act/1\"}}";
        Intent message = PushManager.getInstance().deliverMessage(app, "task1", "msg1", payload.getBytes());
        // The service handles the message in startCommand, and the screen it starts is read from
        // the application, since no activity is running.
        Robolectric.buildService(DemoIntentService.class, message).create().startCommand(0, 1);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MenuActActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.url() + "act/1", opened.getStringExtra("url"));
    }

    @Test
    public void aMessageForTheFeatureAreaOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().registerPushIntentService(app, DemoIntentService.class);
        PushManager.getInstance().turnOnPush(app);
        Intent message = PushManager.getInstance().deliverMessage(app, "task1", "msg2", "{\"linkType\":\"15\",\"title\":\"功能专区\"}".getBytes());
        Robolectric.buildService(DemoIntentService.class, message).create().startCommand(0, 1);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BusinessActivity.class.getName(), opened.getComponent().getClassName());
    }
}
