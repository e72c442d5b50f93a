/*
 * Tests the my-friends screen reached from the task centre. It must count only the signed-in
 * session's invited friends and sum their own friend counts. The friends tab must list only those
 * friends, each with their own friend count.
 */
package com.zalnetia.wuye.rewards;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MyFriendsActivity;
import com.zalnetia.wuye.view.activty.TaskCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My friends, opened from the task centre: how many the user invited, and the list of them. */
public class FriendsTest extends RewardsCase {

    @Test
    public void countsAndListsTheInvitedFriends() throws Exception {
        signIn();
        // Two invites belong to this session, with 3 and 1 friends of their own. The third row
        // belongs to another session and must be left out everywhere.
        server.insert("rw_fans", row("session", SESSION, "nickname", "小王", "fansNum", 3, "createTime", 1714550400000L));
        server.insert("rw_fans", row("session", SESSION, "nickname", "小李", "fansNum", 1, "createTime", 1714636800000L));
        server.insert("rw_fans", row("session", "s-other", "nickname", "老赵", "fansNum", 0, "createTime", 1714636800000L));
        TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        tap(centre.findViewById(R.id.image_invite_friend));
        // The friends screen is built from the Intent the task centre started, so any extras it
        // passes take effect.
        MyFriendsActivity screen = Robolectric.buildActivity(MyFriendsActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TextView friends = screen.findViewById(R.id.txt_friends_num);
        // The invited count is 2, because the other session's row does not count.
        waitFor(() -> "2".equals(friends.getText().toString()));
        // The second number is 3 + 1 = 4, the sum of the two invited friends' own fansNum values.
        assertEquals("4", ((TextView) screen.findViewById(R.id.txt_other_num)).getText().toString());

        // The list is filled only after the friends tab is tapped, so the wait for 2 rows follows
        // the tap.
        tap(screen.findViewById(R.id.txt_friends_tab));
        RecyclerView list = screen.findViewById(R.id.recy_friends);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // Each row must show the name and the "TA有3个好友" line, and the other session's friend must
        // not appear.
        assertTrue(shown, shown.contains("小王|") && shown.contains("TA有3个好友|") && shown.contains("小李|") && !shown.contains("老赵"));
        assertEquals("[]", crashes.toString());
    }
}
