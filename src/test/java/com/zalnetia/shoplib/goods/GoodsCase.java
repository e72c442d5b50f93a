/*
 * Base for the shop tests, shared through package-private helpers. signIn resets the signed-in
 * session, the cart and the current community. goods seeds the server's goods table with rows that
 * default to being on sale in that community. The view helpers search a screen's views for text,
 * and next and follow turn a host's started-activity queue into the next screen, built and set up
 * like a launched activity.
 */
package com.zalnetia.shoplib.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.testing.AppTestCase;

import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the shop's tests: a signed-in user of community 11, its goods, following screens, taps. */
abstract class GoodsCase extends AppTestCase {

    void signIn() {
        AccountManager.getInstance().saveSession("s1", false, "k1");
        // The cart manager is a single instance shared by all tests, so it is emptied to keep one
        // test's cart out of the next.
        CartManager.getInstance().clear();
        AddressCommunityEntity current = new AddressCommunityEntity();
        current.setId("11");
        current.setName("金水花园");
        CommunityCache.getInstance().setCommunity(current);
    }

    /**
     * Returns the inserted row map, which callers change after insert to set status, category,
     * provider or offer fields.
     */
    Map<String, Object> goods(String id, String name, int price, int inventory) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("goodsName", name);
        m.put("price", price);
        m.put("inventory", inventory);
        m.put("status", "1");
        m.put("categoryId", "3");
        m.put("categoryName", "水果");
        m.put("distributionCommunityId", "11");
        m.put("providersId", "P1");
        return server.insert("shop_goods", m);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first shown text view whose text contains the given text, or null. */
    static TextView findText(View v, String text) {
        // The view must contain the given text and be shown. The search is pre-order, so an outer
        // view wins over a nested one.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        return findText(screen.getWindow().getDecorView(), text) != null;
    }

    /** The next screen that the host started, which must be of the given type. */
    static Intent next(Activity host, Class<? extends Activity> type) {
        // Each call takes an intent off the queue, so started screens of other types are dropped.
        // If none matches, the assertion fails with the expected type against null.
        Intent next = shadowOf(host).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    static <T extends Activity> T follow(Activity host, Class<T> type) {
        // Builds the activity from the recorded intent and takes it through create, start and
        // resume.
        return Robolectric.buildActivity(type, next(host, type)).setup().get();
    }
}
