/*
 * Second step of a phone login: it shows the number an SMS code was sent to, takes the typed code,
 * and moves to MainActivity from the presenter's callbacks. A sixty-second timer governs the
 * resend link. A resend needs the text of a graphic captcha whose image URL is keyed by phone plus
 * timestamp, and the same phone_timestamp key is sent with the request, so curTimeLong must change
 * only together with a fresh image load. An event-bus event with code 401 carries a string passed
 * to unifiedTokenReq. When that succeeds, the score stored by veriCodeSuccess decides whether
 * points are exchanged before going home.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiConfig;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GoldExchangePointsBean;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.LocationUtils;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.VeriCodeContact;
import com.zalnetia.wuye.view.presenter.VerCodePresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

@BindEventBus
public class VerificationCodectivity extends BaseActivity<VeriCodeContact.InputVeriCodePresenter> implements VeriCodeContact.InputVeriCodeView, View.OnClickListener {
    //图片验证码地址前缀
    private static final String LOGIN_GRAPH_IMAGE_URL = ApiConfig.serverUrl + "platform/getLoginGraphImage/";

    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_phone_num)
    TextView mTxtPhoneNum;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.txt_count_down)
    TextView mtxtCountDown;
    private CountDownTimer mCountDownTimer;
    /**
     * Score reported by veriCodeSuccess; read in unifiedTokenSuc to choose the route and sent on
     * the bus as event 105.
     */
    private int mScore;
    /**
     * Phone number from the launching intent's "phone" extra; used in the on-screen text, the
     * captcha key and the presenter requests.
     */
    private String mStrPhone;
    @BindView(R.id.edit_image_phone)
    EditText edit_image_phone;//图片验证码
    @BindView(R.id.image_verification_code)
    ImageView image_verification_code;//验证码

    private String mTaskId;//任务Id
    private LocationUtils mLocationUtils;
    /**
     * Timestamp part of the captcha key; rewritten each time a new image is loaded, so the key
     * sent with a resend matches the image the user sees.
     */
    private long curTimeLong;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected VeriCodeContact.InputVeriCodePresenter initPresenter() {
        return new VerCodePresenter();
    }


    @Override
    public void onRetry() {
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_verification_codectivity;
    }

    @Override
    protected void initView() {
        initMyTitle();
        // Only creates the timer; it is started in getCodeSuccess.
        initCountDown();
        mtxtCountDown.setOnClickListener(this);
        image_verification_code.setOnClickListener(this);
        mTxtPhoneNum.setText(new StringBuffer("验证码已通过短信发送至").append(MyStringUtils.strToSpaceStr(mStrPhone)));
        curTimeLong = DateUtil.getCurTimeLong();
        // Loads the first captcha image under a fresh key, e.g. the URL prefix followed by
        // <phone>_<curTimeLong>.
        Glide.with(mContext).load(LOGIN_GRAPH_IMAGE_URL + mStrPhone + "_" + curTimeLong).into(image_verification_code);
    }

    @Override
    protected void initData() {
        // getStringExtra yields null when the launching intent has no "phone" extra.
        mStrPhone = getIntent().getStringExtra("phone");
    }


    private void initMyTitle() {
        mNaviTitle.setTitleText("");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initCountDown() {
        // Counts down sixty seconds, ticking every second; e.g. with 42000 ms left the link reads
        // "42秒后重发" and stays disabled.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    mtxtCountDown.setText(new StringBuffer().append(millisUntilFinished / 1000).append("秒后重发"));
                    mtxtCountDown.setEnabled(false);
                } else {
                    mtxtCountDown.setText("重新获取");
                    mtxtCountDown.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends the link is re-enabled so another code can be requested.
                mtxtCountDown.setText("重新获取");
                mtxtCountDown.setEnabled(true);
            }
        };
    }


    /**
     * 输入变化监听
     *
     * @param editable
     */
    @OnTextChanged(R.id.edit_phone)
    public void editCodeChanged(CharSequence editable) {
        // Four or more characters enable the login button with white text; fewer grey the text and
        // disable it.
        if (editable.length() >= 4) {
            mBtnLogin.setTextColor(getResources().getColor(R.color.white));
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setTextColor(getResources().getColor(R.color.halfWhite));
            mBtnLogin.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_login)
    public void getCode(View v) {
        showLoading();
        // Sends the typed code with the phone number; veriCodeSuccess leaves the loading indicator
        // shown, and only the error path hides it here.
        mPresenter.veriCode(mEditPhone.getText().toString(), mStrPhone);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its callbacks stop updating views of a destroyed activity.
        mCountDownTimer.cancel();
    }

    @Override
    public void veriCodeSuccess(int score) {
        mScore = score;
    }

    @Override
    public void veriCodeError(String errorString) {
        ToastUtils.showShort(errorString);
        hideLoading();
    }


    @Override
    public void getCodeSuccess(String bean) {
        hideLoading();
        // Disables resend at once, before the first tick updates the text.
        mtxtCountDown.setEnabled(false);
        mCountDownTimer.start();
    }

    @Override
    public void getCodeError(String errorString) {
        ToastUtils.showShort(errorString);
        // A failed send loads a new captcha under a new timestamp, so the user must enter the text
        // of the new image.
        curTimeLong = DateUtil.getCurTimeLong();
        Glide.with(mContext).load(LOGIN_GRAPH_IMAGE_URL + mStrPhone + "_" + curTimeLong).into(image_verification_code);
        hideLoading();
    }

    @Override
    public void getTaskCenterSuc(GetTaskListBean bean) {
        // Picks the task whose target is "10000001"; if several match the last wins, and if none
        // match mTaskId keeps its earlier value, possibly null, and is still sent as event 144.
        for (GetTaskListBean.ListBean ld : bean.getList()) {
            if (ld.getTaskTarget().equals("10000001")) {
                mTaskId = ld.getTaskId();
            }
        }
        MyEventBus.sendEvent(new Event<>(144, mTaskId));
    }

    @Override
    public void getTaskCenterError(String errorString) {
        hideLoading();
    }


    @Override
    public void goldExchangePointsSuc(GoldExchangePointsBean bean) {
        // Success and error both lead to MainActivity, so a failed exchange does not block login.
        hideLoading();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void goldExchangePointsError(String errorString) {
        hideLoading();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void unifiedTokenSuc(UnifiedTokenBean bean) {
        //保存积分
        MyEventBus.sendEvent(new Event<>(105, mScore));
        // Both requests are sent together; navigation waits only for the exchange's success or
        // error callback, not for the task list.
        if (mScore > 0) {
            //有分数就调用兑换积分
            mPresenter.getTaskCenterReq();
            mPresenter.goldExchangePointsReq();
        } else {
            hideLoading();
            // A score of zero or less goes home at once with the extra "home" set to "1", which
            // the exchange path's navigation does not set.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("home", "1");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void unifiedTokenError(String errorString) {
        ToastUtils.showShort(errorString);
        hideLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_count_down://重新获取验证码
                //需先填写图片验证码
                if (TextUtils.isEmpty(edit_image_phone.getText().toString())) {
                    ToastUtils.showShort("请先填写验证码");
                    return;
                }
                // The key sent is phone plus "_" plus curTimeLong, matching the URL of the image
                // currently shown.
                mPresenter.getCodeReq(mStrPhone, mStrPhone + "_" + curTimeLong, edit_image_phone.getText().toString());
                break;
            case R.id.image_verification_code:
                // Tapping the image reloads it under a new timestamp, which also changes the key
                // used by the next resend.
                curTimeLong = DateUtil.getCurTimeLong();
                Glide.with(mContext).load(LOGIN_GRAPH_IMAGE_URL + mStrPhone + "_" + curTimeLong).into(image_verification_code);
                break;
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Only code 401 is handled; its data is cast to String, which throws ClassCastException if
        // another type is attached, then exchanged for a token.
        if (event.getCode() == 401) {
            String unonStr = (String) event.getData();
            mPresenter.unifiedTokenReq(unonStr);
        }
    }
}
