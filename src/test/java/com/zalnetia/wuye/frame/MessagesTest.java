/*
 * Checks that the message list shows only the signed-in user's messages. Rows for two users are
 * seeded on the test server, the screen is built through its full lifecycle, and the test waits
 * for one of u1's messages before it checks the others.
 */
package com.zalnetia.wuye.frame;

import com.zalnetia.wuye.activity.mime.MsgListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The user's messages. */
public class MessagesTest extends FrameTestCase {

    @Test
    public void listsTheUsersMessages() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("message", row("userId", "u1", "type", "7", "content", "Water off on Friday",
                "createTime", "2024-05-01 09:00:00", "readFlag", "0", "targetType", "4", "targetId", "n1", "url", "notice/1"));
        server.insert("message", row("userId", "u1", "type", "3", "content", "Repair finished",
                "createTime", "2024-05-02 10:00:00", "readFlag", "1", "targetType", "3", "targetId", "r1"));
        // This row for u2 has the same type and time as u1's second row, so its absence can only
        // come from filtering by user.
        server.insert("message", row("userId", "u2", "type", "3", "content", "Not yours",
                "createTime", "2024-05-02 10:00:00", "readFlag", "1", "targetType", "3", "targetId", "r2"));

        final MsgListActivity screen = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        waitFor(() -> shows(screen, "Repair finished"));
        org.junit.Assert.assertTrue(shows(screen, "Water off on Friday"));
        org.junit.Assert.assertFalse(shows(screen, "Not yours"));
    }
}
