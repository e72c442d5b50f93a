/*
 * Exercises the base screen's paged list through the community search screen, against the test
 * server's shop_community table. Rows are seeded first, and the screen is opened the way callers
 * start it. The test then waits on the adapter's row count together with the MultiStateView state.
 * The assertions pair state 0 with rows shown, state 2 with the empty label and state 4 with the
 * view whose tap reloads. The second test points both base URLs at a dead port to reach state 4,
 * then restores them before retrying.
 */
package com.zalnetia.core;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.lib.R;
import com.zalnetia.core.view.common.MultiStateView;
import com.zalnetia.shoplib.activity.community.CommunitySearchActivity;
import com.zalnetia.shoplib.api.ApiConfig;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base screen's paged list (BaseFragmentActivity with its PageEntity), through a screen that
 * pages from the server: the rows, the empty view, and the no-network view that retries when tapped.
 */
public class PagedListScreenTest extends AppTestCase {

    /**
     * Each name becomes a visible community in the same city. The id is the name's hashCode as a
     * string, so the same name seeded twice gets the same id.
     */
    private void seed(String... names) {
        for (String name : names) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(name.hashCode()));
            m.put("name", name);
            m.put("city", "郑州");
            m.put("isShow", true);
            server.insert("shop_community", m);
        }
    }

    /**
     * Starts the search screen from a plain host activity and rebuilds the Intent it fired. This
     * way the screen receives the extras that start puts in.
     */
    private CommunitySearchActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunitySearchActivity.start(host, false, "郑州市");
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CommunitySearchActivity.class, next).setup().get();
    }

    /**
     * Returns -1 while no adapter is set, so a wait on a row count cannot match before the list
     * has an adapter.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void showsThePageThenTheEmptyViewWhenNothingMatches() throws Exception {
        seed("金水花园", "二七新村", "金水苑");
        CommunitySearchActivity screen = open();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        final MultiStateView states = (MultiStateView) screen.findViewById(R.id.multiStateView);
        // Before any search term is given, all three seeded rows arrive and the content state is
        // shown.
        waitFor(() -> rows(list) == 3 && states.getViewState() == 0);

        // A term that matches no seeded name moves the list to the empty state and its label.
        screen.onSearch("不存在的小区");
        waitFor(() -> states.getViewState() == 2);
        TextView label = (TextView) states.getView(2).findViewById(R.id.tv_empty_label);
        assertEquals("搜索无结果,试一试其他", label.getText().toString());
    }

    @Test
    public void aLoadWithoutAnswerShowsTheNoNetworkViewAndATapLoadsThePage() throws Exception {
        seed("金水花园", "二七新村");
        String serverUrl = AppContext.serverUrl, shopUrl = ApiConfig.baseUrl;
        // Both base URLs point at closedPort(), so the first load is expected to get no answer and
        // end in state 4.
        AppContext.serverUrl = ApiConfig.baseUrl = "http://127.0.0.1:" + closedPort() + "/";
        CommunitySearchActivity screen;
        try {
            screen = open();
            final MultiStateView states = (MultiStateView) screen.findViewById(R.id.multiStateView);
            waitFor(() -> states.getViewState() == 4);
        } finally {
            AppContext.serverUrl = serverUrl;
            ApiConfig.baseUrl = shopUrl;
        }
        final MultiStateView states = (MultiStateView) screen.findViewById(R.id.multiStateView);
        // Tapping the state-4 view loads the page again; with the URLs restored, the two seeded
        // rows arrive and state 0 returns.
        states.getView(4).performClick();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        waitFor(() -> states.getViewState() == 0 && rows(list) == 2);
    }
}
