/*
 * Seeds shop_house rows whose comma-separated path gives the building, the unit and the room, then
 * opens the cascade picker for community E1. The test taps through one tab level at a time. Each
 * level's list belongs to a CascadeHouseInfoListFragment, found by its ARG_POSITION argument. The
 * helper waits for an exact row count and lays the list out so its children can be clicked. The
 * picker finishes with the chosen path parts and, in the first test, the house id.
 */
package com.zalnetia.shoplib.community;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.mime.CascadeHouseInfoPickerActivity;
import com.zalnetia.shoplib.fragment.CascadeHouseInfoListFragment;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a building, a unit and a room, one level per tab; going back a level. */
public class CascadeHousePickerTest extends AppTestCase {

    /**
     * Every row belongs to E1, the community the picker is started with.
     */
    private void house(String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("communityId", "E1");
        m.put("path", path);
        server.insert("shop_house", m);
    }

    /** The list of the picker's tab at position, once it shows count rows. */
    private RecyclerView level(final CascadeHouseInfoPickerActivity picker, final int position, final int count) throws Exception {
        // A one-element array lets the lambda hand the list out, since lambdas can capture only
        // effectively final locals.
        final RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
                // Skips fragments of other types, fragments without a view yet and fragments for
                // other positions. getArguments is read only after the type check passes.
                if (f instanceof CascadeHouseInfoListFragment && f.getView() != null
                        && f.getArguments().getInt("ARG_POSITION") == position) {
                    RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.swipe_target);
                    // A list is accepted only once its adapter shows exactly count rows, so a
                    // level that is still loading does not match.
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() == count) found[0] = list;
                }
            }
            return found[0] != null;
        });
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create the child views
        // that getChildAt returns; without it there would be no children to click.
        found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found[0].layout(0, 0, 1080, 1920);
        return found[0];
    }

    @Test
    public void picksBuildingUnitAndRoomAndReturnsThem() throws Exception {
        house("1栋,1单元,101");
        house("1栋,1单元,102");
        house("2栋,1单元,201");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CascadeHouseInfoPickerActivity.start(host, 1907, "E1", null);
        CascadeHouseInfoPickerActivity picker = CommunityChoiceTest.follow(host, CascadeHouseInfoPickerActivity.class);

        // Level 0 lists the two buildings, and picking the first leaves one unit at level 1. That
        // unit leads to the two rooms 101 and 102 at level 2, and index 1 picks 102.
        level(picker, 0, 2).getChildAt(0).performClick();
        level(picker, 1, 1).getChildAt(0).performClick();
        level(picker, 2, 2).getChildAt(1).performClick();

        waitFor(picker::isFinishing);
        List<String> chosen = (List<String>) shadowOf(picker).getResultIntent().getSerializableExtra("RESULT_DATA_KEY");
        // The result lists the chosen path's parts in order. The house id must equal the server's
        // id for that full path.
        assertEquals(Arrays.asList("1栋", "1单元", "102"), chosen);
        String houseId = shadowOf(picker).getResultIntent().getStringExtra("RESULT_DATA_HOUSE_ID_KEY");
        assertEquals(server.first("shop_house", "path", "1栋,1单元,102").get("id"), houseId);
    }

    @Test
    public void goingBackAndPickingAHouseWithNoLowerLevelReturnsOnlyItsPath() throws Exception {
        house("1栋,1单元,101");
        // A path with a single part has no lower level.
        house("商铺");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CascadeHouseInfoPickerActivity.start(host, 1907, "E1", null);
        CascadeHouseInfoPickerActivity picker = CommunityChoiceTest.follow(host, CascadeHouseInfoPickerActivity.class);

        level(picker, 0, 2).getChildAt(0).performClick();
        level(picker, 1, 1).getChildAt(0).performClick();
        // Waits until the room level shows its one room, then goes back to the first tab.
        level(picker, 2, 1);
        TabLayout tabs = (TabLayout) picker.findViewById(R.id.tab_container);
        ((View) tabs.getTabAt(0).getCustomView().getParent()).performClick();
        // Back at level 0, index 1 is the single-part path. Picking it finishes the picker with
        // only that part.
        level(picker, 0, 2).getChildAt(1).performClick();

        waitFor(picker::isFinishing);
        List<String> chosen = (List<String>) shadowOf(picker).getResultIntent().getSerializableExtra("RESULT_DATA_KEY");
        assertEquals(Arrays.asList("商铺"), chosen);
    }
}
