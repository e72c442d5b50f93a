/*
 * Collects a name, phone number and relation for a new person on one house and submits them to the
 * server. start passes the house id as an extra, which initEvents reads into houseId. The identity
 * row opens an action sheet that sets relationType, and the title-bar submit button validates the
 * three inputs before it calls submit. On success the screen closes and AccreditChangedEvent is
 * posted for subscribers.
 */
package com.zalnetia.wuye.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import com.zalnetia.core.entity.base.BaseEntity;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.AccreditChangedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加授权
 *
 */
public class AddAccreditActivity extends BaseActivity {
    /**
     * Extra key used by both start and initEvents.
     */
    private static final String KEY_HOUSID = "houseId";

    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, AddAccreditActivity.class);
        intent.putExtra(KEY_HOUSID, houseId);
        context.startActivity(intent);
    }

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_phone)
    EditText tvPhone;


    /**
     * Null until the user picks from the action sheet, and submission is blocked while it is
     * empty; "1" is family member and "2" is tenant.
     */
    private String relationType;
    private String houseId;

    /**
     * Sends the field text as typed, together with relationType and houseId; in this file it is
     * called only after the checks in initViews pass.
     */
    public void submit() {
        showProgressDialog();
        Map params = new HashMap<>();
        params.put("telephone", tvPhone.getText().toString());
        params.put("housePersonName", etName.getText().toString());
        params.put("relationType", relationType);
        params.put("houseId", houseId);
        ApiClient.request(ApiEndpoints.addHousePerson, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return BaseEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                dismissProgressDialog();
                showToast("添加成功");
                finish();
                postEvent(new AccreditChangedEvent());
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                showToast(errorMsg);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_addaccredit;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        // Read here rather than in initIntent; it must be set before submit, which needs user
        // input first. It is null if the activity was started without the extra.
        houseId = getIntent().getStringExtra(KEY_HOUSID);
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("新增授权");
        // Checks run in the order name, phone, identity, and only the first missing one is
        // reported; submit runs only when all three are non-empty.
        setRightButton("提交", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etName.getText())) {
                    showToast("请输入对方姓名");
                } else if (TextUtils.isEmpty(tvPhone.getText())) {
                    showToast("请输入对方手机");
                } else if (TextUtils.isEmpty(relationType)) {
                    showToast("请选择对方身份");
                } else {
                    submit();
                }
            }
        });
    }

    @Override
    public void setupData() {

    }

    @OnClick({R.id.tv_phone, R.id.et_name, R.id.tv_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_identity:
                // Three items, with cancel in its own colour: the first selects "1" and family
                // member, the second "2" and tenant, and cancel keeps the previous choice.
                new ActionSheetDialog().show(context, new String[]{"家属", "租客", "取消"}, new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black), getResources().getColor(R.color.blue)}, new ActionSheetListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onSecondItemClick() {
                        relationType = "2";
                        tvIdentity.setText("租客");
                    }

                    @Override
                    public void onFirstItemClick() {
                        relationType = "1";
                        tvIdentity.setText("家属");
                    }
                });
                break;
            // Name and phone clicks are bound but do nothing here; the fields still take input as
            // normal.
            case R.id.et_name:
                break;
            case R.id.tv_phone:
                break;
        }
    }
}
