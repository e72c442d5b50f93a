/*
 * Seeds two houses for u1, signs in with the first, opens the address screen with an intentType
 * extra of 1, and waits for both houses to appear.
 */
package com.zalnetia.wuye.frame;

import android.content.Intent;

import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.entity.common.HouseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** The user's houses, the default one marked. */
public class MyHousesTest extends FrameTestCase {

    @Test
    public void listsTheUsersHouses() throws Exception {
        HouseEntity first = house("h1", "u1", "c1", "Maple Court", "1-101");
        house("h2", "u1", "c2", "Riverside Garden", "3-502");
        signIn("u1", "13800000001", first);

        Intent intent = new Intent(app(), MyAddressActivity.class).putExtra("intentType", 1);
        final MyAddressActivity screen = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        // Each row joins the community name directly to the room, so Riverside Garden and 3-502
        // become Riverside Garden3-502, and the search looks for that joined string.
        waitFor(() -> shows(screen, "Riverside Garden3-502"));
        assertTrue(shows(screen, "Maple Court1-101"));
    }
}
