/*
 * Tests drive the house-proof screens under Robolectric against the seeded test server. Each test
 * signs in first, builds a screen from an intent and clicks its buttons. It then checks the
 * auth_apply row stored on the server and the next screen started. The static start() helper
 * supplies the community, room, name and relation extras that the check screens are started with.
 * The path with the owner's number records status 2 and the path without it records status 1. A
 * room with no owner only reaches a closing message.
 */
package com.zalnetia.wuye.frame;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.other.AccreditIngActivity;
import com.zalnetia.wuye.activity.other.AuthenticationActivity;
import com.zalnetia.wuye.activity.other.AuthenticationNoActivity;
import com.zalnetia.wuye.activity.other.AuthenticationUnkonwActivity;
import com.zalnetia.wuye.activity.other.CheckPhoneAvtivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.util.gridpassword.GridPasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A resident proves a house: by completing the owner's reserved number, or by asking without it;
 * a room with no owner on record can't be proved.
 */
public class AuthenticationTest extends FrameTestCase {

    @Test
    public void completingTheOwnersNumberAppliesAndGoesHome() throws Exception {
        signIn("u1", "13800000001", null);
        // The owner's phone on record for c1 and 1-101, matching the first number passed in the
        // intent below.
        server.insert("owner_phone", row("communityId", "c1", "room", "1-101", "telephone", "13912345678"));
        CheckPhoneAvtivity screen = Robolectric.buildActivity(CheckPhoneAvtivity.class,
                start(CheckPhoneAvtivity.class, "1-101").putStringArrayListExtra("ownerTelephone",
                        new ArrayList<>(Arrays.asList("13912345678", "0571-1234")))).setup().get();
        ViewGroup boxes = screen.findViewById(R.id.list_gridpassword);
        // Two numbers are handed in, yet the assertion expects a single row of boxes.
        assertEquals(1, boxes.getChildCount());
        // 13912345678 is shown as its first three and last four digits, 139 and 5678, leaving the
        // middle 1234 to be typed.
        assertTrue(shows(screen, "139") && shows(screen, "5678"));
        assertFalse(screen.findViewById(R.id.tv_check_btn).isEnabled());

        ((EditText) ((GridPasswordView) boxes.getChildAt(0)).getChildAt(1)).setText("0000");
        screen.findViewById(R.id.tv_check_btn).performClick();
        waitFor(() -> "手机号与业主预留手机号不符".equals(ShadowToast.getTextOfLatestToast()));
        // The mismatch is refused without any apply row being stored for u1.
        assertNull(server.first("auth_apply", "userId", "u1"));

        ((EditText) ((GridPasswordView) boxes.getChildAt(0)).getChildAt(1)).setText("1234");
        screen.findViewById(R.id.tv_check_btn).performClick();
        waitFor(screen::isFinishing);
        Map<String, Object> apply = server.first("auth_apply", "userId", "u1");
        assertEquals("2", apply.get("status"));
        assertEquals("Han Mei", apply.get("name"));
        // The waiting screen is built from the intent the check screen started. Its confirm button
        // leads to the shop home.
        AccreditIngActivity done = Robolectric.buildActivity(AccreditIngActivity.class, nextStarted()).setup().get();
        done.findViewById(R.id.tv_sure).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutTheOwnersNumberTheApplicationWaits() throws Exception {
        signIn("u1", "13800000001", null);
        CheckPhoneAvtivity check = Robolectric.buildActivity(CheckPhoneAvtivity.class,
                start(CheckPhoneAvtivity.class, "3-303").putStringArrayListExtra("ownerTelephone",
                        new ArrayList<>(Arrays.asList("13912345678")))).setup().get();
        // No owner_phone row is seeded here. The check screen's no-phone link opens the
        // unknown-identity screen, whose own link sends the apply.
        check.findViewById(R.id.tv_no_phone).performClick();
        AuthenticationUnkonwActivity screen = Robolectric.buildActivity(AuthenticationUnkonwActivity.class, nextStarted()).setup().get();
        screen.findViewById(R.id.tv_no_phone).performClick();
        waitFor(screen::isFinishing);
        Map<String, Object> apply = server.first("auth_apply", "userId", "u1");
        // Status 1 marks the apply made without the owner's number, and the room comes from the
        // start() extras.
        assertEquals("1", apply.get("status"));
        assertEquals("3-303", apply.get("room"));
        assertEquals(AccreditIngActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRoomWithoutOwnerCantBeProved() throws Exception {
        signIn("u1", "13800000001", null);
        AddressCommunityEntity community = new AddressCommunityEntity();
        community.setId("c1");
        community.setName("Maple Court");
        CommunityCache.getInstance().setCommunity(community);
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent(app(), AuthenticationActivity.class).putExtra("type", "2")).setup().get();
        assertTrue(shows(screen, "Maple Court"));
        type(screen, R.id.et_housenum, "9-909");
        type(screen, R.id.et_name, "Han Mei");
        screen.findViewById(R.id.tv_sure).performClick();
        // the identity is still to be chosen: nothing is asked of the server
        settle();
        // nextStarted() returns null when no screen was started, so null means the sure click led
        // nowhere.
        assertNull(nextStarted());

        // The no-owner screen is built directly with only the room extra, and its message begins
        // with that room.
        AuthenticationNoActivity no = Robolectric.buildActivity(AuthenticationNoActivity.class,
                new Intent(app(), AuthenticationNoActivity.class).putExtra("room", "9-909")).setup().get();
        assertTrue(shows(no, "9-909没有关联的业主信息"));
        no.findViewById(R.id.tv_close).performClick();
        assertTrue(no.isFinishing());
    }

    /** The extras that the authentication screen hands on. */
    static Intent start(Class<?> screen, String room) {
        // communityId c1 matches the owner_phone row seeded in the first test. The name Han Mei is
        // what that test finds in the apply row.
        return new Intent(app(), screen).putExtra("communityId", "c1").putExtra("room", room)
                .putExtra("name", "Han Mei").putExtra("relationType", "1");
    }
}
