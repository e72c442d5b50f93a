/*
 * Lets the user rate a finished repair as satisfied or not and add a remark, then sends the rating
 * to the server. The repair id arrives through the launch intent built by open. The header button
 * asks for confirmation, and only the confirming dialog button calls submitEvaluate. After a
 * successful submit it posts a RepairUpdateEvent carrying the same id, so list screens can reload
 * that repair, and then closes itself.
 */
package com.zalnetia.wuye.activity.repair;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.RepairUpdateEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

/**
 * 报修评价
 */

public class RepairEvaluateActivity extends BaseActivity {
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rg_evaluate)
    RadioGroup rgEvaluate;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Id of the repair being rated. It is read once in initIntent and sent as the repairId
     * parameter, and it stays null if the intent lacks the extra.
     */
    private String repairId;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_repair_evaluate;
    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            repairId = getIntent().getStringExtra(EXTRA_REPAIR_ID);
        }
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        setTitle("");
        setBack(true);
        // Submission happens only through this button; the negative dialog button just dismisses
        // the dialog without sending anything.
        setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQueryDialog("是否提交评价？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitEvaluate();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    private static final String EXTRA_REPAIR_ID = "EXTRA_REPAIR_ID";

    /**
     * The supported way to launch this screen, because it writes the extra under the same key that
     * initIntent reads.
     */
    public static void open(Context context, String repairId) {
        Intent intent = new Intent(context, RepairEvaluateActivity.class);
        intent.putExtra(EXTRA_REPAIR_ID, repairId);
        context.startActivity(intent);
    }

    /**
     * 提交评价
     */
    private void submitEvaluate() {
        showProgressDialog("正在提交信息");
        Map<String, String> params = new HashMap<>();
        params.put("repairId", repairId);
        // Maps the radio choice to the server's star code: rb_yes gives 1, and anything else gives
        // 2, including no selection, when getCheckedRadioButtonId returns -1.
        params.put("evaluatedStar", rgEvaluate.getCheckedRadioButtonId() == R.id.rb_yes ? "1" : "2");
        // Surrounding whitespace is trimmed, so a remark made only of spaces is sent with no
        // characters.
        params.put("evaluatedContent", etContent.getText().toString().trim());
        ApiClient.request(ApiEndpoints.addRepairEvaluated, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                // The response body is never read, so Object is enough as the target type.
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData apiResponse) {
                dismissProgressDialog();
                // The reply may arrive after the screen is gone, so the UI is touched only while
                // it is still bound.
                if (isBinded()) {
                    showToast("");
                    // Posted before finish so subscribers, such as the history list, re-fetch this
                    // repair's row.
                    EventBus.getInstance().post(new RepairUpdateEvent(repairId));
                    finish();
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                showToast("");
                refreshError(apiError, errorMsg);
            }
        });
    }
}
