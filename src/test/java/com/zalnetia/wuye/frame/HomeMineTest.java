/*
 * Tests the home screens of a signed-in user. The first test builds the newer home on its mine tab
 * with a default house. It waits for the points and unread count loaded from seeded rows, then
 * clicks each entry row and checks which page starts. The second test builds the older home, opens
 * the door page and signs out through the confirm dialog. That sign-out finishes the home and
 * starts the login.
 */
package com.zalnetia.wuye.frame;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.LoginActivity;
import com.zalnetia.wuye.activity.mime.MyAccreditAvitivty;
import com.zalnetia.wuye.activity.mime.MyActivitiesActivity;
import com.zalnetia.wuye.activity.mime.MyIntegralFlowActivity;
import com.zalnetia.wuye.activity.mime.MyTopicActivity;
import com.zalnetia.wuye.activity.other.OpenDoorActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.entity.common.HouseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's "mine" tab, with the user's points and unread messages and the ways to their pages; and the older home. */
public class HomeMineTest extends FrameTestCase {

    @Test
    public void mineTabShowsTheUserAndOpensTheirPages() throws Exception {
        HouseEntity home = house("h1", "u1", "c1", "Maple Court", "1-101");
        signIn("u1", "13800000001", home);
        // Two flows of 30 and 20 add up to the 50 points the tab must show.
        server.insert("integral_flow", row("userId", "u1", "title", "Signed in", "changeIntegral", "30"));
        server.insert("integral_flow", row("userId", "u1", "title", "Paid", "changeIntegral", "20"));
        // Only the message with readFlag 0 is unread, so the hint must show 1.
        server.insert("message", row("userId", "u1", "content", "New notice", "readFlag", "0"));
        server.insert("message", row("userId", "u1", "content", "Old notice", "readFlag", "1"));

        final HomeActivity screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app(), HomeActivity.class).putExtra("tab", 3)).setup().get();
        final TextView points = screen.findViewById(R.id.tv_my_integral);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the home picks the asked tab a second after its start
        waitFor(() -> "50".equals(points.getText().toString()));
        waitFor(() -> "1".equals(((TextView) screen.findViewById(R.id.tv_msghint)).getText().toString()));
        assertTrue(shows(screen, "User u1"));

        // rows[i] and pages[i] pair up, so clicking each row must start the page at the same
        // index.
        int[] rows = {R.id.ll_points, R.id.ll_accredit, R.id.ll_my_activities, R.id.ll_my_topic};
        Class<?>[] pages = {MyIntegralFlowActivity.class, MyAccreditAvitivty.class, MyActivitiesActivity.class, MyTopicActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Pending work is run before each click. nextStarted() takes one intent per row, so
            // each check sees only its own.
            settle();
            screen.findViewById(rows[i]).performClick();
            assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void theOlderHomeOpensTheDoorsAndSignsOut() throws Exception {
        signIn("u1", "13800000001", house("h1", "u1", "c1", "Maple Court", "1-101"));
        // The older home lives in activity.main and shares the HomeActivity name, hence the full
        // class name.
        com.zalnetia.wuye.activity.main.HomeActivity screen =
                Robolectric.buildActivity(com.zalnetia.wuye.activity.main.HomeActivity.class).setup().get();
        assertTrue(shows(screen, "Maple Court") && shows(screen, "User u1"));
        screen.findViewById(R.id.ll_xqkm).performClick();
        assertEquals(OpenDoorActivity.class.getName(), nextStarted().getComponent().getClassName());
        settle();

        screen.findViewById(R.id.tv_exit).performClick();
        // button1 is the dialog's positive button, which confirms the sign-out.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
