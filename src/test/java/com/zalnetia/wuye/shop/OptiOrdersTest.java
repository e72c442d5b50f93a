/*
 * Checks the Opti order list screen: three orders are seeded, two for the signed-in token and one
 * for another. The test waits for the list to hold two rows, lays it out at a fixed size and reads
 * its texts. optiList walks the view tree depth first and picks the list by its adapter type
 * rather than by an id.
 */
package com.zalnetia.wuye.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.wuye.adapter.OptiOrdersAdapter;
import com.zalnetia.wuye.view.activty.OptiOrdersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** The Opti order list: the user's own orders, each order's status and the total the app adds up from price and postage. */
public class OptiOrdersTest extends ShopCase {

    @Test
    public void listsTheOrdersWithTheirTotals() throws Exception {
        // Order 9001 should total 25.5: total_price 23 plus pay_postage 2.5, for 2 pieces.
        server.insert("opti_order", row("token", "t-shop-1", "order_id", "9001", "add_time", "2024-05-01", "total_num", 2, "total_price", 23, "pay_postage", 2.5,
                "_status", row("_type", 0, "_title", "未支付"), "cartInfo", list(row("cart_num", 2, "productInfo", row("store_name", "大米", "price", 11.5)))));
        server.insert("opti_order", row("token", "t-shop-1", "order_id", "9002", "add_time", "2024-05-02", "total_num", 1, "total_price", 30, "pay_postage", 0,
                "_status", row("_type", 1, "_title", "待发货"), "cartInfo", list(row("cart_num", 1, "productInfo", row("store_name", "菜油", "price", 30)))));
        // Order 9009 belongs to t-other, so its 毛巾 must not appear.
        server.insert("opti_order", row("token", "t-other", "order_id", "9009", "add_time", "2024-05-03", "total_num", 1, "total_price", 8, "pay_postage", 0,
                "_status", row("_type", 1, "_title", "待发货"), "cartInfo", list(row("cart_num", 1, "productInfo", row("store_name", "毛巾", "price", 8)))));
        signIn();
        OptiOrdersActivity screen = Robolectric.buildActivity(OptiOrdersActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The list may not be found before the request answers, so the wait checks for null before
        // the item count.
        waitFor(() -> { RecyclerView l = optiList(root); return l != null && l.getAdapter().getItemCount() == 2; });
        RecyclerView list = optiList(root);
        // An exact 1080 by 4000 size gives room for both rows to be bound before their texts are
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        String shown = texts(list);
        assertTrue(shown, shown.contains("未支付") && shown.contains("待发货") && !shown.contains("毛巾"));
        assertTrue(shown, shown.contains("共计2件  合计") && shown.contains("25.5"));
    }

    private static RecyclerView optiList(View v) {
        // Returns the first match in depth-first order, or null when no view in the tree matches.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof OptiOrdersAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = optiList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
