/*
 * Changes the account's phone number using a verification code, and shows the current number from
 * UserManager, formatted. The code button validates the new number and requests a code. On success
 * it starts a 60-second ResendCountdownTimer that keeps the button disabled until the timer
 * finishes. Submit validates the number and a 4-character code, disables both buttons while
 * modifyTelephone runs, and re-enables them in either callback. The timer is cancelled in
 * onDestroy.
 */
package com.zalnetia.wuye.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

public class PhoneResetActivity extends BaseActivity {
    @BindView(R.id.tv_old_phone)
    TextView tv_old_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_identify_code_input)
    EditText et_identify_code_input;
    @BindView(R.id.btn_code)
    TextView btn_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Resend wait in seconds. It is multiplied by 1000 when the timer is built, giving 60000 ms
     * with ticks of 1000 ms.
     */
    private final int countdownSeconds = 60;
    /**
     * Created anew on each successful code request and cancelled in onDestroy.
     */
    private ResendCountdownTimer countDownTimer;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneResetActivity.class);
        context.startActivity(intent);
    }

    /**
     * On failure both buttons end enabled. On success btn_code stays disabled until the countdown
     * finishes, while btn_submit is enabled.
     */
    private void requestVerifyCode(String phone) {
        showProgressDialog("正在获取验证码……");
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        ApiClient.request(ApiEndpoints.getRegisterVerifyCode, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ResponseData.class;
            }
        }, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                showToast("获取验证码成功");
                btn_code.setEnabled(false);
                btn_submit.setEnabled(true);
                countDownTimer = new ResendCountdownTimer(countdownSeconds * 1000, 1000);
                countDownTimer.start();
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                btn_code.setEnabled(true);
                btn_submit.setEnabled(true);
                showToast(errorMsg);
            }
        });
    }

    /**
     * Callers disable both buttons first and each callback turns them back on, so a second submit
     * is blocked only while the request is pending.
     */
    private void changePhone(String phone, String code) {
        showProgressDialog("正在更换号码……");
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("code", code);
        ApiClient.request(ApiEndpoints.modifyTelephone, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ResponseData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                dismissProgressDialog();
                showToast("更换号码成功");
                btn_code.setEnabled(true);
                btn_submit.setEnabled(true);
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                btn_code.setEnabled(true);
                btn_submit.setEnabled(true);
                showToast(errorMsg);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_reset_phone;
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
        setTitle("更换手机号码");
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {
        // Reads the stored user's telephone and formats it with StringUtils.formatPhone for
        // display.
        tv_old_phone.setText("当前手机号码:" + StringUtils.formatPhone(UserManager.getInstance().getUser().getTelephone()));
    }

    @OnClick(R.id.btn_submit)
    public void onBtn_submit() {
        submitIfValid();
    }

    @OnClick(R.id.btn_code)
    public void onBtn_code() {
        requestCodeIfValid();
    }


    private void submitIfValid() {
        // The phone is checked before the code, so only the first failing rule is reported.
        if (!isPhoneValid()) {
            showToast("请输入正确的手机号码");
        } else if (!isCodeValid()) {
            showToast("验证码格式不正确");
        } else {
            String phone = getPhoneInput();
            String code = getCodeInput();
            btn_code.setEnabled(false);
            btn_submit.setEnabled(false);
            changePhone(phone, code);
        }
    }

    private void requestCodeIfValid() {
        if (!isPhoneValid()) {
            showToast("请输入正确的手机号码");
        } else {
            String phone = getPhoneInput();
            // btn_code is disabled before the request so that repeat taps cannot send a second
            // one; requestVerifyCode's callbacks decide when it is enabled again.
            btn_code.setEnabled(false);
            requestVerifyCode(phone);
        }
    }

    /**
     * 验证码是否合乎规则
     *
     * @return
     */
    public boolean isCodeValid() {
        String code = et_identify_code_input.getText().toString().trim();
        // The trimmed code must be exactly 4 characters: " 1234 " passes, while "123" and "12345"
        // fail. The content is not checked, so letters are accepted.
        if (null != code && code.length() == 4) {
            return true;
        }
        return false;
    }

    /**
     * 获取验证码输入
     *
     * @return
     */
    public String getCodeInput() {
        return et_identify_code_input.getText().toString().trim();
    }

    /**
     * 手机号码是否合乎规则
     *
     * @return
     */
    public boolean isPhoneValid() {
        String phone = et_phone.getText().toString().trim();
        // Validity is left to StringUtils.isPhoneNumber on the trimmed text.
        return StringUtils.isPhoneNumber(phone);
    }

    /**
     * 获取手机号码输入
     *
     * @return
     */
    public String getPhoneInput() {
        return et_phone.getText().toString().trim();
    }

    /**
     * Shows the remaining whole seconds on btn_code and re-enables the button when time runs out.
     */
    class ResendCountdownTimer extends CountDownTimer {
        private long totalMillis;

        public ResendCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.totalMillis = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The null check skips updates once the bound view fields have been cleared.
            if (btn_code != null) {
                // Integer division rounds down, so 59990 ms left shows as 59.
                long seconds = millisUntilFinished / 1000;
                btn_code.setText(String.valueOf(seconds) + "秒后重新获取");
            }
        }

        @Override
        public void onFinish() {
            if (btn_code != null) {
                btn_code.setText("可重新获取");
                btn_code.setEnabled(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops further ticks from touching the views after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
