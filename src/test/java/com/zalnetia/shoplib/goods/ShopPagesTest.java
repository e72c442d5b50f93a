/*
 * Checks two shop screens that need no sign-in or seeded rows. Each screen is built from an intent
 * holding its extras, and the test reads the intent it started or the address it loaded. The
 * category grid gets its categories as a serializable list, and a cell tap starts the provider's
 * shop for that category.
 */
package com.zalnetia.shoplib.goods;

import android.content.Intent;
import android.widget.GridView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.MoreProvidersMenuCategoryActivity;
import com.zalnetia.shoplib.activity.WebActivity;
import com.zalnetia.shoplib.entity.haolinju.ProvidersMenuCategory;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop's simple pages: a provider's categories, and a web page. */
public class ShopPagesTest extends AppTestCase {

    /**
     * Sets only id and name, the two fields the grid and the started intent are checked against.
     */
    private static ProvidersMenuCategory category(String id, String name) {
        ProvidersMenuCategory c = new ProvidersMenuCategory();
        c.setCategoryId(id);
        c.setCategoryName(name);
        return c;
    }

    @Test
    public void moreCategoriesOpenTheProvidersShop() {
        ArrayList<ProvidersMenuCategory> categories = new ArrayList<>();
        categories.add(category("1", "蔬菜"));
        categories.add(category("2", "水果"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreProvidersMenuCategoryActivity.class)
                .putExtra("providersMenuCategories", categories).putExtra("providersId", "P9").putExtra("shopName", "鲜果店");
        MoreProvidersMenuCategoryActivity screen = Robolectric.buildActivity(MoreProvidersMenuCategoryActivity.class, intent).setup().get();

        GridView grid = (GridView) screen.findViewById(R.id.gv_moreclassify);
        assertEquals(2, grid.getAdapter().getCount());
        // Cell 1 is the second category, so its id "2" is expected as categoryId, with the
        // providersId extra passed through unchanged.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zalnetia.shoplib.activity.haolinju.ShopActivity", shop.getComponent().getClassName());
        assertEquals("P9", shop.getStringExtra("providersId"));
        assertEquals("2", shop.getStringExtra("categoryId"));
    }

    @Test
    public void webPageLoadsItsAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", server.url() + "notice.html").putExtra("title", "公告");
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView));
        // getLastLoadedUrl is the address handed to loadUrl, since Robolectric's WebView does not
        // fetch pages.
        assertEquals(server.url() + "notice.html", web.getLastLoadedUrl());
    }
}
