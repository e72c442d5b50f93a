/*
 * Lists every stored TestingInfo record in one ListView through TestingHistoryAdapter, sorted in
 * descending order of the TimeFommater property.
 */
package com.zalnetia.core.activity.testing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zalnetia.core.adapter.testing.TestingHistoryAdapter;
import com.zalnetia.core.entity.testing.TestingInfo;
import com.zalnetia.core.entity.testing.TestingInfoDao;
import com.zalnetia.core.util.database.DatabaseManager;
import com.zalnetia.core.lib.R;

import java.util.List;

/*==============================================================================
 * Comment   <测试>  历史测试记录列表
 *============================================================================*/
public class TestingHistoryListActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private ListView listView;

    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.activity_testing_history_list);
        listView = (ListView) findViewById(R.id.lv_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_testing_history_list);

        bindViews();

        // The whole table is read in onCreate on the calling thread, before the adapter is
        // attached. There is no paging, so every row is loaded at once.
        List<TestingInfo> list =  DatabaseManager.getDaoSession(getApplication()).getTestingInfoDao().queryBuilder()
                .orderDesc(TestingInfoDao.Properties.TimeFommater)
                .build()
                .list();

        TestingHistoryAdapter adapter = new TestingHistoryAdapter(this, list);

        // The adapter receives the full result list as returned by the query.
        listView.setAdapter(adapter);
    }
}
