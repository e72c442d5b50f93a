/*
 * Covers two stores. The first test reports two error records through ErrorReporter and opens the
 * history list. It follows row 0 to the detail screen, then reads the record back through the
 * greenDAO TestingInfoDao to see its read count. The second test writes the statistics database
 * file directly, as if an earlier process had left it, before AboutActivity runs. It then posts a
 * statistics event for the same act and counts the matching rows.
 */
package com.zalnetia.core;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;


import com.zalnetia.core.activity.testing.CrashTestingActivity;
import com.zalnetia.core.activity.testing.TestingHistoryListActivity;
import com.zalnetia.core.entity.testing.TestingInfo;
import com.zalnetia.core.event.StatisticsEvent;
import com.zalnetia.core.entity.testing.TestingInfoDao;
import com.zalnetia.core.lib.R;
import com.zalnetia.core.util.common.ErrorReporter;
import com.zalnetia.core.util.database.DatabaseManager;
import com.zalnetia.shoplib.config.ShopConfig;
import com.zalnetia.wuye.activity.main.AboutActivity;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Error records kept in the greenDAO store, listed newest first, and opened from the list; page
 * actions kept in the statistics store once per act.
 */
public class TestingRecordsTest extends AppTestCase {

    @Test
    public void reportedErrorsAreListedAndOpeningOneCountsTheRead() throws Exception {
        // Each record gets an explicit time, so the expected list order is fixed: the later record
        // comes first.
        TestingInfo older = ErrorReporter.create("issue");
        older.setTimeFommater("2024-01-01 10:00:00");
        ErrorReporter.report(older);
        TestingInfo newer = ErrorReporter.create("repair");
        newer.setTimeFommater("2024-02-01 10:00:00");
        ErrorReporter.report(newer);

        TestingHistoryListActivity list = Robolectric.buildActivity(TestingHistoryListActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv_list);
        assertEquals(2, rows.getAdapter().getCount());
        // Row 0 is the newer record. Its error message is the value passed to create, behind a
        // fixed prefix.
        assertEquals("上传失败：repair", ((TestingInfo) rows.getAdapter().getItem(0)).getErrorMsg());

        // getView builds row 0 outside the ListView, and clicking it starts the detail screen,
        // whose Intent is rebuilt here.
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        CrashTestingActivity detail = Robolectric.buildActivity(CrashTestingActivity.class, open).setup().get();
        // The detail screen shows the error type, and it shows the value passed to create as the
        // interface address.
        assertEquals("出错类型：接口异常", ((TextView) detail.findViewById(R.id.tv_error_type)).getText().toString());
        assertEquals("接口地址：repair", ((TextView) detail.findViewById(R.id.tv_url)).getText().toString());

        TestingInfoDao dao = DatabaseManager.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication()).getTestingInfoDao();
        assertEquals(2, dao.count());
        // detachAll clears the DAO's identity scope. load therefore reads the row from the
        // database instead of returning the cached entity, which would hide whether the read count
        // was written.
        dao.detachAll();
        // The newer record was opened once, and its stored read count is 1.
        assertEquals(1, dao.load(newer.getId()).getReadTimes());
    }

    @Test
    public void anActStoredByAnEarlierRunIsNotRecordedAgain() {
        // What an earlier process left: the statistics store holding the act.
        SQLiteDatabase earlier = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("core-statistics.db"), null);
        // Creates the table with the columns the statistics store uses and one row for the act.
        // setVersion(1) writes that number into the file's user_version.
        earlier.execSQL("CREATE TABLE STATISTICS (ACT TEXT, PAGE_NAME TEXT, LAT REAL, LNG REAL, "
                + "DESCRIPTION TEXT, DATA TEXT, TIME INTEGER)");
        earlier.execSQL("INSERT INTO STATISTICS (ACT) VALUES ('about_open')");
        earlier.setVersion(1);
        earlier.close();

        // The activity is created before statistics are switched on, so only the onEvent call
        // below can record the act.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The flag is static and shared across tests, so finally turns it off again even if
        // onEvent throws.
        ShopConfig.statisticsEnabled = true;
        try {
            about.onEvent(new StatisticsEvent("about_open", "关于我们"));
        } finally {
            ShopConfig.statisticsEnabled = false;
        }

        // Opened read-only straight from the file, apart from any connection the app holds.
        SQLiteDatabase store = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("core-statistics.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor rows = store.rawQuery("SELECT COUNT(*) FROM STATISTICS WHERE ACT = ?", new String[]{"about_open"});
        rows.moveToFirst();
        // A count of 1 means only the row written above exists, so the event added no second row
        // for the same act.
        assertEquals(1, rows.getInt(0));
        rows.close();
        store.close();
    }
}
