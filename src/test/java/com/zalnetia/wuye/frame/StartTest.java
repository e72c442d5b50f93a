/*
 * Checks the two routes the splash screen takes. With no cached community, tapping its pass button
 * opens the community switch and finishes the splash. With a community cached and nobody signed
 * in, the splash's own timer starts the home by action.
 */
package com.zalnetia.wuye.frame;

import android.content.Intent;

import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.LogoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the splash routes by the cached community and the login.
 */
public class StartTest extends FrameTestCase {

    @Test
    public void withoutCommunityTappingPassOpensCommunitySwitch() throws Exception {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        logo.findViewById(R.id.btn_pass).performClick();
        // Lets the main looper run the start triggered by the tap before the queue is read.
        settle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(NewCommunitySwitchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void withCommunityAndLoggedOutTheTimerOpensHome() throws Exception {
        AddressCommunityEntity community = new AddressCommunityEntity();
        community.setId("1");
        community.setCommunityId("c1");
        // The cached community is what turns the splash away from the community switch.
        CommunityCache.getInstance().setCommunity(community);
        Robolectric.buildActivity(LogoActivity.class).setup();
        final Intent[] next = new Intent[1];
        // The timer's start is polled from the application's queue of started activities. It is
        // kept in a one-element array so that the lambda can store it.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // The home is started by an action string rather than a class, so the action is what gets
        // compared.
        assertEquals("com.zalnetia.wuye.action.home", next[0].getAction());
    }
}
