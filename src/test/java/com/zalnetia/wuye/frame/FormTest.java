package com.zalnetia.wuye.frame;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.other.FormTestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sample form shows each kind of item, editable and read-only, and uploads its pictures (a
 * picture can't be picked into it here: both forms' picture pickers land in the editable form's
 * containers, see the report).
 */
public class FormTest extends FrameTestCase {

    @Test
    public void showsEveryKindOfItem() throws Exception {
        FormTestActivity screen = Robolectric.buildActivity(FormTestActivity.class).setup().get();
        settle();
        for (String label : new String[]{"输入文本", "输入多行文本", "单选项", "多选项", "二级联动", "时间日期选择", "日期选择", "时间选择"}) {
            assertTrue(label, shows(screen, label));
            assertTrue(label, findText(screen.findViewById(R.id.layout_form_display), label) != null);
        }
        screen.findViewById(R.id.bt_upload).performClick();
        assertEquals("文件上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("_requests").isEmpty());
    }
}
