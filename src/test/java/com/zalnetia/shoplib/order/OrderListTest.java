/*
 * Checks that the order list screen, opened for plain (not group-buy) orders, reads the signed-in
 * user's orders and their goods from the server. It then renders each order as one row of texts
 * and compares the rows with an exact string.
 */
package com.zalnetia.shoplib.order;

import android.content.Intent;

import com.zalnetia.shoplib.activity.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The order list shows the user's orders, newest first, with their counts and amounts. */
public class OrderListTest extends OrdersCase {

    @Test
    public void listsTheUsersOrders() throws Exception {
        signIn();
        // Both orders carry SESSION, so they belong to the user signIn just set; the third row has
        // another session, and its 77000 must not appear.
        Object first = server.insert("shop_order", row("session", SESSION, "status", 1, "payStatus", 0, "payAmount", 28000, "totalAmount", "28000")).get("id");
        Object second = server.insert("shop_order", row("session", SESSION, "status", 1, "payStatus", 0, "payAmount", 6000, "totalAmount", "6000")).get("id");
        server.insert("shop_order", row("session", "other", "status", 1, "payStatus", 0, "payAmount", 77000, "totalAmount", "77000"));
        server.insert("shop_order_goods", row("orderId", first, "goodsId", "g1", "name", "Milk", "price", 12500, "amount", 2, "totalAmount", 25000));
        server.insert("shop_order_goods", row("orderId", first, "goodsId", "g2", "name", "Bread", "price", 3000, "amount", 1, "totalAmount", 3000));
        server.insert("shop_order_goods", row("orderId", second, "goodsId", "g2", "name", "Bread", "price", 3000, "amount", 2, "totalAmount", 6000));
        Intent intent = new Intent(RuntimeEnvironment.application, OrderListActivity.class);
        intent.putExtra("EXTRA_IS_GROUP_BUY", false);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // The answer arrives on a network thread, so this waits for a row showing the first
        // order's amount; the null check covers the moment before the list exists.
        waitFor(() -> list(activity) != null && rows(list(activity)).contains("28"));
        String shown = rows(list(activity));
        // Collapsing runs of | drops the gaps left by empty texts. The newer order comes first,
        // and amounts appear divided by 1000, e.g. 28000 as 28.00; the 3 pieces come from amounts
        // 2 and 1.
        assertEquals("待付款|￥3.00|x2|共计2件|6.00|\n待付款|￥12.50|x2|￥3.00|x1|共计3件|28.00|\n", shown.replaceAll("\\|+", "|"));
    }
}
