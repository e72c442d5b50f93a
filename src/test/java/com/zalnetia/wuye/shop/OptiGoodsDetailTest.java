/*
 * Drives the Opti goods detail screen against the test server. open seeds one goods with sizes S
 * and L, starts the screen on it and waits for the title. attrPopup taps the add-to-cart button
 * and lays out the attribute popup. Each test then taps sizes, quantity and confirm, and reads the
 * server's opti_cart table. Both tests call open first, because attrPopup needs a screen whose
 * goods have loaded.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An Opti goods detail: choose a size, the popup shows its price and stock, add two to the cart, then two more. */
public class OptiGoodsDetailTest extends ShopCase {

    @Test
    public void addsTheChosenSizeToTheCart() throws Exception {
        GoodsDetailActivity screen = open();
        View popup = attrPopup(screen);
        TagFlowLayout sizes = popup.findViewById(R.id.recy_attrb_values);
        // The tags follow the attr_values order S,L, and each text is followed by a bar, as the
        // expected string shows.
        assertEquals("S|L|", texts(sizes));
        // Index 1 is L, so its seeded value row gives stock 5 and price 88 rather than the goods'
        // own 79.
        tap(sizes.getChildAt(1));
        TextView stock = popup.findViewById(R.id.txt_stock);
        waitFor(() -> "库存5件".contentEquals(stock.getText()));
        assertTrue(String.valueOf(((TextView) popup.findViewById(R.id.txt_price)).getText()).contains("88"));
        // One tap of txt_add raises the quantity to 2, which the cart row's cart_num must show.
        tap(popup.findViewById(R.id.txt_add));
        tap(popup.findViewById(R.id.txt_confirm));
        waitFor(() -> !server.table("opti_cart").isEmpty());
        Map<String, Object> cart = server.table("opti_cart").get(0);
        // The cart stores the value row's unique, u-L, not the size name.
        assertEquals("u-L", cart.get("product_attr_unique"));
        assertEquals(2, ((Number) cart.get("cart_num")).intValue());
        assertTrue(String.valueOf(((TextView) screen.findViewById(R.id.txt_select_size)).getText()).contains("L"));

        // The confirm tapped next is on the popup view captured earlier, so that content must come
        // back with quantity 2 still set; 2 + 2 gives the awaited 4 in the same cart row.
        tap(screen.findViewById(R.id.txt_add_car));
        tap(popup.findViewById(R.id.txt_confirm));
        waitFor(() -> ((Number) server.table("opti_cart").get(0).get("cart_num")).intValue() == 4);
    }

    @Test
    public void noSizeChosenNothingIsAdded() throws Exception {
        View popup = attrPopup(open());
        tap(popup.findViewById(R.id.txt_confirm));
        // Settles before checking, so an add that did go out would already have reached opti_cart.
        settle();
        assertEquals("请选择商品规格", lastToast());
        assertTrue(server.table("opti_cart").isEmpty());
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        // Prefers the shadow's recorded text; when that is null, the toast view's texts are joined
        // and their bar separators removed.
        return t == null ? null : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : texts(t.getView()).replace("|", "");
    }

    private GoodsDetailActivity open() throws Exception {
        server.insert("opti_goods", row("id", "51", "store_name", "T恤", "price", 79, "ot_price", 99, "stock", 20, "unit_name", "件",
                "image", "http://127.0.0.1/t.png", "description", "<p>棉</p>", "banners", list()));
        server.insert("opti_attr", row("product_id", "51", "attr_name", "尺码", "attr_values", "S,L"));
        server.insert("opti_attr_value", row("product_id", "51", "suk", "S", "unique", "u-S", "price", "79", "stock", "15", "image", "http://127.0.0.1/s.png"));
        server.insert("opti_attr_value", row("product_id", "51", "suk", "L", "unique", "u-L", "price", "88", "stock", "5", "image", "http://127.0.0.1/l.png"));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, GoodsDetailActivity.class).putExtra("id", "51");
        // setup runs the activity through create, start and resume, and the wait on the title
        // means the goods request has been answered before any tap.
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> "T恤".contentEquals(((TextView) screen.findViewById(R.id.txt_good_title)).getText()));
        return screen;
    }

    /** Taps 加入购物车 and returns the attribute popup it shows, laid out. */
    private static View attrPopup(GoodsDetailActivity screen) throws Exception {
        tap(screen.findViewById(R.id.txt_add_car));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The attribute rows are laid out so their TagFlowLayout of values exists for
        // findViewById.
        RecyclerView attrs = popup.getContentView().findViewById(R.id.recy_attr);
        ShoppingCarTest.lay(attrs);
        return popup.getContentView();
    }
}
