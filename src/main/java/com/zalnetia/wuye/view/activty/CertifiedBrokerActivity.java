/*
 * Collects a broker's name, phone, SMS code, ID number and broker type, and submits them to the
 * presenter for certification. The type is chosen in CertifiedTypeActivity, which is given the
 * type names and reports the chosen index back as event 71. That index is both shown and sent as
 * the type code. The resend button is disabled while a code request runs. A 60-second countdown
 * starts once a code is sent, and the button is enabled again when the countdown ends or the
 * request fails. On success the screen posts event 71 and closes.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqMarkAuthAgent;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.CertifiedBrokerContact;
import com.zalnetia.wuye.view.presenter.CertifiedBrokerPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class CertifiedBrokerActivity extends BaseActivity<CertifiedBrokerContact.CertifiedBrokerPresenter> implements
        CertifiedBrokerContact.CertifiedBrokerView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_tip1)
    TextView mTxtTip1;
    @BindView(R.id.txt_tip2)
    TextView mTxtTip2;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_id_card)
    EditText mEditIdcard;
    @BindView(R.id.txt_certifi_type)
    TextView mTxtCertifiType;
    @BindView(R.id.edit_vericode)
    EditText mEditVericode;
    @BindView(R.id.chk_treaty)
    CheckBox mChkTreaty;
    @BindView(R.id.txt_count_down)
    TextView mTxtCountDown;

    /**
     * Index order is the type code sent to the server, 0 for 老业主 up to 7 for 自有渠道;
     * CertifiedTypeActivity gets this list and its reported index is used as is.
     */
    private List<String> tyes;//相关经纪人类型数组
    private CountDownTimer mCountDownTimer;
    /**
     * Index into tyes set by event 71; stays -1 until a type is chosen.
     */
    private int selecteIndex = -1;//经纪人类型标记

    @Override
    protected CertifiedBrokerContact.CertifiedBrokerPresenter initPresenter() {
        return new CertifiedBrokerPresenter();
    }

    @Override
    protected void initView() {
        //加载标题
        initMyTitle();
        //验证码倒计时
        initCountDown();
    }

    @Override
    protected void initData() {
        tyes = new ArrayList<>();
        tyes.add("老业主");
        tyes.add("合作方");
        tyes.add("独立经纪人");
        tyes.add("中介公司");
        tyes.add("华庭员工");
        tyes.add("华庭业主");
        tyes.add("全民经纪人");
        tyes.add("自有渠道");
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("认证经纪人");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.txt_tip1)
    public void tip1OnClick(View view) {//经纪人知多少监听事件
        // Opens the page in MenuActActivity, which is given the address under the "url" extra.
        Intent intent = new Intent(this, MenuActActivity.class);
        intent.putExtra("url", "http://app.example/estate-app/estate-web/frozenui/estate/publicnum/jjrsz.html");
        startActivity(intent);
    }

    @OnClick(R.id.txt_tip2)
    public void tip2OnClick(View view) {//经纪人条款监听事件
        Intent intent = new Intent(this, MenuActActivity.class);
        intent.putExtra("url", "http://app.example/estate-app/estate-web/frozenui/estate/publicnum/jjrtk.html");
        startActivity(intent);
    }

    @OnCheckedChanged(R.id.chk_treaty)
    public void chkTratyChecked(CheckBox view, boolean check) {

    }

    //跳转至认证经纪人类型界面
    @OnClick(R.id.txt_certifi_type)
    public void certifiTypeOnClick(View view) {
        Intent intent = new Intent(this, CertifiedTypeActivity.class);
        // The cast holds because initData builds tyes as an ArrayList.
        intent.putStringArrayListExtra("types", (ArrayList<String>) tyes);
        intent.putExtra("title", "认证类型");
        intent.putExtra("isSingle", true);
        intent.putExtra("clickType", "5");
        startActivity(intent);
    }

    //重新获取短信验证码监听事件
    @OnClick(R.id.txt_count_down)
    public void getCodeAgain(View view) {
        // Only checks that the phone field is non-empty; the 11-character check is made in
        // confirmOnClick.
        if (StringUtils.isEmpty(mEditPhone.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else {
            // Stays disabled until the countdown finishes or getVeriCodeError runs, so a second
            // request cannot start meanwhile.
            mTxtCountDown.setEnabled(false);//请求期间禁止重复点击
            mPresenter.getVeriCode(mEditPhone.getText().toString());//手机号不为空的情况下,则重新获取短信验证码
        }
    }

    @OnClick(R.id.txt_confirm)
    public void confirmOnClick(View view) {//对认证页面所有的输入项进行判断
        // Checks run in order and stop at the first failure with a toast, so one tap shows at most
        // one message.
        if (StringUtils.isEmpty(mEditName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // The phone must be exactly 11 characters after trimming; 10 or 12 digits get the same
        // prompt as an empty field.
        if (StringUtils.isEmpty(mEditPhone.getText().toString()) ||
                mEditPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(mEditVericode.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(mEditIdcard.getText().toString())) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        // Checks the displayed type text, not selecteIndex.
        if (StringUtils.isEmpty(mTxtCertifiType.getText().toString())) {
            ToastUtils.showShort("请选择认证类型");
            return;
        }
        if (!mChkTreaty.isChecked()) {
            ToastUtils.showShort("请先阅读《注册条款》和《经纪人条款》");
            return;
        }
        ReqMarkAuthAgent reqMarkAuthAgent = new ReqMarkAuthAgent();
        // Sends the chosen index as the type code; for example, picking 中介公司 sends "3".
        reqMarkAuthAgent.setAgenttype(String.valueOf(selecteIndex));
        reqMarkAuthAgent.setName(mEditName.getText().toString());
        reqMarkAuthAgent.setPeopleid(mEditIdcard.getText().toString());
        reqMarkAuthAgent.setpUserId(UserManager.getManager().getUserId());
        reqMarkAuthAgent.setTelno(mEditPhone.getText().toString());
        reqMarkAuthAgent.setYzm(mEditVericode.getText().toString());
        mPresenter.confirmBrokerReq(reqMarkAuthAgent);//进行经纪人确认
    }

    //验证码重发倒计时
    private void initCountDown() {
        // Runs 60 s with a tick each second; the first tick shows 60秒后重发, and 59 800 ms left shows
        // 59秒后重发 because the division truncates.
        mCountDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    mTxtCountDown.setText((millisUntilFinished / 1000) + "秒后重发");
                } else {
                    mTxtCountDown.setText("重新获取");
                }
            }

            @Override
            public void onFinish() {
                mTxtCountDown.setText("重新获取");
                mTxtCountDown.setEnabled(true);
            }
        };
    }

    @Override
    public void getVeriCodeSuc() {//获取短信验证码成功则直接开启定时器
        // The countdown starts only here, after the code request succeeds, not when the button is
        // tapped.
        mCountDownTimer.start();
        ToastUtils.showShort("验证码已发送，请注意查收");
    }

    @Override
    public void getVeriCodeError(String msg) {
        ToastUtils.showShort(msg);
        mTxtCountDown.setEnabled(true);
    }

    @Override
    public void confirmBrokerSuc() {
        ToastUtils.showShort("恭喜您，认证成功！");
        // Posted with only a code; onEventBusCome skips code-71 events whose data is null, so only
        // events carrying an index change the chosen type.
        MyEventBus.sendEvent(new Event(71));//发送认证成功事件
        finish();
    }

    @Override
    public void confirmBrokerError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        if (event.getCode() == 71
                && event.getData() != null) {
            // The data is the index reported by CertifiedTypeActivity and must lie within tyes, or
            // get throws.
            selecteIndex = (int) event.getData();
            mTxtCertifiType.setText(tyes.get(selecteIndex));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views after the activity is destroyed; the null
        // check covers a timer that was never created.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_certified_broker;
    }

}
