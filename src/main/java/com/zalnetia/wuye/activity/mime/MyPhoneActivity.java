/*
 * Shows the logged-in user's phone number, formatted by StringUtils.formatPhone. Pressing the
 * submit button opens PhoneResetActivity, and that click reaches onBtn_submit through the
 * generated binding class.
 */
package com.zalnetia.wuye.activity.mime;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.config.UserManager;

public class MyPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_my_phone;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("手机号码");

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void setupData() {
        tvPhone.setText(StringUtils.formatPhone(UserManager.getInstance().getUser().getTelephone()));
    }

    /**
     * The binding class calls this method by name, so it must stay public with this signature.
     */
    @OnClick(R.id.btn_submit)
    public void onBtn_submit() {
        PhoneResetActivity.start(context);
    }
}
