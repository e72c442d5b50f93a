/*
 * Lets the user rate a handled complaint as yes or no, add a comment and submit it. initIntent
 * reads the complaint id from the starting intent, and the right-hand button asks for confirmation
 * before calling submitEvaluation. On success the screen shows the server message, posts
 * ComplaintEvaluatedEvent so that the history list reloads, and closes; on failure it stays open
 * with the error shown.
 */
package com.zalnetia.wuye.activity.complaint;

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
import com.zalnetia.wuye.event.ComplaintEvaluatedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:投诉评价
 */

public class ComplaintCommentActivity extends BaseActivity {
    /**
     * Taken from the "complaintId" extra in initIntent; it is null if the screen was started
     * without that extra.
     */
    private String complaintId;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rg_evaluate)
    RadioGroup rgEvaluate;

    public static void start(Context context, String complaintId) {
        Intent intent = new Intent(context, ComplaintCommentActivity.class);
        // The extra key must match the one read in initIntent.
        intent.putExtra("complaintId", complaintId);
        context.startActivity(intent);
    }

    /**
     * Sends the id, rating and comment; the response is parsed as a Map, and only its message is
     * used.
     */
    public void submitEvaluation(String complaintId, String star, String content) {
        showProgressDialog("正在提交数据");
        Map<String, String> params = new HashMap<>();
        params.put("complaintId", complaintId);
        params.put("evaluatedStar", star);
        params.put("evaluatedContent", content);
        ApiClient.request(ApiEndpoints.addComplaintEvaluated, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                showToast(responseData.getMsg());
                // Posted before finish so that an open history screen reloads its list.
                EventBus.getInstance().post(new ComplaintEvaluatedEvent());
                finish();
            }

            @Override
            public void onFailure(ApiError apiError, String errorStr) {
                dismissProgressDialog();
                showToast(errorStr);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_complaintcomment;
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        complaintId = getIntent().getStringExtra("complaintId");
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("投诉评价");
        setRightButton("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQueryDialog("是否提交评价？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // rb_yes sends "1"; any other state, including no button checked (id -1),
                        // sends "2".
                        submitEvaluation(complaintId, rgEvaluate.getCheckedRadioButtonId() == R.id.rb_yes ? "1" : "2", etComment.getText().toString());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void setupData() {

    }
}
