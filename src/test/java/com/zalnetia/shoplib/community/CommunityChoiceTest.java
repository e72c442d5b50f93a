/*
 * Seeds four communities on the test server, one of them with isShow false. The test then drives
 * the community screens as they are started from another activity. It covers the first-start
 * switch screen, the search screen, and search opened from the switch screen after a city is
 * picked. follow is also used by the other tests in this package. The checks cover the rows each
 * list shows, the community cached as current, the home action started, and the entity returned as
 * a result.
 */
package com.zalnetia.shoplib.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.community.CommunitySearchActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the community: on first start (as the splash opens it) and by search. */
public class CommunityChoiceTest extends AppTestCase {

    /**
     * Builds one shop_community row with isShow set to true. CommunitySwitchTest uses it as well.
     */
    static Map<String, Object> community(String id, String name, String city) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("city", city);
        m.put("isShow", true);
        return m;
    }

    /**
     * Seeds three visible communities, two in one city and one in another, plus a hidden one in
     * the first city. The row counts asserted below include only visible rows.
     */
    private void seed() {
        server.insert("shop_community", community("11", "金水花园", "郑州"));
        server.insert("shop_community", community("12", "二七新村", "郑州"));
        server.insert("shop_community", community("13", "鼓楼小区", "福州"));
        Map<String, Object> hidden = community("14", "测试小区", "郑州");
        hidden.put("isShow", false);
        server.insert("shop_community", hidden);
    }

    /** Opens the screen that the host's startActivity call asked for. */
    static <T extends Activity> T follow(Activity host, Class<T> type) {
        // getNextStartedActivity removes the Intent it returns, so successive calls follow
        // successive launches. The component check makes a wrong screen fail here instead of
        // later.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void firstStartChoosesACommunityOfTheCityAndOpensHome() throws Exception {
        seed();
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        NewCommunitySwitchActivity.launchWithOptions(splash, false, null, true);
        NewCommunitySwitchActivity screen = follow(splash, NewCommunitySwitchActivity.class);

        final ListView nearby = (ListView) screen.findViewById(R.id.location_listView);
        // Two rows means the two visible communities of the first city are listed, and the hidden
        // one is not.
        waitFor(() -> nearby.getAdapter() != null && nearby.getAdapter().getCount() == 2);
        AddressCommunityEntity second = (AddressCommunityEntity) nearby.getAdapter().getItem(1);
        assertEquals("二七新村", second.getName());

        // getView builds row 1 outside the ListView, and its click chooses that community.
        nearby.getAdapter().getView(1, null, nearby).performClick();
        settle();
        // The chosen id 12 becomes the current community. Home is then started by action, not by
        // class, and the screen finishes.
        assertEquals("12", CommunityCache.getInstance().getCommunityId());
        assertEquals("com.zalnetia.wuye.action.home", shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchListsTheMatchingCommunitiesOfTheCity() throws Exception {
        seed();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The city is passed with a suffix that the stored city values lack, and the search below
        // still finds the row.
        CommunitySearchActivity.start(host, false, "郑州市");
        CommunitySearchActivity screen = follow(host, CommunitySearchActivity.class);

        screen.onSearch("金水");
        final RecyclerView list = (RecyclerView) ((android.view.ViewGroup) screen.findViewById(R.id.layout_root))
                .findViewById(R.id.swipe_target);
        // Only one seeded name contains the term.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measured and laid out so the RecyclerView creates the child view that is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        settle();
        // The search screen returns the chosen entity under RESULT_DATA_KEY and finishes.
        AddressCommunityEntity chosen = (AddressCommunityEntity) shadowOf(screen).getResultIntent().getSerializableExtra("RESULT_DATA_KEY");
        assertEquals("11", chosen.getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchFromTheSwitchScreenListsTheCommunitiesOfTheChosenCity() throws Exception {
        seed();
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        NewCommunitySwitchActivity.launchWithOptions(splash, false, null, true);
        NewCommunitySwitchActivity screen = follow(splash, NewCommunitySwitchActivity.class);
        // The switch screen is let to settle before its city field is tapped.
        settle();

        // Tapping the city field opens a PopupWindow of cities, which is read through the
        // application's shadow.
        screen.findViewById(R.id.tv_city).performClick();
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView names = (ListView) cities.getContentView().findViewById(R.id.list_pop);
        // The popup's first entry is the other city's project.
        assertEquals("福州市", ((com.zalnetia.shoplib.entity.common.ProjectEntity) names.getAdapter().getItem(0)).getProjectName());
        // performItemClick with a null view runs the list's item-click listener for position 0,
        // which selects that city.
        names.performItemClick(null, 0, 0);
        // The search button starts the search screen for the chosen city, and follow rebuilds it
        // from the Intent.
        screen.findViewById(R.id.btn_search).performClick();
        CommunitySearchActivity search = follow(screen, CommunitySearchActivity.class);

        final RecyclerView list = (RecyclerView) ((android.view.ViewGroup) search.findViewById(R.id.layout_root))
                .findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The city field carries the chosen city, and only that city's single community is listed.
        assertEquals("福州市|", texts(search.findViewById(R.id.tv_city)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("鼓楼小区"));
    }
}
