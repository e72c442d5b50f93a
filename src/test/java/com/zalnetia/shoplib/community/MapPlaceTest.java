/*
 * Tests the map screens with places seeded into the server's baidu_poi table. The search test
 * types a word into the search screen's first text field, fires the keyboard's search action and
 * waits for the result list inside the POI container. It then checks that picking a row returns
 * the place and finishes the screen. The location tests open the location screen on a fixed
 * address, check its navigation button before any location fix, and check that its reload work
 * stops when the screen is destroyed.
 */
package com.zalnetia.shoplib.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zalnetia.core.view.common.TitleBar;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.map.AddressLocationInfoActivity;
import com.zalnetia.shoplib.activity.map.AddressMapSearchActivity;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching a place for an address on the map's search screen and picking it; an address's place on the map. */
public class MapPlaceTest extends AppTestCase {

    /**
     * Every seeded place shares the same city and coordinates; only the name and the address
     * differ.
     */
    private void place(String name, String address) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("address", address);
        m.put("city", "郑州");
        m.put("latitude", "34.75");
        m.put("longitude", "113.66");
        server.insert("baidu_poi", m);
    }

    /**
     * Depth-first, pre-order search that starts at the view itself and returns the first view of
     * the type, or null when there is none.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchesAPlaceAndReturnsIt() throws Exception {
        // Only the first place has the search word in its name or address, so the search is
        // expected to list exactly one result.
        place("金水河公园", "金水路1号");
        place("紫荆山公园", "花园路2号");
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        AddressMapSearchActivity.start(picker, 2436);
        AddressMapSearchActivity search = CommunityChoiceTest.follow(picker, AddressMapSearchActivity.class);

        EditText input = first(search.getWindow().getDecorView(), EditText.class);
        input.setText("金水");
        // Fires the keyboard's search action directly on the field, which is the step that starts
        // the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ViewGroup container = (ViewGroup) search.findViewById(R.id.fl_poi_container);
        // The result list is created inside the container, so it is looked up again on every poll
        // until it exists and holds one row.
        waitFor(() -> {
            RecyclerView list = first(container, RecyclerView.class);
            return list != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = first(container, RecyclerView.class);
        // Lays the list out so that it creates the row view clicked next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        settle();
        PoiInfo chosen = shadowOf(search).getResultIntent().getParcelableExtra("RESULT_DATA_KEY");
        assertEquals("金水河公园", chosen.name);
        assertTrue(search.isFinishing());
    }

    /** The Intent that opens an address's place on the map. */
    private static Intent addressOnMap() {
        // The coordinates travel as strings and match the seeded places; the context is a set-up
        // plain activity.
        return new Intent(Robolectric.buildActivity(Activity.class).setup().get(), AddressLocationInfoActivity.class)
                .putExtra("EXTRA_LATITUDE", "34.75").putExtra("EXTRA_LONGITUDE", "113.66")
                .putExtra("EXTRA_POI_LOCATION_ADDRESS", "金水路1号");
    }

    @Test
    public void navigationAskedBeforeTheFirstFixWaitsForIt() throws Exception {
        // The last fix is held in a static field shared across tests, so it is cleared first. The
        // screen is only created, not resumed, so no fix can arrive before the tap.
        AddressLocationInfoActivity.currentLocation = null;
        AddressLocationInfoActivity screen = Robolectric.buildActivity(AddressLocationInfoActivity.class, addressOnMap()).create().get();
        first(screen.getWindow().getDecorView(), TitleBar.class).getRightCtv().performClick();
        assertEquals("正在定位，请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reloadedFixesStopWithTheScreen() throws Exception {
        ActivityController<AddressLocationInfoActivity> screen = Robolectric.buildActivity(AddressLocationInfoActivity.class, addressOnMap()).setup();
        tap(screen.get().findViewById(R.id.btn_location_reload));
        // Runs the screen through the rest of its lifecycle after a reload has started.
        screen.pause().stop().destroy();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(3));
        // Duration.ZERO here means nothing is left queued on the main looper after three seconds,
        // so no reload is still scheduled once the screen is gone.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }
}
