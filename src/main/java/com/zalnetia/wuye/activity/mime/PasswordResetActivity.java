/*
 * Lets the user change the password using two text fields, a show-password checkbox and a submit
 * button. Submit checks the input locally and sends both passwords, hashed by MD5Util, to
 * modifyPassword. On success it logs the account out and opens LoginActivity.
 */
package com.zalnetia.wuye.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.entity.base.BaseEntity;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.util.code.MD5Util;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.main.LoginActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

public class PasswordResetActivity extends BaseActivity {

    @BindView(R.id.et_password_old)
    EditText etPasswordOld;
    @BindView(R.id.et_password_new)
    EditText etPasswordNew;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.cb_show_password)
    CheckBox cb_show_password;

    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("修改密码");
        // The box starts checked and the listener is attached afterwards, so the direct
        // togglePasswordVisibility call below is what applies the initial visible state.
        cb_show_password.setChecked(true);
        cb_show_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                togglePasswordVisibility();
            }
        });
        togglePasswordVisibility();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    @OnClick(R.id.btn_submit)
    public void onBtn_submit() {
        String newPassword;
        String oldPassword = etPasswordOld.getText().toString();
        newPassword = etPasswordNew.getText().toString();


        // Checks run in order and stop at the first failure: empty old password, empty new
        // password, then a new password shorter than 6 characters ("12345" is rejected, "123456"
        // passes). The old password has no length rule.
        if (!StringUtils.isNotEmpty(oldPassword)) {
            showToast("请输入旧密码");

        } else if (!StringUtils.isNotEmpty(newPassword)) {
            showToast("请输入新密码");

        } else if (newPassword.length() < 6) {
            showToast("请输入不少于6位数的密码");

        } else {
            modifyPassword(oldPassword, newPassword);
        }
    }

    /**
     * 修改密码 请求
     *
     * @param oldPassword
     * @param newPassword
     */
    public void modifyPassword(String oldPassword, String newPassword) {
        // The dialog is dismissed on both success and failure. Only MD5Util output goes
        // into the request.
        showProgressDialog("密码修改中...");
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword",
                MD5Util.getMD5(oldPassword));
        params.put("newPassword",
                MD5Util.getMD5(newPassword));

        ApiClient.request(ApiEndpoints.modifyPassword, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return BaseEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                //支持退出
                showToast("密码修改成功");
                logoutToLogin();
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Logs out through AccountManager, closes this screen and then starts LoginActivity from it,
     * so the user must sign in again with the new password.
     */
    private void logoutToLogin() {
        AccountManager.getInstance().logout();
        finish();
        LoginActivity.start(PasswordResetActivity.this);
    }

    /**
     * Switches both fields between visible and masked text to match the checkbox. Each
     * setInputType is followed by setSelection at the text end, so the caret sits after the last
     * character after every switch.
     */
    private void togglePasswordVisibility() {
        if (cb_show_password.isChecked()) {
            etPasswordOld.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPasswordOld.setSelection(etPasswordOld.getText().length());
            etPasswordNew.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPasswordNew.setSelection(etPasswordNew.getText().length());
        } else {
            etPasswordOld.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPasswordOld.setSelection(etPasswordOld.getText().length());
            etPasswordNew.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPasswordNew.setSelection(etPasswordNew.getText().length());
        }
    }
}
