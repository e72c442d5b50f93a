/*
 * Tests the order screen against a test server. Before each test a session, a service project, a
 * cached community with id 7 and two goods are set. open() hands the screen a serializable list of
 * cart goods, and each test then seeds or changes the store and points rows, clicks through the
 * order and reads what the server stored. The store row's delivery days and hours decide whether a
 * delivery time is offered. The points test posts a RefreshEvent to make the screen ask for
 * payment info again.
 */
package com.zalnetia.shoplib.order;

import android.content.Intent;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.view.common.SwitchButton;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Ordering from the cart: the order screen opens with the chosen goods, takes a delivery time and
 * submits; with no delivery time to choose it refuses. Points that a refresh no longer offers are not used.
 */
public class OrderCreateActivityTest extends AppTestCase {

    @Before
    public void seed() {
        AccountManager.getInstance().saveSession("s1", false, "k1");
        AppContext.serviceProjectId = "16";
        AddressCommunityEntity community = new AddressCommunityEntity();
        community.setId("7");
        community.setName("A");
        // The cached community's id 7 is the one the store rows below name as
        // distributionCommunityId.
        CommunityCache.getInstance().setCommunity(community);
        server.insert("shop_goods", row("id", "g1", "goodsName", "Milk", "price", "12500", "inventory", "9"));
        server.insert("shop_goods", row("id", "g2", "goodsName", "Bread", "price", "3000", "inventory", "9"));
    }

    private OrderCreateActivity open() throws Exception {
        List<GoodsItemEntity> goods = new ArrayList<>();
        // Two milk at 12500 and one bread at 3000 give 2 × 12500 + 3000 = 28000, the total the
        // submit test expects.
        goods.add(goods("g1", "Milk", "12500", 2));
        goods.add(goods("g2", "Bread", "3000", 1));
        Intent intent = new Intent(RuntimeEnvironment.application, OrderCreateActivity.class);
        intent.putExtra("EXTRA_ORDER_GOODS_LIST", (Serializable) goods);
        OrderCreateActivity activity = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void submitsTheOrderWithTheFirstDeliveryTime() throws Exception {
        // The store delivers all day on two days, so a delivery time exists and the first one is
        // taken without choosing.
        server.insert("shop_store", row("distributionCommunityId", "7", "distributionStartTime", "00:00",
                "distributionEndTime", "23:59", "defaultFinishTime", "30", "distributionDay", "2"));
        OrderCreateActivity activity = open();
        activity.findViewById(R.id.ll_self_container).performClick();
        activity.findViewById(R.id.btn_pay_submit).performClick();
        // Submitting is asynchronous, so the test waits for the order row to appear.
        waitFor(() -> !server.table("shop_order").isEmpty());
        Map<String, Object> order = server.table("shop_order").get(0);
        assertEquals("28000", String.valueOf(order.get("totalAmount")));
        assertTrue(String.valueOf(order.get("expectedTime")).length() > 0);
        assertEquals(2, server.table("shop_order_goods").size());
    }

    @Test
    public void refusesToSubmitWithNoDeliveryTime() throws Exception {
        // With distributionDay "0" and no hours there is no time to offer, so submitting must show
        // the pick-a-time toast and store nothing.
        server.insert("shop_store", row("distributionCommunityId", "7", "distributionDay", "0"));
        OrderCreateActivity activity = open();
        activity.findViewById(R.id.ll_self_container).performClick();
        activity.findViewById(R.id.btn_pay_submit).performClick();
        // settle() lets the click's work finish before the toast and the table are read.
        settle();
        assertEquals("请选择送达时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("shop_order").isEmpty());
    }

    @Test
    public void pointsNoLongerOfferedAfterARefreshAreNotUsed() throws Exception {
        server.insert("shop_store", row("distributionCommunityId", "7", "distributionStartTime", "00:00",
                "distributionEndTime", "23:59", "defaultFinishTime", "30", "distributionDay", "2"));
        // Milk allows 2000 to be deducted by points and the user holds 500 points, so the
        // use-points switch is shown.
        server.table("shop_goods").get(0).put("integralDeductionAmount", "2000");
        server.insert("shop_integral", row("session", "s1", "userIntegral", "500"));
        OrderCreateActivity activity = open();
        activity.findViewById(R.id.ll_self_container).performClick();
        SwitchButton usePoints = activity.findViewById(R.id.sb_use_integral);
        assertTrue(usePoints.isShown());
        tap(usePoints);
        assertTrue(usePoints.isChecked());
        server.table("shop_integral").clear(); // the points were spent elsewhere
        // Requests are counted before the refresh so the wait below sees a new payment info
        // request, not an old one.
        int asked = server.where("_requests", "_path", "shop/order/getPayInfo").size();
        EventBus.getInstance().post(new RefreshEvent()); // as a flash sale's end asks
        waitFor(() -> server.where("_requests", "_path", "shop/order/getPayInfo").size() > asked);
        // settle() after the answer lets the screen redraw the switch from it.
        settle();
        assertFalse(usePoints.isChecked());
        assertFalse(usePoints.isShown()); // nor can they be turned on again
        activity.findViewById(R.id.btn_pay_submit).performClick();
        waitFor(() -> !server.table("shop_order").isEmpty());
        // The order goes out with no useIntegral, so the stored row has none.
        assertNull(server.table("shop_order").get(0).get("useIntegral"));
    }

    /**
     * Sets only id, name, price string and count, the fields open() relies on.
     */
    private static GoodsItemEntity goods(String id, String name, String price, int count) {
        GoodsItemEntity g = new GoodsItemEntity();
        g.setCommodityId(id);
        g.setName(name);
        g.setPrice(price);
        g.setCart_nums(count);
        return g;
    }
}
