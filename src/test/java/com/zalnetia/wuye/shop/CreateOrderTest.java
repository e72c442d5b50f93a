/*
 * Runs the Opti shop's checkout screens under Robolectric against the test `server`. Tests seed
 * its tables with `row` and `list`, drive the screens by tapping, then read the tables back to see
 * what the app stored. `checkOut` holds the shared path: two goods in the cart, select-all,
 * settle, and the order screen built from the intent the cart starts. Each test carries on from
 * that screen. `payAsked` reads the amount from the payment pop-up, and `address` supplies the
 * default address that three tests put into `UserAddrManager`; the `@After` method clears it.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponListAdapter;
import com.zalnetia.wuye.adapter.OptiOrdersAdapter;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.AddressListActivity;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.CreateOrderActivity;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.OptiOrdersActivity;
import com.zalnetia.wuye.view.activty.ShoppingCarActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opti orders: checking out the cart (the order screen's totals, the order the server stores, the payment asked for), and buying now from a goods page. */
public class CreateOrderTest extends ShopCase {

    /** The default address is kept in a static and in the preferences: leave none behind. */
    @After
    public void forgetTheAddress() {
        UserAddrManager.getManager().clearUserAddrInfo();
    }

    /**
     * With the default address set, the order screen shows 2 × 12.5 + 1 × 30 = 55. The stored
     * order must carry that price, the receiver, the remark typed here and the joined address. The
     * cart rows must be gone and the payment pop-up must ask for 55.
     */
    @Test
    public void checksOutTheSelectedGoodsToTheDefaultAddress() throws Exception {
        UserAddrManager.getManager().setUserInfo(address());
        CreateOrderActivity order = checkOut();
        TextView now = order.findViewById(R.id.txt_now_total);
        // The other fields are read only once the total shows 55, so they are checked after the
        // screen has its data.
        waitFor(() -> now.getText().toString().contains("55"));
        // 共2件商品 counts the two goods, not the three units (2 + 1).
        assertTrue(((TextView) order.findViewById(R.id.txt_old_total)).getText().toString().startsWith("共2件商品"));
        assertTrue(((TextView) order.findViewById(R.id.txt_addr)).getText().toString().contains("桃园路1号"));

        ((TextView) order.findViewById(R.id.edit_remark)).setText("放门口");
        tap(order.findViewById(R.id.txt_settlement));
        waitFor(() -> !server.table("opti_order").isEmpty());
        Map<String, Object> stored = server.table("opti_order").get(0);
        assertEquals(55.0, ((Number) stored.get("pay_price")).doubleValue(), 0.001);
        assertEquals("王芳", stored.get("real_name"));
        assertEquals("放门口", stored.get("mark"));
        // The expected value is 广东省, 深圳市, 南山区 and 桃园路1号 from `address()`, joined with no
        // separators.
        assertEquals("广东省深圳市南山区桃园路1号", stored.get("user_address"));
        // Settling removes the checked-out rows from the cart table.
        assertTrue(server.table("opti_cart").isEmpty());
        assertTrue(payAsked().contains("55"));

        // the user's orders list it with the time it was made
        OptiOrdersActivity orders = Robolectric.buildActivity(OptiOrdersActivity.class).setup().get();
        // The lookup is retried until the adapter-backed list exists and holds exactly the one new
        // order.
        waitFor(() -> { RecyclerView l = listOf(orders.getWindow().getDecorView(), OptiOrdersAdapter.class); return l != null && l.getAdapter().getItemCount() == 1; });
        RecyclerView list = listOf(orders.getWindow().getDecorView(), OptiOrdersAdapter.class);
        layout(list);
        String time = ((TextView) list.getChildAt(0).findViewById(R.id.txt_create_time)).getText().toString();
        // The time must read as yyyy-MM-dd HH:mm:ss. The text is also the assertion message, so a
        // failure shows what was displayed.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    /**
     * With no address, settling opens the address list instead, no order row is written and both
     * cart rows remain.
     */
    @Test
    public void withoutAnAddressNoOrderIsMade() throws Exception {
        UserAddrManager.getManager().clearUserAddrInfo();
        CreateOrderActivity order = checkOut();
        waitFor(() -> ((TextView) order.findViewById(R.id.txt_now_total)).getText().toString().contains("55"));
        tap(order.findViewById(R.id.txt_settlement));
        // Called before checking for an absence, where no `waitFor` condition could mark that the
        // tap's work is done.
        settle();
        assertEquals(AddressListActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.table("opti_order").isEmpty());
        assertEquals(2, server.table("opti_cart").size());
    }

    /**
     * Buy-now path: goods 43 at price 8 is opened on its detail page, its pop-up is confirmed, and
     * the order screen is built from the intent the detail page starts. The order must hold one
     * unit and the payment pop-up must show 8.0.
     */
    @Test
    public void buysOneNowFromTheGoodsDetail() throws Exception {
        UserAddrManager.getManager().setUserInfo(address());
        server.insert("opti_goods", row("id", "43", "store_name", "毛巾", "price", 8, "ot_price", 10, "stock", 50, "image", "http://127.0.0.1/c.png", "description", "<p>棉</p>", "banners", list()));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, GoodsDetailActivity.class).putExtra("id", "43");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> "毛巾".contentEquals(((TextView) detail.findViewById(R.id.txt_good_title)).getText()));
        tap(detail.findViewById(R.id.txt_buy));
        // At this point the latest pop-up is the one `txt_buy` opened, and its confirm button
        // moves on to the order.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_confirm));
        // A one-element array lets the lambda store the intent, since a lambda can capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, next[0]).setup().get();
        waitFor(() -> ((TextView) order.findViewById(R.id.txt_now_total)).getText().toString().contains("8.0"));
        tap(order.findViewById(R.id.txt_settlement));
        assertTrue(payAsked().contains("8.0"));
        assertEquals(1, ((Number) server.table("opti_order").get(0).get("total_num")).intValue());
    }

    /** A coupon picked on the order screen stays off its total when the points box is then turned off, as the order takes it off. */
    @Test
    public void aPickedCouponStaysOffTheTotalWhenThePointsBoxIsTurnedOff() throws Exception {
        UserAddrManager.getManager().setUserInfo(address());
        // User coupon 5 takes 10 off orders of at least 50. The cart's 55 qualifies, so picking it
        // should bring the total to 55 − 10 = 45.
        server.insert("opti_user_coupon", row("id", "5", "coupon_id", "71", "coupon_price", 10, "use_min_price", 50, "is_use", 0,
                "start_time", "2024.05.01", "end_time", "2024/06/30 00:00:00"));
        CreateOrderActivity order = checkOut();
        TextView now = order.findViewById(R.id.txt_now_total);
        waitFor(() -> now.getText().toString().contains("55"));
        tap(order.findViewById(R.id.line_coupon));
        // The coupon list is built from the intent the order screen started. The total being
        // watched belongs to that earlier order screen, which is still live.
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        RecyclerView list = listOf(coupons.getWindow().getDecorView(), CouponListAdapter.class);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        tap(list.getChildAt(0).findViewById(R.id.txt_receive));
        waitFor(() -> now.getText().toString().contains("45"));

        // Tapping the points box after the coupon is picked must not add the 10 back, so both the
        // screen and the payment stay at 45.
        tap(order.findViewById(R.id.chk_integral));
        assertTrue(now.getText().toString(), now.getText().toString().contains("45"));
        tap(order.findViewById(R.id.txt_settlement));
        assertTrue(payAsked().contains("45"));
    }

    /** The total of the payment pop-up, once the order's answer has shown it. */
    private String payAsked() throws Exception {
        // The latest pop-up can be another one, such as the spec pop-up in the buy-now test. So
        // the wait looks for the pay button before the total is read.
        waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.getContentView().findViewById(R.id.txt_pay) != null;
        });
        return ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_total)).getText().toString();
    }

    /**
     * Address 7 for 王芳 in 广东省深圳市南山区桃园路1号. It is package-visible and static because
     * `GoodsDetailTest` uses it too.
     */
    static AddressInfo address() {
        AddressInfo addr = new AddressInfo();
        addr.setUserAddressId(7);
        addr.setReceiverName("王芳");
        addr.setReceiverPhone(PHONE);
        addr.setRegionProvinceName("广东省");
        addr.setRegionCityName("深圳市");
        addr.setRegionAreaName("南山区");
        addr.setReceiverDetailedAddress("桃园路1号");
        return addr;
    }

    /** Two goods (2 x 12.5 and 1 x 30) in the Opti cart, all selected, 去结算 tapped: the order screen it opens. */
    private CreateOrderActivity checkOut() throws Exception {
        // Prices 12.5 and 30, with cart counts 2 and 1 below, give the 55 every test here waits
        // for.
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", 12.5, "stock", 50, "image", "http://127.0.0.1/a.png"));
        server.insert("opti_goods", row("id", "42", "store_name", "菜油", "price", 30, "stock", 50, "image", "http://127.0.0.1/b.png"));
        server.insert("opti_cart", row("token", "t-shop-1", "product_id", "41", "cart_num", 2, "product_attr_unique", ""));
        server.insert("opti_cart", row("token", "t-shop-1", "product_id", "42", "cart_num", 1, "product_attr_unique", ""));
        signIn();
        SharedPrefUtils.putStrings("yanxuanSwitch", "1");
        SharedPrefUtils.putStrings("youxuanSwitch", "0");
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.xlist_cars);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((CheckBox) cart.findViewById(R.id.chk_select_all)).setChecked(true);
        waitFor(() -> ((TextView) cart.findViewById(R.id.txt_total)).getText().toString().contains("55"));
        tap(cart.findViewById(R.id.txt_settlement));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(cart).getNextStartedActivity()) != null);
        // Fails early if settling went anywhere but the order screen, before that intent is used
        // to build it.
        assertEquals(CreateOrderActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(CreateOrderActivity.class, next[0]).setup().get();
    }
}
