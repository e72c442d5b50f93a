/*
 * Base for the frame tests. A @Before step clears the account session, the saved user and the
 * current house, so each test starts signed out. Static helpers type into fields, take the next
 * started intent and search the view tree for shown text. signIn and house seed matching rows on
 * the test server and build the local entities that mirror them. A house made by house() can then
 * be passed to signIn as the default.
 */
package com.zalnetia.wuye.frame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.wuye.util.code.MD5Util;
import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.common.UserInfoEntity;
import com.zalnetia.wuye.manager.HouseManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;


import static org.robolectric.Shadows.shadowOf;

/** The frame's tests: nobody signed in at the start, and helpers to sign in, type and follow screens. */
abstract class FrameTestCase extends AppTestCase {

    @Before
    public void signedOut() throws Exception {
        // Clearing the account, user and house managers together keeps a session, user or house
        // from one test out of the next.
        AccountManager.getInstance().logout();
        UserManager.getInstance().saveUserInfo(null);
        HouseManager.getInstance().setCurrentHouse(null);
    }

    /**
     * Sets the text directly on the field, so the id must belong to an EditText or the cast fails.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent nextStarted() {
        // Each call takes the next started intent off the application's queue and returns null
        // when none is left.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The first shown text view whose text contains the given text, or null. */
    static android.widget.TextView findText(android.view.View v, String text) {
        // Matches by substring and only on shown views, so text that is hidden or under a hidden
        // parent is skipped. Children are searched in order, depth first.
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)
                && v.isShown()) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The text shown somewhere on the screen. */
    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** A user as the back office keeps it, signed in on this device, with a default house when given. */
    UserInfoEntity signIn(String userId, String phone, HouseEntity house) {
        // The stored password is the MD5 of secret1, and a null house leaves defaultHouseId null.
        server.insert("wuye_user", row("userId", userId, "telephone", phone, "password", MD5Util.getMD5("secret1"),
                "nickName", "User " + userId, "defaultHouseId", house == null ? null : house.getHouseId()));
        // The session is s- plus the user id, for example s-u1. The same string is saved locally
        // below, so the server row and the app agree.
        server.insert("wuye_session", row("session", "s-" + userId, "userId", userId));
        AccountManager.getInstance().saveSession("s-" + userId, false, "k-" + userId);
        UserInfoEntity user = new UserInfoEntity();
        user.setUserId(userId);
        user.setTelephone(phone);
        user.setNickName("User " + userId);
        user.setDefaultHouse(house);
        UserManager.getInstance().saveUserInfo(user);
        return user;
    }

    HouseEntity house(String houseId, String userId, String communityId, String communityName, String location) {
        // Only the server row carries the user id. The returned entity has userType 1, like the
        // row.
        server.insert("house", row("houseId", houseId, "userId", userId, "communityId", communityId,
                "communityName", communityName, "location", location, "userType", "1"));
        HouseEntity h = new HouseEntity();
        h.setHouseId(houseId);
        h.setCommunityId(communityId);
        h.setCommunityName(communityName);
        h.setLocation(location);
        h.setUserType("1");
        return h;
    }
}
