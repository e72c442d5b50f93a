/*
 * Seeds two goods and the user's selected cart rows, then opens the cart and waits for the total
 * computed from the server's answer. It taps the add control on one row and checks both the new
 * total and the quantity stored on the server.
 */
package com.zalnetia.shoplib.order;

import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShoppingCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart lists the user's goods, a tap on "+" adds one on the server and the total follows. */
public class ShoppingCarTest extends OrdersCase {

    @Test
    public void listsGoodsAndTotalFollowsCountChange() throws Exception {
        signIn();
        server.insert("shop_goods", row("id", "g1", "goodsName", "Milk", "price", "12500", "inventory", "9"));
        server.insert("shop_goods", row("id", "g2", "goodsName", "Bread", "price", "3000", "inventory", "9"));
        server.insert("shop_cart", row("session", SESSION, "goodsId", "g1", "quantity", 2, "isSelect", "true"));
        server.insert("shop_cart", row("session", SESSION, "goodsId", "g2", "quantity", 1, "isSelect", "true"));
        Intent intent = new Intent(RuntimeEnvironment.application, ShoppingCarActivity.class);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class, intent).setup().get();
        TextView total = (TextView) activity.findViewById(R.id.tv_pay_payments);
        // 12500 times 2 plus 3000 is 28000, shown as 28.00; reaching this total also means the
        // list has been filled.
        waitFor(() -> "28.00".equals(total.getText().toString()));
        RecyclerView list = list(activity);
        String shown = rows(list);
        assertTrue(shown, shown.contains("Milk") && shown.contains("Bread"));

        // Rows are matched by their text, since their order in the list is not asserted.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Bread")) tap(list.getChildAt(i).findViewById(R.id.fl_car));
        }
        // One more Bread at 3000 brings the total to 31000, shown as 31.00, and the server row's
        // quantity goes from 1 to 2.
        waitFor(() -> "31.00".equals(total.getText().toString()));
        assertEquals("2", String.valueOf(server.where("shop_cart", "goodsId", "g2").get(0).get("quantity")));
    }
}
