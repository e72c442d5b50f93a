/*
 * Tests the offer screens on goods seeded through the base helpers and marked with flash-sale,
 * activity or subject fields. Each test opens a screen from a plain host, waits until its list
 * holds the expected count, and then reads rows or searches the window for text. The time-buy test
 * also runs the main looper to see the countdown tick, and it opens a row's detail.
 */
package com.zalnetia.shoplib.goods;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.SpecialOffersActivity;
import com.zalnetia.shoplib.activity.TimeBuyListActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.SpecialSubjectGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The shop's offers: time-limited buying with its countdown, an activity's special offers, a subject's goods. */
public class OffersTest extends GoodsCase {

    /** The list's row at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // The 6000-pixel height leaves room for every row of these short lists, so with the list
        // at its top each position has a child view at the same index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getChildAt(position);
    }

    static RecyclerView list(Activity screen) {
        return HomeSearchTest.list((ViewGroup) screen.findViewById(R.id.layout_root));
    }

    /**
     * Adds flash fields on top of a normal goods row: the flash price as a string, the flash
     * stock, and the begin and end times in milliseconds.
     */
    Map<String, Object> flash(String id, String name, long begin, long end, int flashInventory) {
        Map<String, Object> g = goods(id, name, 12500, 5);
        g.put("isFlashSale", "1");
        g.put("flashSalePrice", "9.9");
        g.put("flashInventory", flashInventory);
        g.put("flashSaleBeginTimeLong", begin);
        g.put("flashSaleEndTimeLong", end);
        return g;
    }

    @Test
    public void timeBuyListCountsDownToTheEndOrStartOfEachSale() throws Exception {
        signIn();
        // All times are relative to now, so the sale states do not depend on when the test runs.
        long now = System.currentTimeMillis();
        // Goods 7 began an hour ago and ends in two hours. Goods 8 has the same times but no flash
        // stock, and goods 9 starts in ten minutes. Goods 10 has no flash fields and is expected
        // to be left out, which gives three rows.
        flash("7", "红富士苹果", now - 3600000, now + 7200000, 3);
        flash("8", "青苹果", now - 3600000, now + 7200000, 0);
        flash("9", "香梨", now + 600000, now + 7200000, 3);
        goods("10", "香蕉", 6000, 5);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TimeBuyListActivity.start(host);
        TimeBuyListActivity screen = follow(host, TimeBuyListActivity.class);
        RecyclerView list = list(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // The rows are expected in insertion order.
        View apple = row(list, 0), pear = row(list, 1), late = row(list, 2);
        // Runs queued main-looper work so the rows show their state and countdown before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("马上抢", text(apple, R.id.tv_state));
        assertEquals("抢光了", text(pear, R.id.tv_state));
        assertEquals("距结束: ", text(apple, R.id.tv_time_label));
        assertEquals("距开始: ", text(late, R.id.tv_time_label));
        String before = text(apple, R.id.tv_time);
        // The end is 7,200,000 ms (two hours) after now. Once any time has passed, the remaining
        // time is just under two hours and is expected to read 01:59:5x while fewer than ten
        // seconds have elapsed.
        assertTrue(before, before.startsWith("01:59:5"));
        // Three seconds on the main looper advance the countdown, so the shown time must differ.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotEquals(before, text(apple, R.id.tv_time));

        apple.performClick();
        // A row of the time-buy list opens the detail with showFlash set to "1".
        assertEquals("1", next(screen, GoodDetailNewAcitvity.class).getStringExtra("showFlash"));
    }

    @Test
    public void specialOffersListTheActivitysGoods() throws Exception {
        signIn();
        // Only goods 7 and 8 belong to activity A1.
        goods("7", "红富士苹果", 12500, 5).put("activityId", "A1");
        goods("8", "青苹果", 9000, 5).put("activityId", "A1");
        goods("9", "香蕉", 6000, 5).put("activityId", "A2");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialOffersActivity.start(host, "A1", "满减专区");
        SpecialOffersActivity screen = follow(host, SpecialOffersActivity.class);
        RecyclerView list = list(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shows(screen, "满减专区"));
        // Rows follow insertion order, so goods 8 is second.
        assertEquals("青苹果", text(row(list, 1), R.id.tv_item_name));
    }

    @Test
    public void subjectShowsItsPicturesAndGoods() throws Exception {
        signIn();
        goods("7", "红富士苹果", 12500, 5).put("thematicId", "T1");
        goods("8", "青苹果", 9000, 5).put("thematicId", "T1");
        goods("9", "香蕉", 6000, 5).put("thematicId", "T2");
        // Subject T1 carries two pictures, which the picture list is expected to hold.
        server.insert("shop_thematic", row("thematicId", "T1", "imageList", Arrays.asList(row("imageUrl", "t1.png"), row("imageUrl", "t2.png"))));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialSubjectGoodsActivity.start(host, "T1", "秋季鲜果");
        SpecialSubjectGoodsActivity screen = follow(host, SpecialSubjectGoodsActivity.class);
        waitFor(() -> shows(screen, "青苹果"));
        assertTrue(shows(screen, "秋季鲜果"));
        assertTrue(shows(screen, "红富士苹果"));
        // Goods 9 belongs to subject T2 and must not appear.
        assertEquals(false, shows(screen, "香蕉"));
        assertEquals(2, ((android.widget.ListView) screen.findViewById(R.id.lv_img)).getAdapter().getCount());
    }
}
