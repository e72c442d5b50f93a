/*
 * Seeds three visible communities before each test, two in one city and one in another, then opens
 * each screen directly with an explicit Intent. The rows helper waits for an exact row count and
 * lays the list out so its children can be clicked. The two switch screens are expected to make
 * the chosen community current in CommunityCache and finish. The address selector is expected to
 * return the chosen entity as its result.
 */
package com.zalnetia.shoplib.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.community.CommunityRoomSwitchActivity;
import com.zalnetia.shoplib.activity.community.CommunitySwitchActivity;
import com.zalnetia.shoplib.activity.mime.AddressCommunitySelectActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching the current community from the city tabs and the room list; choosing one for an address. */
public class CommunitySwitchTest extends AppTestCase {

    /**
     * Runs before each test and reuses CommunityChoiceTest's row builder, so every row is visible.
     */
    @Before
    public void seed() {
        server.insert("shop_community", CommunityChoiceTest.community("11", "金水花园", "郑州"));
        server.insert("shop_community", CommunityChoiceTest.community("12", "二七新村", "郑州"));
        server.insert("shop_community", CommunityChoiceTest.community("13", "鼓楼小区", "福州"));
    }

    private <T extends Activity> T open(Class<T> type) {
        // Builds the screen from an Intent that names only its class and carries no extras.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The screen's list once it shows count rows, laid out. */
    private RecyclerView rows(Activity screen, final int count) throws Exception {
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.layout_root).findViewById(R.id.swipe_target);
        // Waiting for an exact count also covers filter changes, such as the city tab tap below,
        // which leaves one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measured and laid out at 1080 by 1920, so the RecyclerView creates the children that
        // getChildAt returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void cityTabsFilterAndAChosenCommunityBecomesCurrent() throws Exception {
        CommunitySwitchActivity screen = open(CommunitySwitchActivity.class);
        // The first city is shown at the start, with its two communities.
        rows(screen, 2);
        // tv_city_1 switches the list to the other city, which leaves the single row with id 13.
        screen.findViewById(R.id.tv_city_1).performClick();
        rows(screen, 1).getChildAt(0).performClick();
        settle();
        assertEquals("13", CommunityCache.getInstance().getCommunityId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void roomSwitchMakesTheCommunityCurrent() throws Exception {
        CommunityRoomSwitchActivity screen = open(CommunityRoomSwitchActivity.class);
        // All three seeded communities are listed, and row 1 is the one with id 12.
        rows(screen, 3).getChildAt(1).performClick();
        settle();
        assertEquals("12", CommunityCache.getInstance().getCommunityId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addressCommunityIsReturnedToTheForm() throws Exception {
        Intent fromProfile = new Intent(RuntimeEnvironment.getApplication(), AddressCommunitySelectActivity.class)
                .putExtra("EXTRA_IS_FROM_MIME", true);
        AddressCommunitySelectActivity screen = Robolectric.buildActivity(AddressCommunitySelectActivity.class, fromProfile).setup().get();
        // The list shows the first city's two communities, and row 0, id 11, comes back under
        // RESULT_DATA_KEY.
        rows(screen, 2).getChildAt(0).performClick();
        settle();
        AddressCommunityEntity chosen = (AddressCommunityEntity) shadowOf(screen).getResultIntent().getSerializableExtra("RESULT_DATA_KEY");
        assertEquals("11", chosen.getId());
    }
}
