/*
 * Tests a Strict goods page for product 3001, which `seed` stores with a red SKU at 99.0 and a
 * blue SKU at 109.0 under one 颜色 spec. `chooseBlue` opens the page, opens the spec pop-up with the
 * given button and confirms the second value, 蓝, so both tests act on SKU 30012. One test checks
 * the cart row that adding creates. The other follows buy-now into the order screen and the
 * payment pop-up; the address it sets from `CreateOrderTest.address()` is cleared after each test.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.CreateOrderActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A Strict goods detail: choose the colour, add it to the cart; or buy it now and pay for the order. */
public class GoodsDetailTest extends ShopCase {

    @Test
    public void addsTheChosenSkuToTheCart() throws Exception {
        seed();
        signIn();
        chooseBlue(R.id.txt_add_car);
        waitFor(() -> !server.table("yx_cart").isEmpty());
        Map<String, Object> cart = server.table("yx_cart").get(0);
        // Adding once stores SKU 30012, the blue one, with a count of 1.
        assertEquals("30012", String.valueOf(cart.get("skuId")));
        assertEquals(1, ((Number) cart.get("cartNum")).intValue());
    }

    @Test
    public void buysTheChosenSkuNow() throws Exception {
        seed();
        signIn();
        UserAddrManager.getManager().setUserInfo(CreateOrderTest.address());
        SharedPrefUtils.putStrings("integralProportion", "100");
        StrictSelectionDetailActivity screen = chooseBlue(R.id.txt_buy);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, next[0]).setup().get();
        // 109.0 is the blue SKU's price for the single unit.
        waitFor(() -> ((TextView) order.findViewById(R.id.txt_now_total)).getText().toString().contains("109.0"));
        tap(order.findViewById(R.id.txt_settlement));
        // Waits for the pop-up holding the pay button, because the spec pop-up was the latest one
        // before it.
        waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.getContentView().findViewById(R.id.txt_pay) != null;
        });
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("109.0"));
        Map<String, Object> stored = server.table("yx_order").get(0);
        assertEquals(109.0, ((Number) stored.get("realPrice")).doubleValue(), 0.001);
        // `allSaleCount` is stored as the string "1", not a number.
        assertEquals("1", stored.get("allSaleCount"));
        // The cart table stays empty because buying now never adds to it.
        assertTrue(server.table("yx_cart").isEmpty());
    }

    /**
     * Clears the default address that `buysTheChosenSkuNow` sets, so it does not carry into later
     * tests.
     */
    @After
    public void forgetTheAddress() {
        UserAddrManager.getManager().clearUserAddrInfo();
    }

    /** The goods page opened, the spec pop-up opened by that button, 蓝 chosen and confirmed. */
    private StrictSelectionDetailActivity chooseBlue(int button) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, StrictSelectionDetailActivity.class).putExtra("spuId", "3001");
        StrictSelectionDetailActivity screen = Robolectric.buildActivity(StrictSelectionDetailActivity.class, intent).setup().get();
        waitFor(() -> "棉被".contentEquals(((TextView) screen.findViewById(R.id.txt_good_title)).getText()));
        tap(screen.findViewById(button));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TagFlowLayout values = content.findViewById(R.id.recy_attrb_values);
        // The values show 红 then 蓝, in the order of the seeded SKUs, so child 1 below is 蓝.
        assertTrue(texts(values), texts(values).contains("红|蓝|"));
        tap(values.getChildAt(1));
        tap(content.findViewById(R.id.txt_confirm));
        return screen;
    }

    private void seed() {
        Map<String, Object> colour = row("id", "c1", "name", "颜色");
        // Both SKUs point to the same 颜色 spec map, each with its own value, 红 or 蓝. Picking 蓝
        // therefore selects SKU 30012.
        server.insert("yx_product", row("id", "3001", "name", "棉被", "primaryPicUrl", "http://127.0.0.1/p.png",
                "itemDetail", row("picUrl1", "http://127.0.0.1/1.png", "detailHtml", "<p>棉</p>"),
                "banners", list(),
                "skuList", list(
                        row("id", "30011", "price", 99.0, "displayString", "红", "picUrl", "http://127.0.0.1/r.png",
                                "itemSkuSpecValueList", list(row("id", "v1", "skuSpec", colour, "skuSpecValue", row("id", "s1", "value", "红")))),
                        row("id", "30012", "price", 109.0, "displayString", "蓝", "picUrl", "http://127.0.0.1/b.png",
                                "itemSkuSpecValueList", list(row("id", "v2", "skuSpec", colour, "skuSpecValue", row("id", "s2", "value", "蓝")))))));
    }
}
