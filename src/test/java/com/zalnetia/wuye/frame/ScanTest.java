/*
 * Tests the scan screen by feeding it a generated QR image through its gallery pick, and the home
 * screen by answering its scanner request with a code string. Channel codes that carry a goodIds
 * list claim each listed coupon on the test server, at most once per user. Other channel codes go
 * back to the caller as the code extra, and the home then looks up the channel's goods and offers
 * them in a buy dialog. Each home path ends by reopening the scanner or by leaving a dialog up,
 * and scannerOpened tells which.
 */
package com.zalnetia.wuye.frame;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.qr.ScanActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a code from a picture: a channel's coupons are claimed, other channel codes go back to the caller, whose goods the home offers. */
public class ScanTest extends FrameTestCase {

    @Test
    public void claimsTheCouponsOfAChannelCodeOnce() throws Exception {
        signIn("u1", "13800000001", null);
        // Coupon 12 has stock and coupon 34 has none. The code lists both, joined by a plus sign,
        // so only coupon 12 can be claimed.
        server.insert("shop_coupon", row("couponId", "12", "stock", "5", "faceValue", "10"));
        server.insert("shop_coupon", row("couponId", "34", "stock", "0", "faceValue", "20"));
        String code = "http://shop.example/#/channelsQrcode?goodIds=12+34&ActivityNo=A7";

        ScanActivity screen = scan(code);
        // The screen finishes once the claim has been made.
        waitFor(screen::isFinishing);
        // There is one user-coupon row for coupon 12, and its stock drops from 5 to 4; the stock
        // stays a string, as it was seeded.
        assertEquals(1, server.where("shop_user_coupon", "couponId", "12").size());
        assertEquals("4", server.first("shop_coupon", "couponId", "12").get("stock"));

        ScanActivity again = scan(code);
        // A second scan of the same code leaves a dialog with the no-repeat-claim message instead
        // of finishing, and it adds no second row.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不能重复领取"));
        assertEquals(1, server.where("shop_user_coupon", "couponId", "12").size());
    }

