package com.zalnetia.wuye.frame;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.common.CommonSearchActivity;
import com.zalnetia.wuye.renderer.MsgRender;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The common search keeps the words searched before. Nothing in the app opens it and no answer type
 * of it exists (SearchResultEntity has no subclass), so only its history is tried.
 */
public class CommonSearchTest extends FrameTestCase {

    @Test
    public void showsAndClearsTheSearchHistory() throws Exception {
        Hawk.put("HAWK_KEY_HISTORY_LIST", Arrays.asList("Maple Court", "Riverside"));
        CommonSearchActivity screen = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent(app(), CommonSearchActivity.class).putExtra("KEY_RENDER_CLASS", MsgRender.class.getName())).setup().get();
        settle();
        assertTrue(shows(screen, "Maple Court") && shows(screen, "Riverside"));

        screen.findViewById(R.id.clean_history).performClick();
        settle();
        assertFalse(shows(screen, "Maple Court"));
        assertTrue(shows(screen, "暂无搜索历史"));
        assertTrue(((List<?>) Hawk.get("HAWK_KEY_HISTORY_LIST")).isEmpty());
    }
}
