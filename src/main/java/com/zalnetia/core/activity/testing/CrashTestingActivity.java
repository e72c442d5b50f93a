/*
 * Displays one TestingInfo error record, received as JSON under the EXTRA_INFO intent extra, and
 * saves it to the local database. onCreate decodes the record with Gson, binds every view, and
 * fills in the summary lines and a pretty-printed JSON dump. The request URL, parameters and
 * response are shown only for interface errors. A record opened from the viewer is updated with
 * readTimes increased by one, and any other record is inserted as a new row. A checkbox keeps its
 * state in Hawk, and the two buttons copy the record as JSON or close the screen.
 */
package com.zalnetia.core.activity.testing;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.entity.testing.TestingInfo;
import com.zalnetia.core.entity.testing.TestingInfoDao;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.core.util.database.DatabaseManager;
import com.zalnetia.core.lib.R;

/*==============================================================================
 * Comment   <测试>  测试信息窗口
 *============================================================================*/
public class CrashTestingActivity extends AppCompatActivity implements View.OnClickListener{
    private RelativeLayout rootLayout;

    private TextView errorTypeView, errorCodeView, timeView;

    private LinearLayout interfaceErrorLayout;

    private TextView urlView, paramsView, responseView, infoView;
    private LinearLayout operationLayout;
    private Button copyButton, hideButton;
    private TextView detailView, networkView;

    /**
     * Its state lives in Hawk under HAWK_KEY_INTERFACE_URL_CHECKED; this screen only reads and
     * stores it.
     */
    private CheckBox urlWindowCheckBox;

    TestingInfo testingInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_testing);

        if (getIntent() != null) {
            String infoData = getIntent().getStringExtra("EXTRA_INFO");
            // Everything below dereferences testingInfo, so the intent must carry a JSON
            // TestingInfo under EXTRA_INFO. Gson returns null for a null string.
            testingInfo = new Gson().fromJson(infoData, TestingInfo.class);
        }

        rootLayout = (RelativeLayout) findViewById(R.id.activity_crash_testing);

        errorTypeView = (TextView) findViewById(R.id.tv_error_type);
        errorCodeView = (TextView) findViewById(R.id.tv_error_code);
        timeView = (TextView) findViewById(R.id.tv_time);

        interfaceErrorLayout = (LinearLayout) findViewById(R.id.ll_interface_error);

        urlView = (TextView) findViewById(R.id.tv_url);
        paramsView = (TextView) findViewById(R.id.tv_params);
        responseView = (TextView) findViewById(R.id.tv_response);
        infoView = (TextView) findViewById(R.id.tv_info);

        operationLayout = (LinearLayout) findViewById(R.id.ll_operation);
        copyButton = (Button) findViewById(R.id.btn_copy_text);
        hideButton = (Button) findViewById(R.id.btn_hide_window);

        detailView = (TextView) findViewById(R.id.tv_detail_for_testing);
        networkView = (TextView) findViewById(R.id.tv_network);

        urlWindowCheckBox = (CheckBox) findViewById(R.id.cb_interface_url_window);
        // Defaults to checked when no value has been saved yet.
        boolean state = Hawk.get("HAWK_KEY_INTERFACE_URL_CHECKED", true);
        urlWindowCheckBox.setChecked(state);

        copyButton.setOnClickListener(this);
        hideButton.setOnClickListener(this);

        urlWindowCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hawk.put is wrapped so that, if Hawk is not initialised, the toggle only logs an
                // error instead of throwing.
                try {
                    Hawk.put("HAWK_KEY_INTERFACE_URL_CHECKED", isChecked);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Core-lib", "Hawk 可能没有初始化，报错了");
                }
            }
        });

        errorTypeView.setText("出错类型：" + testingInfo.getErrorTypeFormat());
        errorCodeView.setText("出错代码：" + testingInfo.errorCode);
        timeView.setText("出错时间：" + testingInfo.timeFommater);

        infoView.setText("出错内容：" + testingInfo.errorMsg);
        networkView.setText("网络类型：" + testingInfo.networkType);

        // If serialising or formatting fails, the dump falls back to the record's toString, so the
        // detail line is still filled.
        try {
            String json = FormDataBuilder.toJson(testingInfo);
            detailView.setText("完整信息：\n" + FormDataBuilder.formatJson(json));
        } catch (Exception e) {
            e.printStackTrace();
            detailView.setText("完整信息(json解析异常)：\n" + testingInfo.toString());
        }

        // The interface section is made visible only for ERROR_TYPE_INTERFACE; for other types its
        // visibility is left unchanged.
        if (testingInfo.errorType == TestingInfo.ERROR_TYPE_INTERFACE) {
            // 接口出错
            interfaceErrorLayout.setVisibility(View.VISIBLE);

            urlView.setText("接口地址：" + testingInfo.url);
            paramsView.setText("接口传参：" + testingInfo.paramJson);
            responseView.setText("接口返回：" + testingInfo.responseJson);
        }

        TestingInfoDao dao = DatabaseManager.getDaoSession(getApplication()).getTestingInfoDao();

        // A record opened from the viewer already has a row, so that row is updated rather than
        // inserted again. Any other record is stored as a new row.
        if (testingInfo.isFromViewer) {
            // 从查看器打开的，不用重新插入数据库
            testingInfo.readTimes++;
            dao.update(testingInfo);
        } else {
            dao.insert(testingInfo);
        }

    }

    public static void copyToClipboard(String text, Context context) {
        // Copies the trimmed text to the system clipboard and confirms with a toast. The text must
        // not be null.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        cmb.setText(text.trim());

        ToastUtil.show("已复制到剪贴板");
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_hide_window) {
            finish();
        } else if (viewId == R.id.btn_copy_text) {
            // Copies the raw Gson JSON of the record, not the pretty-printed dump shown on screen.
            copyToClipboard(new Gson().toJson(testingInfo), getApplication());
        }
    }
}