    @Test
    public void aChannelCodeWithoutAnActivityClaimsItsCoupons() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("shop_coupon", row("couponId", "12", "stock", "5", "faceValue", "10"));
        // This code has no ActivityNo parameter, and the claim still goes through.
        ScanActivity screen = scan("http://shop.example/#/channelsQrcode?goodIds=12");
        waitFor(screen::isFinishing);
        assertEquals(1, server.where("shop_user_coupon", "couponId", "12").size());
    }

    @Test
    public void aCodeWithNothingLeftTellsWhy() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("shop_coupon", row("couponId", "34", "stock", "0", "faceValue", "20"));
        // The only listed coupon has zero stock, so a dialog says the coupons are all taken.
        scan("http://shop.example/#/channelsQrcode?goodIds=34&ActivityNo=B1");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已被领光"));
    }

    @Test
    public void anotherChannelCodeGoesBackToTheCaller() throws Exception {
        // A channel code without the hash route or goodIds is not a coupon code, so the screen
        // returns it unchanged as the code extra with RESULT_OK. The test does not sign in.
        ScanActivity screen = scan("http://shop.example/channelsQrcode?channelsId=9");
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("http://shop.example/channelsQrcode?channelsId=9", shadowOf(screen).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void aChannelGoodsCodeScannedFromTheHomeOffersItsGoods() throws Exception {
        signIn("u1", "13800000001", null);
        // Channel 9 and the apples goods are seeded, and the buy dialog is recognised by the
        // goods' spec text.
        server.insert("channels_qr_code", row("channelsId", "9", "channelsTypeId", "7"));
        server.insert("shop_goods", apples());
        scanFromHome("http://shop.example/channelsQrcode?channelsId=9");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "五斤装"));
    }

    @Test
    public void aChannelCodeWithoutGoodsClosesTheWaitAndScansAgain() throws Exception {
        signIn("u1", "13800000001", null);
        // Channel 8 has no row on the server, so there are no goods: the home must close its
        // waiting dialog and reopen the scanner.
        HomeActivity home = scanFromHome("http://shop.example/channelsQrcode?channelsId=8");
        waitFor(() -> scannerOpened(home));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedAddTakesBackAllTheChosenGoods() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("channels_qr_code", row("channelsId", "9", "channelsTypeId", "7"));
        server.insert("shop_goods", apples());
        // u1's cart on the server already holds 3 of goods 7, marked as selected.
        server.insert("shop_cart", row("session", "s-u1", "goodsId", "7", "quantity", 3, "isSelect", "true"));
        HomeActivity home = scanFromHome("http://shop.example/channelsQrcode?channelsId=9");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "五斤装"));
        // The client-side cart count is read before the dialog's taps, so the test can check
        // afterwards that the taps left it unchanged.
        int before = CartManager.getInstance().getGoodsCount("7");
        android.view.View buy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Two add taps raise the chosen quantity, then the buy button tries to add the goods.
        // After the scanner reopens, the server cart must still hold 3 and the local count must
        // equal the count from before the taps.
        tap(buy.findViewById(R.id.iv_add));
        tap(buy.findViewById(R.id.iv_add));
        tap(buy.findViewById(R.id.tv_buyshop));
        waitFor(() -> scannerOpened(home));
        assertEquals("3", server.first("shop_cart", "goodsId", "7").get("quantity").toString());
        assertEquals(before, CartManager.getInstance().getGoodsCount("7"));
    }

    @Test
    public void aBuyRefusedByTheOrderCheckSaysWhyAndScansAgain() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("channels_qr_code", row("channelsId", "9", "channelsTypeId", "7"));
        server.insert("shop_goods", apples());
        HomeActivity home = scanFromHome("http://shop.example/channelsQrcode?channelsId=9");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "五斤装"));
        // The server's goods row is changed after the dialog has shown it, so the stock check made
        // at buy time sees zero inventory.
        server.first("shop_goods", "id", "7").put("inventory", 0);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_buyshop));
        waitFor(() -> scannerOpened(home));
        // The latest dialog is the progress dialog shown during the check. It must be closed
        // again, and the toast gives the low-stock reason.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("商品库存不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOldUserBuyingNewUserGoodsIsAskedBeforeScanningOn() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("channels_qr_code", row("channelsId", "9", "channelsTypeId", "7"));
        Map<String, Object> goods = apples();
        // The goods are marked new-user only, with activity label 2.
        goods.put("isNewUser", "1");
        goods.put("activityLabel", "2");
        server.insert("shop_goods", goods);
        HomeActivity home = scanFromHome("http://shop.example/channelsQrcode?channelsId=9");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "五斤装"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_buyshop));
        settle();
        // After settling, a dialog with the old-user warning is showing and the scanner has not
        // been reopened, so scanning on waits for the user's answer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "老用户无法享受新用户专享优惠"));
        assertFalse(scannerOpened(home));
    }

    /**
     * Goods row 7 has price 12500 and inventory 5. Its spec text is what the tests look for to
     * know that the buy dialog is up.
     */
    static Map<String, Object> apples() {
        return row("id", "7", "goodsName", "红富士苹果", "price", 12500, "inventory", 5, "status", "1",
                "unit", "斤", "spec", "五斤装", "urls", Collections.singletonList("http://127.0.0.1/a.png"));
    }

    /** Opens the home, taps its scan button and answers the scanner with the code. */
    HomeActivity scanFromHome(String code) throws Exception {
        // Camera and storage permissions are granted up front so that the scan button can reach
        // the scanner request.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup().get();
        // Lets the home's first main-looper work run before the tap.
        settle();
        tap(home.findViewById(R.id.btn_scan));
        ShadowActivity.IntentForResult scanner = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner itself never runs. Its result goes straight to the home, with the code in
        // the same code extra that ScanActivity returns.
        shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("code", code));
        return home;
    }

    /** Whether the home has opened the scanner since last asked (the permission requests it makes are passed over). */
    static boolean scannerOpened(HomeActivity home) {
        // Drains queued for-result starts one by one, skipping any with a null component or
        // another class, and returns true at the first ScanActivity. Starts queued after that one
        // stay queued.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && ScanActivity.class.getName().equals(next.intent.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** Opens the scanner and picks a picture of the code from the gallery. */
    static boolean shows(android.view.View v, String text) {
        // True when any view under v shows the given text.
        return findText(v, text) != null;
    }

    /**
     * Starts the scan screen, clicks its gallery button, and answers the pick with a freshly drawn
     * 300 by 300 QR image of text, saved as a temporary PNG.
     */
    ScanActivity scan(String text) throws Exception {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        ScanActivity screen = controller.get();
        screen.findViewById(R.id.choose_qrcde_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // One pixel per matrix cell: set cells are drawn black (0) and clear cells white
        // (0xffffff).
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        File file = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", file);
        // The path goes in the select_result string list as its only entry.
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath())));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Fails at once if the screen could not read the picture, instead of waiting for a result
        // that would never come.
        assertTrue(ShadowDialog.getLatestDialog() == null || !shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择有效的二维码"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the scanner's pause before it acts
        return screen;
    }
}
