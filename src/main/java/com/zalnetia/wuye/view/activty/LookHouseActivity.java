/*
 * Shows a house-viewing booking page filled from launch extras: image, title, activity time range
 * and remark. The user enters a name, phone and verification code. Requesting a code disables the
 * countdown text; a sent code starts a 60-second timer that enables it again, and a failed request
 * enables it at once. Confirming with all three fields filled sends a ReqMarkSaveLookHouse through
 * the presenter. On success the popup built in initData appears, and its confirm button dismisses
 * it and closes the page.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqMarkSaveLookHouse;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.LookHouseContact;
import com.zalnetia.wuye.view.presenter.LookHousePresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * description：预约看房
 */
public class LookHouseActivity extends BaseActivity<LookHouseContact.LookHousePresenter> implements LookHouseContact.LookHouseView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.rela_bg)
    RelativeLayout mRelaBg;
    @BindView(R.id.txt_tip) TextView mTxtTip;
    @BindView(R.id.img_head) ImageView mImgHead;
    @BindView(R.id.txt_title)  TextView mTxtTitle;
    @BindView(R.id.txt_subtitle)  TextView mTxtSubtitle;
    @BindView(R.id.edit_name) EditText mEditName;
    @BindView(R.id.edit_phone)EditText mEditPhone;
    @BindView(R.id.edit_vericode)EditText mEditVericode;
    @BindView(R.id.txt_count_down)TextView mTxtCountDown;
    /**
     * Built once in initView, started after each sent code, and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    private CustomPopWindow mCustomPopWindow;
    private ReqMarkSaveLookHouse reqMarkSaveLookHouse;
    @Override
    protected LookHouseContact.LookHousePresenter initPresenter() {
        return new LookHousePresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initCountDown();
        refreshView();
    }

    @Override
    protected void initData() {

        // The popup text embeds the title and endTime extras; string concatenation shows a missing
        // extra as "null". The popup is only built here and is shown in saveLookHouseSuc.
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitle("预约成功")
                .setContent("恭喜您获得#"+getIntent().getStringExtra("title")+"#看房礼品一份 "+getIntent().getStringExtra("endTime")+"前到现场可领取，逾期失效")
                .setConfrim("确定")
                .setLeftIsVisible(false)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow!=null){
                            mCustomPopWindow.dissmiss();
                            finish();
                        }

                    }
                })
                .create();

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_look_house;
    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("预约看房");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);

        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    // 获取验证码
    @OnClick(R.id.txt_count_down)
    public void getCodeAgain(View view){
        // Only the trimmed length is checked, so any 11 characters pass. The button is disabled
        // before the request so repeated taps do not send more codes, and the countdown's onFinish
        // or a failed request enables it again.
        if (!StringUtils.isEmpty(mEditPhone.getText().toString())&&mEditPhone.getText().toString().trim().length()==11){
            mTxtCountDown.setEnabled(false);
            mPresenter.getVeriCode(mEditPhone.getText().toString());
        }else{
            ToastUtils.showShort("请输入手机号");
        }

    }



    @OnClick(R.id.txt_confirm)
    public void confirmOnClick(View view){

        // If any field is empty, the method returns with no message and no request.
        if (StringUtils.isEmpty(mEditName.getText().toString())||
                StringUtils.isEmpty(mEditPhone.getText().toString())||
                StringUtils.isEmpty(mEditVericode.getText().toString())){
            return;
        }else {
            reqMarkSaveLookHouse = new ReqMarkSaveLookHouse();
            reqMarkSaveLookHouse.setTelNo(mEditPhone.getText().toString());
            // estateId arrives as an int extra and is sent as text, so a missing extra becomes
            // "0".
            reqMarkSaveLookHouse.setEstateId(String.valueOf(getIntent().getIntExtra("estateId",0)));
            reqMarkSaveLookHouse.setLinkman(mEditName.getText().toString());
            reqMarkSaveLookHouse.setUserID(UserManager.getManager().getUserId());
            reqMarkSaveLookHouse.setYzm(mEditVericode.getText().toString());

            mPresenter.saveLookHouseReq(reqMarkSaveLookHouse);
        }

    }

    //初始化倒计时
    private void initCountDown() {
        // Runs 60000 ms with a tick every 1000 ms. The seconds shown use integer division, so
        // 45800 ms left reads as 45.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (millisUntilFinished > 0) {
                    mTxtCountDown.setText((millisUntilFinished / 1000) + "秒后重发");
                } else {
                    mTxtCountDown.setText("重新获取");
                }

            }

            // Restores the label and re-enables the view so another code can be requested.
            @Override
            public void onFinish() {
                mTxtCountDown.setText("重新获取");
                mTxtCountDown.setEnabled(true);
            }
        };
    }

    private void refreshView() {
        // skipMemoryCache(true) keeps Glide from reusing a memory-cached copy of the image, and
        // GlideCircleTransform renders it round.
        Glide.with(mContext).load(getIntent().getStringExtra("img")).apply(new RequestOptions().skipMemoryCache(true).transform(new GlideCircleTransform())).into(mImgHead);
        mTxtSubtitle.setText("活动时间："+getIntent().getStringExtra("startTime")+"~"+getIntent().getStringExtra("endTime"));
        mTxtTitle.setText(getIntent().getStringExtra("title"));
        mTxtTip.setText("现在预约看房，到现场可领取"+getIntent().getStringExtra("remark")+"\n数量有限领完为止");
    }


    @Override
    public void getVeriCodeSuc() {
        // The timer starts only after the send succeeds; the view stays disabled until onFinish.
        mCountDownTimer.start();
        ToastUtils.showShort("验证码已发送，请注意查收");
    }

    @Override
    public void getVeriCodeError(String msg) {
        mTxtCountDown.setEnabled(true);
        ToastUtils.showShort(msg);
    }

    @Override
    public void saveLookHouseSuc() {
        // 弹出预约成功弹窗，点击确定后关闭页面
        mCustomPopWindow.showAtLocation(mRelaBg, Gravity.CENTER,0,0);
        // Posted right after the popup is shown. The string stored under "40000008" is then
        // forwarded as event 265, but only when it is present.
        MyEventBus.sendEvent(new Event<>(89));

        String token = SharedPrefUtils.getStrings("40000008");
        if (token!=null){
            MyEventBus.sendEvent(new Event<>(265,token));
        }

    }

    @Override
    public void saveLookHouseError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to mTxtCountDown after the activity is gone.
        mCountDownTimer.cancel();
    }
}
