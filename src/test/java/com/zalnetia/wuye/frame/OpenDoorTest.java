/*
 * Signs in with a house in community c1 and seeds three doors, two of them in c1. The door screen
 * must list only those two. Clicking the East gate row must raise the success toast and leave a
 * door_open record naming device 11 for u1.
 */
package com.zalnetia.wuye.frame;

import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.other.OpenDoorActivity;
import com.zalnetia.wuye.entity.common.HouseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Opening a door of the user's house. */
public class OpenDoorTest extends FrameTestCase {

    @Test
    public void listsTheHouseDoorsAndOpensOne() throws Exception {
        HouseEntity home = house("h1", "u1", "c1", "Maple Court", "1-101");
        signIn("u1", "13800000001", home);
        server.insert("door", row("deviceId", "11", "deviceName", "East gate", "deviceType", "1", "communityId", "c1"));
        server.insert("door", row("deviceId", "12", "deviceName", "North gate", "deviceType", "1", "communityId", "c1"));
        server.insert("door", row("deviceId", "13", "deviceName", "Other estate", "deviceType", "1", "communityId", "c9"));

        final OpenDoorActivity screen = Robolectric.buildActivity(OpenDoorActivity.class).setup().get();
        waitFor(() -> shows(screen, "North gate"));
        // Door 13 belongs to community c9, so no view may show its name.
        assertEquals(null, findText(screen.getWindow().getDecorView(), "Other estate"));

        View row = findText(screen.getWindow().getDecorView(), "East gate");
        while (row.getId() != R.id.rl_item) row = (View) row.getParent();
        row.performClick();
        // Success is judged by the latest toast, the open-door success message, once the request
        // completes.
        waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("11", server.first("door_open", "userId", "u1").get("deviceId"));
    }
}
