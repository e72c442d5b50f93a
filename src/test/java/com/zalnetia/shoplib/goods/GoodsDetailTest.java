/*
 * Tests the goods detail screen with goods seeded by the base helpers. Each test signs in, seeds
 * goods 7, opens its detail from a plain host and waits for the name or a mark before acting. It
 * then checks the shown fields, the server's cart row, the rules screen opened from the detail, or
 * the hidden buy buttons.
 */
package com.zalnetia.shoplib.goods;

import android.app.Activity;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.GroupBookingGoodDetailActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.GoodsDetailRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A goods' detail: what it shows, adding it to the cart within its stock, and a group buy's rules. */
public class GoodsDetailTest extends GoodsCase {

    /**
     * After settle, the tests still poll for the shown name before reading any field.
     */
    GoodDetailNewAcitvity open(String commodityId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodDetailNewAcitvity.launch(host, commodityId);
        GoodDetailNewAcitvity screen = follow(host, GoodDetailNewAcitvity.class);
        settle();
        return screen;
    }

    /** Taps "add to cart" and lets its flying-ball animation end. */
    void addToCart(GoodDetailNewAcitvity screen) throws Exception {
        tap(screen.findViewById(R.id.btn_next_step));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void addsTheGoodsToTheCartUpToItsStock() throws Exception {
        signIn();
        // A stock of one allows exactly one add.
        goods("7", "红富士苹果", 12500, 1);
        GoodDetailNewAcitvity screen = open("7");
        waitFor(() -> "红富士苹果".equals(text(screen, R.id.tv_menu_name)));
        assertEquals("1", text(screen, R.id.tv_inventory));
        assertEquals("12.50", text(screen, R.id.tv_unit_price)); // the price the server keeps in thousandths, in yuan

        addToCart(screen);
        // The cart count on the screen changes once the add is done, and only then is the server's
        // cart row read.
        waitFor(() -> "1".equals(text(screen, R.id.tv_carcount)));
        Map<String, Object> line = server.first("shop_cart", "goodsId", "7");
        assertEquals("s1", line.get("session"));
        // Read through Number so the check holds whatever numeric type the server stores.
        assertEquals(1, ((Number) line.get("quantity")).intValue());

        // A second add would exceed the stock of one. The screen refuses it with a toast, and the
        // server row keeps its quantity.
        addToCart(screen);
        assertEquals("商品库存不足！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((Number) server.first("shop_cart", "goodsId", "7").get("quantity")).intValue());
    }

    @Test
    public void groupBuyRulesOpenFromTheDetail() throws Exception {
        signIn();
        Map<String, Object> g = goods("7", "团购大米", 59000, 50);
        // Marks the goods as a group buy and gives it rules, plus begin, end and delivery times as
        // millisecond strings; maximum and cumulative sales are set equal.
        g.put("flashOrGroupType", "2");
        g.put("groupPreSaleActivityRules", "满50份成团");
        g.put("groupPreSaleActivityBeginTimeLong", "1767225600000");
        g.put("groupPreSaleActivityEndTimeLong", "1767830400000");
        g.put("groupPreSaleActivityDeliveryTimeLong", "1768003200000");
        g.put("maximumSales", 50);
        g.put("cumulativeSales", 50);
        GoodDetailNewAcitvity screen = open("7");
        waitFor(() -> "团购大米".equals(text(screen, R.id.tv_menu_name)));
        tap(screen.findViewById(R.id.ll_grouprules));
        GoodsDetailRuleActivity rules = follow(screen, GoodsDetailRuleActivity.class);
        assertEquals("满50份成团", text(rules, R.id.tv_rules));
        // The time text is expected to start with the begin time, numbered as the first entry.
        assertEquals(true, text(rules, R.id.tv_time).startsWith("1.2026-01-01"));
        // With maximum and cumulative sales equal, the rules screen is expected to hide its
        // group-buy section.
        assertEquals(false, rules.findViewById(R.id.ll_groupbuy).isShown());
    }

    @Test
    public void goodsOffTheShelfShowTheShelfMarkWithoutBuying() throws Exception {
        signIn();
        // Status "0" takes the goods off the shelf while its stock stays at five, so the missing
        // buttons come from the status alone.
        goods("7", "红富士苹果", 12500, 5).put("status", "0");
        GoodDetailNewAcitvity screen = open("7");
        waitFor(() -> shows(screen, "商品已下架"));
        assertEquals(false, screen.findViewById(R.id.btn_next_step).isShown());
        assertEquals(false, screen.findViewById(R.id.bt_buy_now).isShown());
    }

    @Test
    public void groupBookingScreenOpens() {
        // Started with no extras; the test only checks that the screen sets up and has a content
        // view.
        assertNotNull(Robolectric.buildActivity(GroupBookingGoodDetailActivity.class).setup().get().findViewById(android.R.id.content));
    }
}
