package com.zalnetia.core;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;


import com.zalnetia.core.activity.testing.CrashTestingActivity;
import com.zalnetia.core.activity.testing.TestingHistoryListActivity;
import com.zalnetia.core.entity.testing.TestingInfo;
import com.zalnetia.core.entity.testing.TestingInfoDao;
import com.zalnetia.core.lib.R;
import com.zalnetia.core.util.common.ErrorReporter;
import com.zalnetia.core.util.database.DatabaseManager;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Error records kept in the greenDAO store, listed newest first, and opened from the list. */
public class TestingRecordsTest extends AppTestCase {

    @Test
    public void reportedErrorsAreListedAndOpeningOneCountsTheRead() throws Exception {
        TestingInfo older = ErrorReporter.create("issue");
        older.setTimeFommater("2024-01-01 10:00:00");
        ErrorReporter.report(older);
        TestingInfo newer = ErrorReporter.create("repair");
        newer.setTimeFommater("2024-02-01 10:00:00");
        ErrorReporter.report(newer);

        TestingHistoryListActivity list = Robolectric.buildActivity(TestingHistoryListActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv_list);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("上传失败：repair", ((TestingInfo) rows.getAdapter().getItem(0)).getErrorMsg());

        rows.getAdapter().getView(0, null, rows).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        CrashTestingActivity detail = Robolectric.buildActivity(CrashTestingActivity.class, open).setup().get();
        assertEquals("出错类型：接口异常", ((TextView) detail.findViewById(R.id.tv_error_type)).getText().toString());
        assertEquals("接口地址：repair", ((TextView) detail.findViewById(R.id.tv_url)).getText().toString());

        TestingInfoDao dao = DatabaseManager.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication()).getTestingInfoDao();
        assertEquals(2, dao.count());
        dao.detachAll();
        assertEquals(1, dao.load(newer.getId()).getReadTimes());
    }
}
