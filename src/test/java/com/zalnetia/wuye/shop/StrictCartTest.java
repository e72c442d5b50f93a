/*
 * Tests the Strict cart. Goods come from product(), which gives each good one sku whose id is the
 * product id followed by 1. openCart turns the Strict shop on with a freight of 10 under 99. The
 * tests check totals with and without freight, a delete, a count change from an emptied box, and a
 * check-out. The check-out runs through the order screen and the payment popup to the stored order
 * and the order's detail page. An @After call clears the address set during check-out.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.view.activty.CreateOrderActivity;
import com.zalnetia.wuye.view.activty.OptiOrderDetailActivity;
import com.zalnetia.wuye.view.activty.ShoppingCarActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Strict cart: the total of the selected goods (freight added under 99), a delete taken off it, a check-out. */
public class StrictCartTest extends ShopCase {

    @Test
    public void totalsWithFreightUnder99AndDeletes() throws Exception {
        product("3001", "棉被", 60.0);
        product("3002", "枕头", 20.0);
        // skuId 30011 is product 3001's single sku, as product() builds it. cartNum 1 and 2 give
        // goods worth 60 + 2 x 20 = 100.
        server.insert("yx_cart", row("token", "t-shop-1", "skuId", "30011", "spuId", "3001", "cartNum", 1));
        server.insert("yx_cart", row("token", "t-shop-1", "skuId", "30021", "spuId", "3002", "cartNum", 2));
        // Another token's row for the same sku must stay out of this cart and out of the delete
        // count.
        server.insert("yx_cart", row("token", "t-other", "skuId", "30011", "spuId", "3001", "cartNum", 5));
        ShoppingCarActivity screen = openCart();
        RecyclerView list = screen.findViewById(R.id.xlist_cars);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        settle(); // the resume's second cart load answers before the taps
        TextView total = screen.findViewById(R.id.txt_total);
        // With nothing selected the goods come to 0, which is under 99, so the total shows just
        // the freight: 10.0.
        assertTrue(total.getText().toString(), total.getText().toString().contains("10.0"));

        ((CheckBox) screen.findViewById(R.id.chk_select_all)).setChecked(true);
        // Selecting all gives 100, which is not under 99, so no freight is added and the total is
        // 100.0.
        waitFor(() -> total.getText().toString().contains("100.0"));

        ShoppingCarTest.lay(list);
        // Row 0 is 棉被. Deleting it leaves 枕头 as the only row for this token.
        tap(list.getChildAt(0).findViewById(R.id.txt_delete));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.txt_center));
        waitFor(() -> server.where("yx_cart", "token", "t-shop-1").size() == 1);
        // The remaining row is 枕头's sku, 30021.
        assertEquals("30021", String.valueOf(server.where("yx_cart", "token", "t-shop-1").get(0).get("skuId")));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // What is left is 2 x 20 = 40, under 99, so freight brings it to 50.0.
        assertTrue(total.getText().toString(), total.getText().toString().contains("50.0"));
    }

    @Test
    public void checksOutTheSelectedGoods() throws Exception {
        // The server holds the freight too, for the order screen's figures; the preference set
        // below is what the cart reads.
        server.insert("cost_config", row("freightAmount", "10"));
        product("3001", "棉被", 60.0);
        server.insert("yx_cart", row("token", "t-shop-1", "skuId", "30011", "spuId", "3001", "cartNum", 1));
        signIn();
        // An address is stored first so that the order can be placed; forgetTheAddress clears it
        // afterwards.
        UserAddrManager.getManager().setUserInfo(CreateOrderTest.address());
        SharedPrefUtils.putStrings("yanxuanSwitch", "0");
        SharedPrefUtils.putStrings("youxuanSwitch", "1");
        SharedPrefUtils.putStrings("freightAmount", "10");
        SharedPrefUtils.putStrings("integralProportion", "100");
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.xlist_cars);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ((CheckBox) cart.findViewById(R.id.chk_select_all)).setChecked(true);
        // One 棉被 at 60, under 99, plus freight 10 makes 70.0.
        waitFor(() -> ((TextView) cart.findViewById(R.id.txt_total)).getText().toString().contains("70.0"));
        // a second one: 120 and no freight from 99 up
        ShoppingCarTest.lay(list);
        tap(list.getChildAt(0).findViewById(R.id.txt_add));
        // The + is counted once the server row reaches 2. Settling before then could send the old
        // count.
        waitFor(() -> ((Number) server.table("yx_cart").get(0).get("cartNum")).intValue() == 2);
        tap(cart.findViewById(R.id.txt_settlement));
        Intent[] next = new Intent[1];
        // getNextStartedActivity clears what it returns, so the first non-null intent is kept in
        // the array.
        waitFor(() -> (next[0] = shadowOf(cart).getNextStartedActivity()) != null);
        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, next[0]).setup().get();
        // Two at 60 make 120, which is 99 or more, so the order screen shows 120.0 with freight ￥
        // 0.0.
        waitFor(() -> ((TextView) order.findViewById(R.id.txt_now_total)).getText().toString().contains("120.0"));
        assertEquals("￥ 0.0", ((TextView) order.findViewById(R.id.txt_freight)).getText().toString());

        // Placing the order opens a popup. The wait is for the one that holds txt_pay, since an
        // earlier popup may still be the latest.
        tap(order.findViewById(R.id.txt_settlement));
        waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.getContentView().findViewById(R.id.txt_pay) != null;
        });
        // The payment popup must show the same 120.0 that was stored as realPrice.
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("120.0"));
        Map<String, Object> stored = server.table("yx_order").get(0);
        assertEquals(120.0, ((Number) stored.get("realPrice")).doubleValue(), 0.001);
        // allSaleCount is stored as the string "2", the number of items bought.
        assertEquals("2", stored.get("allSaleCount"));
        assertEquals("王芳", stored.get("receiverName"));
        // Ordering removes the ordered goods from the cart on the server.
        assertTrue(server.table("yx_cart").isEmpty());

        // the order's page shows each line's price and what is to be paid
        Intent detail = new Intent(RuntimeEnvironment.application, OptiOrderDetailActivity.class)
                .putExtra("strictOrderId", String.valueOf(stored.get("orderId"))).putExtra("orderType", "111");
        OptiOrderDetailActivity shown = Robolectric.buildActivity(OptiOrderDetailActivity.class, detail).setup().get();
        waitFor(() -> ((TextView) shown.findViewById(R.id.txt_total)).getText().toString().equals("实付款  ￥120.0"));
        String info = texts(shown.getWindow().getDecorView());
        // Each line shows the sku's display value, its unit price 60 and its count, 2.
        assertTrue(info, info.contains("棉被|默认|￥ 60.0 |x2|"));
    }

    /** A count box emptied by hand: + goes on from the cart's count. */
    @Test
    public void plusOnAnEmptiedCountBoxAddsToTheCartCount() throws Exception {
        product("3001", "棉被", 60.0);
        server.insert("yx_cart", row("token", "t-shop-1", "skuId", "30011", "spuId", "3001", "cartNum", 2));
        ShoppingCarActivity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.xlist_cars);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // settle lets both cart loads answer first, so neither one refills the emptied box after
        // the tap.
        settle(); // the resume's second cart load answers before the tap
        ShoppingCarTest.lay(list);
        ((TextView) list.getChildAt(0).findViewById(R.id.edit_num)).setText("");
        tap(list.getChildAt(0).findViewById(R.id.txt_add));
        // The box was emptied, yet the count becomes 2 + 1 = 3, so + works from the cart's count.
        waitFor(() -> ((Number) server.table("yx_cart").get(0).get("cartNum")).intValue() == 3);
        ShoppingCarTest.lay(list);
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.edit_num)).getText().toString());
    }

    /** Signs in and opens the cart with the Strict shop on and a freight of 10 under 99. */
    private ShoppingCarActivity openCart() throws Exception {
        signIn();
        SharedPrefUtils.putStrings("yanxuanSwitch", "0");
        SharedPrefUtils.putStrings("youxuanSwitch", "1");
        SharedPrefUtils.putStrings("freightAmount", "10");
        return Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
    }

    /**
     * The address stored during check-out is cleared so that later tests start without one.
     */
    @After
    public void forgetTheAddress() {
        UserAddrManager.getManager().clearUserAddrInfo();
    }

    /**
     * Inserts a product with a single sku: its id is the product id plus "1", it has the given
     * price, and its one spec value is 默认. For example, product("3001", ...) gives sku 30011,
     * which the cart rows refer to.
     */
    private void product(String id, String name, double price) {
        server.insert("yx_product", row("id", id, "name", name, "primaryPicUrl", "http://127.0.0.1/" + id + ".png",
                "skuList", list(row("id", id + "1", "price", price, "displayString", "默认",
                        "itemSkuSpecValueList", list(row("id", "v" + id, "skuSpec", row("id", "c1", "name", "规格"), "skuSpecValue", row("id", "s" + id, "value", "默认")))))));
    }
}
