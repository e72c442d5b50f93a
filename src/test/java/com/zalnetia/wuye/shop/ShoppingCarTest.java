/*
 * Tests the Opti cart screen against seeded server rows. openCart gives the signed-in user two
 * goods, 2 x 12.5 and 1 x 30, and puts a third good in another token's cart. Selecting all brings
 * the total to 55. The tests then change a count, delete a row, and use edit mode both alone and
 * with a second cart screen open. Each test checks what the server stores and what the screen
 * shows, polling with waitFor because every change goes through a network reply.
 */
package com.zalnetia.wuye.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.ShoppingCarActivity;
import com.zalnetia.wuye.view.fragment.StrictShoppingCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Opti cart: select all, the total the app works out over the server's prices, a count change, deletes, another cart open at once. */
public class ShoppingCarTest extends ShopCase {

    @Test
    public void totalsTheSelectedGoodsAndChangesACount() throws Exception {
        // The cart opens with nothing selected, so the total must not yet hold the 55 of both
        // goods.
        RecyclerView list = openCart();
        TextView total = list.getRootView().findViewById(R.id.txt_total);
        assertTrue(total.getText().toString(), !total.getText().toString().contains("55"));

        ((CheckBox) list.getRootView().findViewById(R.id.chk_select_all)).setChecked(true);
        // Total with all selected: 2 x 12.5 + 1 x 30 = 25 + 30 = 55.
        waitFor(() -> total.getText().toString().contains("55"));

        // Rows exist only after a layout pass, so the list is laid out before a row's button is
        // reached.
        lay(list);
        tap(list.getChildAt(0).findViewById(R.id.txt_add));
        // The + sends the new count, 2 + 1 = 3, to the server first. The screen total is checked
        // only after that.
        waitFor(() -> ((Number) server.first("opti_cart", "product_id", "41").get("cart_num")).intValue() == 3);
        // With 3 x 12.5 = 37.5, the total becomes 37.5 + 30 = 67.5.
        waitFor(() -> total.getText().toString().contains("67.5"));
    }

