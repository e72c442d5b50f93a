/*
 * Tests the sample form screen, which holds an editable form fragment in layout_form and a
 * read-only one in layout_form_display. One test checks that every item label appears in both
 * forms and that uploading with no picture still reports success. The other test picks a picture
 * through the image selector's result and uploads it. It then checks that the uploaded file's URL
 * reaches both fragments' JSON and a picture cell in the read-only grid.
 */
package com.zalnetia.wuye.frame;

import android.app.Activity;
import android.content.Intent;

import com.zalnetia.core.view.form.GeneralFormFragment;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.other.FormTestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sample form shows each kind of item, editable and read-only, and uploads its pictures. */
public class FormTest extends FrameTestCase {

    @Test
    public void showsEveryKindOfItem() throws Exception {
        FormTestActivity screen = Robolectric.buildActivity(FormTestActivity.class).setup().get();
        settle();
        // Each label must be shown somewhere on the screen and also inside the read-only form. A
        // label missing from either fails with that label as the message.
        for (String label : new String[]{"输入文本", "输入多行文本", "单选项", "多选项", "二级联动", "时间日期选择", "日期选择", "时间选择"}) {
            assertTrue(label, shows(screen, label));
            assertTrue(label, findText(screen.findViewById(R.id.layout_form_display), label) != null);
        }
        screen.findViewById(R.id.bt_upload).performClick();
        assertEquals("文件上传成功", ShadowToast.getTextOfLatestToast());
        // with no picture nothing is uploaded (a request of an earlier test may still come in late)
        assertTrue(server.where("_requests", "_path", "wuye/home/uploadImage").isEmpty());
    }

    @Test
    public void aPicturePickedIntoTheFormIsUploaded() throws Exception {
        FormTestActivity screen = Robolectric.buildActivity(FormTestActivity.class).setup().get();
        settle();
        // The add cell of the editable form starts the image selector for a result.
        findText(screen.findViewById(R.id.layout_form), "添加").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File picture = File.createTempFile("form", ".jpg");
        // The selector's answer is faked with one temp file path under select_result.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));

        screen.findViewById(R.id.bt_upload).performClick();
        waitFor(() -> "文件上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // One picture gives exactly one wuye_upload row.
        assertEquals(1, server.table("wuye_upload").size());
        // The expected URL joins the server base, the upload folder and the new row's id. For
        // example, id 7 gives the base followed by upload/7.jpg.
        String url = server.url() + "upload/" + server.table("wuye_upload").get(0).get("id") + ".jpg";
        settle();
        // Both the editable and the read-only fragment must carry the URL in their JSON.
        for (int form : new int[]{R.id.layout_form, R.id.layout_form_display}) {
            assertTrue(((GeneralFormFragment) screen.getSupportFragmentManager().findFragmentById(form)).getJsonData().contains(url));
        }
        assertTrue(hasImage(screen.findViewById(R.id.layout_form_display)));
    }

    /** A picture cell shown in a picture grid. */
    static boolean hasImage(android.view.View v) {
        // Only a shown RecyclerView has its direct children checked for an ImageView, so a lone
        // ImageView outside a grid never counts.
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown()) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (((android.view.ViewGroup) v).getChildAt(i) instanceof android.widget.ImageView) return true;
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasImage(((android.view.ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
