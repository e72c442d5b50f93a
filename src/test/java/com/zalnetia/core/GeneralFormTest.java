/*
 * Drives the general form fragment inside a Robolectric host activity. The form is built from a
 * JSON array of two text items. Validation is checked before and after input, and a row tap is
 * followed to the text-input screen. Typed text is then fed back through onActivityResult, the way
 * that screen's result would arrive. One fragment instance and its view carry the state through
 * every step, so each assertion depends on the results delivered before it.
 */
package com.zalnetia.core;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.activity.common.MultiInputActivity;
import com.zalnetia.core.entity.other.ValidateResult;
import com.zalnetia.core.lib.R;
import com.zalnetia.core.view.form.FormItem;
import com.zalnetia.core.view.form.GeneralFormFragment;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filling and checking the general form: required items and the phone number format. */
public class GeneralFormTest extends AppTestCase {

    /**
     * Both items have style type "1". The first has mustSwitchStatus "1" and is reported as
     * required while empty. The second has "0" and a format set; it is rejected only once it holds
     * text.
     */
    private static final String FORM = "[{\"formId\":\"f1\",\"mustSwitchStatus\":\"1\",\"style\":{\"type\":\"1\",\"label\":\"联系人\",\"tip\":\"请输入\"}},"
            + "{\"formId\":\"f2\",\"mustSwitchStatus\":\"0\",\"style\":{\"type\":\"1\",\"label\":\"电话\",\"format\":\"9\"}}]";

    /**
     * Builds the result Intent the fragment reads back from text input. The typed text goes under
     * the image-list key, and the row index goes as a string under the trans-message key. So row 0
     * targets the first item and row 1 the second.
     */
    private static Intent typed(String text, int row) {
        Intent data = new Intent();
        data.putExtra("REQUEST_RESULT_IMAGE_LIST_KEY", text);
        data.putExtra("REQUEST_RESULT_DATA_FOR_TRANS_MESSAGE_KEY", String.valueOf(row));
        return data;
    }

    @Test
    public void aRowIsFilledThroughTheTextInputAndTheFormIsChecked() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GeneralFormFragment form = new GeneralFormFragment();
        form.setFragmentManager(host.getSupportFragmentManager());
        form.setData(FORM);
        // commitNow attaches the fragment synchronously, so getView and its rows exist on the next
        // lines without any waiting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();

        // No input has been given yet, so the required first item is empty and the error message
        // names its label.
        ValidateResult vr = form.validateForm();
        assertFalse(vr.isSuccess());
        assertEquals("联系人为必填项，请处理！", vr.errorMsg);

        // The fragment's root view holds one child per form item, which gives two here.
        ViewGroup rows = (ViewGroup) form.getView();
        assertEquals(2, rows.getChildCount());
        // Tapping the first row starts the multi-line input screen. The test reads that launch
        // Intent back instead of running the screen.
        rows.getChildAt(0).performClick();
        Intent input = shadowOf(host).getNextStartedActivity();
        assertEquals(MultiInputActivity.class.getName(), input.getComponent().getClassName());
        MultiInputActivity.InputLaunchParam param = (MultiInputActivity.InputLaunchParam) input.getSerializableExtra("EXTRA_LAUNCH_PARAM");
        assertEquals("联系人", param.title);

        // Delivers the input screen's result by hand with the multi-text request code. The text
        // shows up in row 0's item_content view, and the required check then passes.
        form.onActivityResult(FormItem.REQUEST_CODE_MUL_TEXT, Activity.RESULT_OK, typed("王先生", 0));
        assertEquals("王先生", ((TextView) rows.getChildAt(0).findViewById(R.id.item_content)).getText().toString());
        assertTrue(form.validateForm().isSuccess());

        // "12345" in the second row fails the format check even though that item is not required.
        // The eleven-digit number on the next call replaces it and passes.
        form.onActivityResult(FormItem.REQUEST_CODE_MUL_TEXT, Activity.RESULT_OK, typed("12345", 1));
        assertEquals("电话必须为手机号码格式，请修改！", form.validateForm().errorMsg);
        form.onActivityResult(FormItem.REQUEST_CODE_MUL_TEXT, Activity.RESULT_OK, typed("13812345678", 1));
        assertTrue(form.validateForm().isSuccess());
        // getJsonData carries the entered values, so the accepted number appears in its output.
        assertTrue(form.getJsonData().contains("13812345678"));
    }
}