    /** A count box emptied by hand: + goes on from the cart's count. */
    @Test
    public void plusOnAnEmptiedCountBoxAddsToTheCartCount() throws Exception {
        RecyclerView list = openCart();
        // settle lets pending loads answer first, so a late reload cannot undo the emptied box.
        settle();
        lay(list);
        ((TextView) list.getChildAt(0).findViewById(R.id.edit_num)).setText("");
        tap(list.getChildAt(0).findViewById(R.id.txt_add));
        // An empty box still gives 3, so + works from the cart's count of 2, not from the box.
        waitFor(() -> ((Number) server.first("opti_cart", "product_id", "41").get("cart_num")).intValue() == 3);
        // The list is laid out again so that the row shows the updated count.
        lay(list);
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.edit_num)).getText().toString());
    }

    @Test
    public void deletesACheckedItemAndTakesItOffTheTotal() throws Exception {
        RecyclerView list = openCart();
        TextView total = list.getRootView().findViewById(R.id.txt_total);
        ((CheckBox) list.getRootView().findViewById(R.id.chk_select_all)).setChecked(true);
        waitFor(() -> total.getText().toString().contains("55"));

        lay(list);
        // A row's delete asks first. txt_center in the latest popup confirms it.
        tap(list.getChildAt(0).findViewById(R.id.txt_delete));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.txt_center));
        // Only product 42's row should stay, in the list and in the user's server rows.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.where("opti_cart", "token", "t-shop-1").size());
        assertEquals("42", String.valueOf(server.where("opti_cart", "token", "t-shop-1").get(0).get("product_id")));
        // Once product 41 is gone, the selected total is just 1 x 30 = 30.
        assertTrue(total.getText().toString(), total.getText().toString().contains("30"));
    }

    @Test
    public void editModeDeletesTheSelectedGoods() throws Exception {
        RecyclerView list = openCart();
        View screen = list.getRootView();
        // Edit mode turns the settlement button into a delete button, as the next check shows.
        tap(screen.findViewById(R.id.tv_shop_edit));
        TextView settle = screen.findViewById(R.id.txt_settlement);
        assertEquals("删除", settle.getText().toString());
        ((CheckBox) screen.findViewById(R.id.chk_select_all)).setChecked(true);
        // Every row must be selected before the delete, or it would remove less than the whole
        // cart.
        waitFor(() -> ((TextView) screen.findViewById(R.id.txt_total)).getText().toString().contains("55"));
        tap(settle);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_center));
        // Both conditions are polled together: the server delete and the list refresh come back
        // separately.
        waitFor(() -> server.where("opti_cart", "token", "t-shop-1").isEmpty() && list.getAdapter().getItemCount() == 0);
        // The delete touches only the signed-in token's rows; the other user's 毛巾 row stays.
        assertEquals(1, server.where("opti_cart", "token", "t-other").size());
    }

    /** A cart left open below another (cart, goods, cart again): selecting all in one leaves the other's goods and total as they were. */
    @Test
    public void anotherOpenCartsSelectionLeavesThisOneAlone() throws Exception {
        RecyclerView list = openCart();
        // A second cart screen is opened while the first is still open. Selecting all there must
        // not change the first screen's selection or its total.
        ShoppingCarActivity other = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) other.findViewById(R.id.xlist_cars)).getAdapter().getItemCount() == 2);
        ((CheckBox) other.findViewById(R.id.chk_select_all)).setChecked(true);
        waitFor(() -> ((TextView) other.findViewById(R.id.txt_total)).getText().toString().contains("55"));
        settle();
        TextView total = list.getRootView().findViewById(R.id.txt_total);
        // The first cart's total still leaves out the 55 that the second screen shows.
        assertTrue(total.getText().toString(), !total.getText().toString().contains("55"));
    }

    /** Both carts: after a change of tab, one tap on 编辑 turns the new tab's cart to edit mode. */
    @Test
    public void editTakesOneTapAfterATabChange() throws Exception {
        signIn();
        // Both switches are set to 0 here, unlike openCart, which sets the first one to 1.
        SharedPrefUtils.putStrings("yanxuanSwitch", "0");
        SharedPrefUtils.putStrings("youxuanSwitch", "0");
        SharedPrefUtils.putStrings("freightAmount", "10");
        ShoppingCarActivity screen = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        TextView edit = screen.findViewById(R.id.tv_shop_edit);
        tap(edit);
        assertEquals("完成", edit.getText().toString());
        ((TabLayout) screen.findViewById(R.id.tab_orders)).getTabAt(0).select();
        settle();
        // After a tab change the button is back to 编辑, so a single tap must be enough to enter
        // edit mode again.
        assertEquals("编辑", edit.getText().toString());
        tap(edit);
        assertEquals("完成", edit.getText().toString());
        View strict = null;
        // The Strict fragment is found among the activity's fragments, so its own settlement
        // button can be checked.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof StrictShoppingCarFragment) strict = f.getView();
        assertEquals("删除", ((TextView) strict.findViewById(R.id.txt_settlement)).getText().toString());
    }

    /** Two goods in the user's Opti cart (2 x 12.5 and 1 x 30; another resident's 毛巾 is not his), the cart screen showing only that shop. */
    private RecyclerView openCart() throws Exception {
        // Only the price fields feed the totals checked here. The image URLs point at the loopback
        // address.
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", 12.5, "ot_price", 15, "stock", 50, "image", "http://127.0.0.1/a.png"));
        server.insert("opti_goods", row("id", "42", "store_name", "菜油", "price", 30, "ot_price", 35, "stock", 50, "image", "http://127.0.0.1/b.png"));
        server.insert("opti_goods", row("id", "43", "store_name", "毛巾", "price", 8, "stock", 50, "image", "http://127.0.0.1/c.png"));
        server.insert("opti_cart", row("token", "t-shop-1", "product_id", "41", "cart_num", 2, "product_attr_unique", ""));
        server.insert("opti_cart", row("token", "t-shop-1", "product_id", "42", "cart_num", 1, "product_attr_unique", ""));
        // This row belongs to another token, so the signed-in user's cart shows exactly two rows.
        server.insert("opti_cart", row("token", "t-other", "product_id", "43", "cart_num", 1, "product_attr_unique", ""));
        signIn();
        // These switches decide which shop the cart screen shows. This pair gives the Opti cart
        // that the tests expect.
        SharedPrefUtils.putStrings("yanxuanSwitch", "1");
        SharedPrefUtils.putStrings("youxuanSwitch", "0");
        ShoppingCarActivity screen = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.xlist_cars);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /**
     * Measures and lays the list out at 1080 x 4000, tall enough for every row to be made. The
     * other cart tests reuse it.
     */
    static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
