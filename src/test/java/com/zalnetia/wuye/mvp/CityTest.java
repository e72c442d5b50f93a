/*
 * Drives the city list screen, opened with selectType 2, and its search screen against cities
 * seeded on the server. A choice is judged by what ShopMallsManager keeps afterwards, its region
 * code and customId, and by the screens finishing. openCityList seeds three cities and waits until
 * the list holds four rows: the location header plus one row per city. The search test reaches
 * QueryActivity by following the intent that the list screen started.
 */
package com.zalnetia.wuye.mvp;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.view.activty.QueryActivity;
import com.zalnetia.wuye.view.citylist.MeituanSelectCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the city: from the server's list, and by searching it. */
public class CityTest extends MvpTestCase {

    /**
     * The screen it returns already has its list filled, so callers can read rows at once.
     */
    private MeituanSelectCityActivity openCityList() throws Exception {
        server.insert("mvp_estate_region", row("fullName", "郑州市", "regionCode", "410100", "customId", "7", "groupName", "河南"));
        server.insert("mvp_estate_region", row("fullName", "洛阳市", "regionCode", "410300", "customId", "8", "groupName", "河南"));
        server.insert("mvp_estate_region", row("fullName", "北京市", "regionCode", "110100", "customId", "9", "groupName", "北京"));
        // the main screen opens the list this way while no city is chosen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeituanSelectCityActivity.class).putExtra("selectType", 2);
        MeituanSelectCityActivity screen = Robolectric.buildActivity(MeituanSelectCityActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Each check advances the main looper by 200 ms so that delayed posts get to run between
        // checks; four rows are the header plus the three seeded cities.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return list.getAdapter().getItemCount() == 4;
        });
        return screen;
    }

    @Test
    public void listsTheServersCitiesAndSavesTheOneTapped() throws Exception {
        MeituanSelectCityActivity screen = openCityList();
        RecyclerView list = screen.findViewById(R.id.rv);
        // the location header first, then the cities in pinyin order
        assertEquals("北京市", ((TextView) rowView(list, 1).findViewById(R.id.tvCity)).getText().toString());
        assertEquals("洛阳市", ((TextView) rowView(list, 2).findViewById(R.id.tvCity)).getText().toString());

        // Tapping row 2 saves 洛阳市's region code 410300 and customId 8, then closes the screen.
        click(rowView(list, 2));
        assertEquals("410300", ShopMallsManager.getManager().getMeiTuanBeanInfo().getRegionCode());
        assertEquals("8", ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLocatedCityOfTheListIsSavedWithItsRegionCode() throws Exception {
        // the stand-in's fix is 福州市, which the server's list holds
        server.insert("mvp_estate_region", row("fullName", "福州市", "regionCode", "350100", "customId", "5", "groupName", "福建"));
        // The location permissions are granted before the screen starts, so the screen can look up
        // its location while it is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeituanSelectCityActivity.class).putExtra("selectType", 2);
        MeituanSelectCityActivity screen = Robolectric.buildActivity(MeituanSelectCityActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        RecyclerView[] located = new RecyclerView[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Two rows here: the header and the one seeded city. The header holds its own nested
            // list, rvCity, whose first entry must be the located city.
            if (list.getAdapter().getItemCount() != 2) return false;
            located[0] = rowView(list, 0).findViewById(R.id.rvCity);
            return "福州市".equals(((TextView) rowView(located[0], 0).findViewById(R.id.tvName)).getText().toString());
        });

        // Tapping the located entry saves 350100, the region code of the server's matching city.
        click(rowView(located[0], 0));
        assertEquals("350100", ShopMallsManager.getManager().getMeiTuanBeanInfo().getRegionCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchFindsTheMatchingCitiesOrOffersOthers() throws Exception {
        MeituanSelectCityActivity screen = openCityList();
        click(screen.findViewById(R.id.txt_query));
        QueryActivity query = follow(screen, QueryActivity.class);
        EditText field = query.findViewById(R.id.edit_query);
        RecyclerView found = query.findViewById(R.id.recy_data);

        field.setText("阳");
        // The search runs on the keyboard's search action, and the adapter is checked right after
        // it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Among the seeded names only 洛阳市 contains 阳, so exactly one row results.
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("洛阳市", ((TextView) rowView(found, 0).findViewById(R.id.tvCity)).getText().toString());

        field.setText("上海");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No seeded city matches 上海, so the list offers a single 其它 entry instead of staying
        // empty.
        assertEquals("其它", ((TextView) rowView(found, 0).findViewById(R.id.tvCity)).getText().toString());

        click(rowView(found, 0));
        settle();
        // Choosing 其它 saves the region code 10000000 and closes both the search screen and the
        // city list beneath it.
        assertEquals("10000000", ShopMallsManager.getManager().getMeiTuanBeanInfo().getRegionCode());
        assertTrue(query.isFinishing());
        assertTrue(screen.isFinishing());
    }
}
