/*
 * Tests the community picker as a for-result screen. The authentication screen starts it, and the
 * picker lists the seeded shop_community rows that are meant to be shown. Tapping a row finishes
 * the picker with RESULT_OK, and the test hands that result back to the authentication screen by
 * hand.
 */
package com.zalnetia.wuye.frame;

import android.app.Activity;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.other.AuthenticationActivity;
import com.zalnetia.wuye.activity.other.CommunitySelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the community to prove a house in, from the communities the back office opened. */
public class CommunitySelectTest extends FrameTestCase {

    @Test
    public void choosesACommunityForTheAuthentication() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("shop_community", row("id", "c1", "communityId", "c1", "name", "Maple Court"));
        server.insert("shop_community", row("id", "c2", "communityId", "c2", "name", "Riverside Garden"));
        // isShow false keeps Closed Yard out of the list, as the assertion below checks.
        server.insert("shop_community", row("id", "c3", "communityId", "c3", "name", "Closed Yard", "isShow", false));
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.findViewById(R.id.ll_selectcommunity).performClick();
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(CommunitySelectActivity.class.getName(), request.intent.getComponent().getClassName());

        // The picker is built from the exact intent the authentication screen asked for, so it
        // sees the same extras.
        final CommunitySelectActivity screen = Robolectric.buildActivity(CommunitySelectActivity.class, request.intent).setup().get();
        // Waiting for one name to appear ensures the list has loaded before the other rows are
        // checked.
        waitFor(() -> shows(screen, "Riverside Garden"));
        assertTrue(shows(screen, "Maple Court"));
        assertFalse(shows(screen, "Closed Yard"));
        AccreditTest.tapRow(findText(screen.getWindow().getDecorView(), "Riverside Garden"));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The picker's result intent is delivered through the authentication screen's shadow,
        // after which that screen shows the chosen name.
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertTrue(shows(auth, "Riverside Garden"));
    }
}
