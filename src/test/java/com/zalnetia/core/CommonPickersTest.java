/*
 * Robolectric tests for three pickers. The choice and text pickers are opened from a bare host
 * activity and followed through the intent it started; the city picker is started directly. Each
 * test clicks the controls, checks the toast shown for bad input and that the screen stays open,
 * then checks the result code and the extras of the result intent.
 */
package com.zalnetia.core;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnetia.core.activity.common.ChoiceSelectActivity;
import com.zalnetia.core.activity.common.CitySelectionActivity;
import com.zalnetia.core.activity.common.MultiInputActivity;
import com.zalnetia.core.entity.other.ChoiceSelectEntity;
import com.zalnetia.core.lib.R;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common pickers: several choices, a city, and a text value. */
public class CommonPickersTest extends AppTestCase {

    /**
     * Asserts that the host's next started intent targets type, then builds that activity from the
     * same intent so its extras arrive; setup() runs it up to resumed.
     */
    private static <T extends Activity> T follow(Activity host, Class<T> type) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static ChoiceSelectEntity choice(String id, String name) {
        ChoiceSelectEntity e = new ChoiceSelectEntity();
        e.setSelectId(id);
        e.setName(name);
        return e;
    }

    @Test
    public void choiceSelectNeedsOneTickAndReturnsTheTickedChoices() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<ChoiceSelectEntity> list = new ArrayList<>();
        list.add(choice("1", "打扫"));
        list.add(choice("2", "维修"));
        list.add(choice("3", "搬家"));
        // The final "4" is expected back unchanged as the "tag" extra in the result.
        ChoiceSelectActivity.launch(host, list, 103, 0, "4");
        ChoiceSelectActivity screen = follow(host, ChoiceSelectActivity.class);
        ListView listView = (ListView) screen.findViewById(R.id.lv_select);
        assertEquals(3, listView.getAdapter().getCount());

        // Submitting with nothing ticked must show the warning toast and keep the screen open.
        screen.getTitleBar().getRightCtv().performClick();
        assertEquals("请至少选择一个选项", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Builds the row view for index 1 and clicks it, which ticks the second choice.
        listView.getAdapter().getView(1, null, listView).performClick();
        screen.getTitleBar().getRightCtv().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The returned list holds every choice, with only the ticked one marked as selected.
        List<ChoiceSelectEntity> back = (List<ChoiceSelectEntity>) result.getSerializableExtra("REQUEST_RESULT_LIST_KEY");
        assertFalse(back.get(0).isSelect());
        assertTrue(back.get(1).isSelect());
        assertEquals("4", result.getStringExtra("tag"));
    }

    @Test
    public void multiInputChecksTheTextThenReturnsIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MultiInputActivity.InputLaunchParam param = new MultiInputActivity.InputLaunchParam();
        param.title = "备注";
        param.rightText = "完成";
        // With minLength 2, a one-character input is refused and a three-character input passes.
        param.minLength = 2;
        param.transData = "5";
        MultiInputActivity.start(host, 101, param);
        MultiInputActivity screen = follow(host, MultiInputActivity.class);
        EditText input = (EditText) screen.findViewById(R.id.tv_input);
        TextView submit = screen.getTitleBar().getRightCtv();

        // Empty input and too-short input each have their own toast.
        submit.performClick();
        assertEquals("请输入内容，否则无法提交", ShadowToast.getTextOfLatestToast());
        input.setText("好");
        submit.performClick();
        assertEquals("至少输入2个字否则无法提交", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        input.setText("上午来");
        submit.performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("上午来", result.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY"));
        // transData comes back unchanged under its own key.
        assertEquals("5", result.getStringExtra("REQUEST_RESULT_DATA_FOR_TRANS_MESSAGE_KEY"));
    }

    @Test
    public void citySelectionCascadesFromTheSavedPlaceAndReturnsTheChosenOne() throws Exception {
        // Started directly with a saved province, city and district; index 5 is expected back as
        // the result code.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CitySelectionActivity.class);
        intent.putExtra("index", 5);
        intent.putExtra("province_id", 2);
        intent.putExtra("city_id", 22);
        intent.putExtra("district_id", 221);
        CitySelectionActivity screen = Robolectric.buildActivity(CitySelectionActivity.class, intent).setup().get();
        final Spinner districts = (Spinner) screen.findViewById(R.id.district);
        // The district list fills in after the activity starts, so the test waits until it holds
        // its two entries before checking.
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 2);
        Spinner cities = (Spinner) screen.findViewById(R.id.city);
        assertEquals(2, cities.getAdapter().getCount());

        screen.findViewById(R.id.submit).performClick();
        assertEquals(5, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The result names the saved province, city and district as one space-separated string,
        // plus the district id.
        assertEquals("广东省 深圳市 南山区", result.getStringExtra("home_location"));
        assertEquals(221, result.getIntExtra("district_id", 0));
    }
}
