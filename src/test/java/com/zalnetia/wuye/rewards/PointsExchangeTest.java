/*
 * Tests the points-for-receipt flow. The list shows each application by its state, given points or
 * refusal reason. A new application is checked in a fixed order: amount, merchant, time, then
 * photo, each with its own toast. The photo is supplied through a faked picker result, and the
 * upload and stored row are checked. The second test removes the saved mall and expects choosing a
 * merchant to ask for a mall first. find is a depth-first search for a view by its exact text.
 */
package com.zalnetia.wuye.rewards;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.ConsumerAgenciesActivity;
import com.zalnetia.wuye.view.activty.IntegralExchangeAvtivity;
import com.zalnetia.wuye.view.activty.IntegralExchangeListAvtivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points for a receipt: the user's applications, and a new one with its photo, merchant, time and amount. */
public class PointsExchangeTest extends RewardsCase {

    @Test
    public void listsTheApplicationsAndSendsANewOne() throws Exception {
        signIn();
        RespShopMalls.ShopMallInfo mall = new RespShopMalls().new ShopMallInfo();
        mall.setId(1);
        mall.setMallName("万达广场");
        ShopMallsManager.getManager().saveShopMallInfo(mall);
        // One union merchant is the only row the merchant list should show.
        server.insert("union", row("id", "31", "merchantName", "星巴克", "sourceType", 1));
        // One application was accepted with 50 points and one refused with a reason. The list must
        // show each by its state.
        server.insert("rw_give_point", row("session", SESSION, "state", 3, "givePoint", 50, "createAt", 1714550400000L));
        server.insert("rw_give_point", row("session", SESSION, "state", 2, "refusal", "小票不清晰", "createAt", 1714636800000L));
        IntegralExchangeListAvtivity list = Robolectric.buildActivity(IntegralExchangeListAvtivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_integral_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        String shown = rows(rows);
        assertTrue(shown, shown.contains("已赠送|50积分|") && shown.contains("已拒绝|小票不清晰|"));

        tap(list.findViewById(R.id.tv_already_presented));
        IntegralExchangeAvtivity screen = Robolectric.buildActivity(IntegralExchangeAvtivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The empty form is submitted first, and each field is then filled in the order the checks
        // demand.
        tap(screen.findViewById(R.id.tv_submit_to));
        assertEquals("请填写输入金额", lastToast());

        ((EditText) screen.findViewById(R.id.tv_amount)).setText("88");
        tap(screen.findViewById(R.id.tv_submit_to));
        assertEquals("请选择消费机构", lastToast());
        tap(screen.findViewById(R.id.select_consumeption));
        ConsumerAgenciesActivity merchants = Robolectric.buildActivity(ConsumerAgenciesActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView names = merchants.findViewById(R.id.list_consumer);
        waitFor(() -> names.getAdapter().getItemCount() == 1);
        rows(names);
        // The merchant is ticked and confirmed with the title bar's right text. Its name must then
        // appear in the form.
        tap(names.getChildAt(0).findViewById(R.id.chk_sel));
        tap(merchants.findViewById(R.id.right_text));
        assertEquals("星巴克", ((TextView) screen.findViewById(R.id.select_consumeption)).getText().toString());
        tap(screen.findViewById(R.id.tv_submit_to));
        assertEquals("请选择消费时间", lastToast());

        tap(screen.findViewById(R.id.select_time));
        // The date dialog is confirmed with its default value, which is enough to pass the time
        // check.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        tap(screen.findViewById(R.id.tv_submit_to));
        assertEquals("请先添加图片", lastToast());

        // Adding a photo starts the picker for a result rather than reading files itself.
        tap(find(screen.findViewById(R.id.it_picker_view), "添加"));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        // A temp file of three bytes stands in as the picked image. It is handed back as the
        // picker's selection list.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, picked));
        tap(screen.findViewById(R.id.tv_submit_to));
        waitFor(() -> screen.isFinishing());
        assertEquals("上传成功", lastToast());
        // Index 2 is the new application, after the two seeded rows.
        Map<String, Object> sent = server.table("rw_give_point").get(2);
        assertEquals("88", sent.get("posAmount"));
        assertEquals("星巴克", sent.get("merchantName"));
        // The stored voucher JSON must point at an uploaded path, showing the photo was uploaded
        // before the application was sent.
        assertTrue(String.valueOf(sent.get("voucherListJson")).contains("/upload/"));
        // The list screen from earlier must grow to 3 rows once the new application is saved.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void asksForTheMallBeforeItsMerchants() throws Exception {
        signIn();
        // Removing the saved mall from the preferences makes the merchant picker refuse to open.
        SPUtils.getInstance("com.ysh.spcache").remove("myShopMall");
        IntegralExchangeAvtivity screen = Robolectric.buildActivity(IntegralExchangeAvtivity.class).setup().get();
        tap(screen.findViewById(R.id.select_consumeption));
        assertEquals("请先选择商场", lastToast());
    }

    /** The view under root that shows the text. */
    static View find(View root, String text) {
        // The root itself is checked first, so find returns the first match in depth-first order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        // null means no view under root shows exactly that text.
        return null;
    }
}
