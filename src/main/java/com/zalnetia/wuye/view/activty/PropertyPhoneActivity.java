/*
 * Asks the owner for the phone number held by property management, reusing the login layout with a
 * relabelled title, hint text and button. However the screen closes, it posts event 130 on
 * MyEventBus. Confirming sends the typed number, while the close icon or the back key sends an
 * empty string. PropertyPaymentActivity uses that value either to rerun its asset lookup or to
 * finish itself.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 物业缴费 输入电话
 */
public class PropertyPhoneActivity extends BaseActivity {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_content)
    TextView mTxtContent;

    /**
     * Set only when the confirm button is pressed.
     */
    private String mPhoneStr; // 手机号

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is needed, because the only output is the event bus message.
        return null;
    }

    @Override
    protected void initView() {
        initMyTitle();
        mBtnGetCode.setText("确认");
        mTxtTitle.setText("物业缴费");
        mTxtContent.setText("请输入在物业预留的业主电话");
    }

    @Override
    protected void initData() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_login_close);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty payload tells PropertyPaymentActivity to close too.
                MyEventBus.sendEvent(new Event<>(130, ""));
                finish();
            }
        });
    }

    @OnTextChanged(R.id.edit_phone)
    public void editPhoneChanged(CharSequence sequence) {
        // The button is enabled as soon as the field holds at least one character. No phone format
        // check is made here.
        if (sequence.length() > 0) {
            mBtnGetCode.setTextColor(getResources().getColor(R.color.white));
            mBtnGetCode.setEnabled(true);
        } else {
            mBtnGetCode.setTextColor(getResources().getColor(R.color.halfWhite));
            mBtnGetCode.setEnabled(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @OnClick(R.id.btn_get_code)
    public void getCode(View view) {
        mPhoneStr = mEditPhone.getText().toString();
        // Whatever text was typed is sent unchanged; the lookup in PropertyPaymentActivity decides
        // whether it matches an owner.
        MyEventBus.sendEvent(new Event<>(130, mPhoneStr));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key sends the same empty payload as the close icon.
        super.onBackPressed();
        MyEventBus.sendEvent(new Event<>(130, ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
