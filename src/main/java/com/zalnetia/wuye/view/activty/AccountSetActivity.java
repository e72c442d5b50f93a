/*
 * Shows and submits a form with four bank-card fields: bank, branch, card number and cardholder.
 * The intent sets the mode. When bindType is "1", the form is filled from the passed list and
 * confirm sends an update for the kept id. Any other value makes confirm send a new binding. The
 * bank field is not typed. It is set by an event after choiceBank opens the bank list page. Both
 * presenter success callbacks close the page, and both error callbacks show the message and leave
 * the form as it is.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.AccountSetContact;
import com.zalnetia.wuye.view.presenter.AccountSetPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 提现账户设置
 * ================================
 */
@BindEventBus
public class AccountSetActivity extends BaseActivity<AccountSetContact.AccountSetPresenter> implements AccountSetContact.AccountSetView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_comfirm)
    TextView tvComfirm;
    @BindView(R.id.txt_choice_bank)
    TextView tvChoiceBank;
    @BindView(R.id.edit_sub_bank)
    EditText edSubBank;
    @BindView(R.id.edit_bankId)
    EditText edBankId;
    @BindView(R.id.edit_bank_name)
    EditText edBankName;

    /**
     * Comes in through the intent as a Serializable list and is read only in edit mode.
     */
    private List<RespBindingUserBankCount> bindingUserBankCounts;
    /**
     * Holds the id to update. initData clears it before each add, so it holds at most one id. It
     * stays empty outside edit mode, and also when edit mode gets an empty list; confirm then
     * sends no request.
     */
    private List<Integer> userBankIdList;
    private String bindType;//1 修改，其他新增
    /**
     * The last bank name received with event code 133.
     */
    private String bankName;

    @Override
    protected AccountSetContact.AccountSetPresenter initPresenter() {
        return new AccountSetPresenter();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_account_set;
    }

    @Override
    protected void initView() {
        initMyTitle();
    }

    @Override
    protected void initData() {
        userBankIdList = new ArrayList<>();
        // getStringExtra gives null when the extra is absent, and null falls into the add branch.
        bindType = getIntent().getStringExtra("bindType");
        // The unchecked cast depends on the sender putting in a List of RespBindingUserBankCount.
        bindingUserBankCounts = (List<RespBindingUserBankCount>) getIntent().getSerializableExtra("bindingUserBankCounts");
        // Each entry overwrites the four fields. With several entries the form shows the last one,
        // and only that entry's id is kept.
        if ("1".equals(bindType)) {
            for (RespBindingUserBankCount respBindingUserBankCount : bindingUserBankCounts) {
                int userBankId = respBindingUserBankCount.getUserBankId();
                tvChoiceBank.setText(respBindingUserBankCount.getBankName());
                edSubBank.setText(respBindingUserBankCount.getBankBranch());
                edBankId.setText(respBindingUserBankCount.getCardNo());
                edBankName.setText(respBindingUserBankCount.getCardholder());
                userBankIdList.clear();
                userBankIdList.add(userBankId);
            }
        }
    }

    /**
     * The back arrow only finishes the page and returns no result.
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("提现账户设置");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSetActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.txt_choice_bank)
    public void choiceBank(View view) {
        // The chosen bank does not come back as an activity result. A bank name arrives later as
        // event code 133, which onEventBusCome handles.
        startActivity(new Intent(this, SelectBankListActivity.class));
    }

    @OnClick(R.id.txt_comfirm)
    public void tvComfirmOnClicl(View view) {
        // Fields are checked in screen order. The first empty one shows its toast and stops the
        // submit. StringUtils.isEmpty rejects only null or zero-length text, so a field holding
        // only spaces passes.
        if (StringUtils.isEmpty(tvChoiceBank.getText().toString())) {
            ToastUtils.showShort("请选择开户银行");
            return;
        }
        if (StringUtils.isEmpty(edSubBank.getText().toString())) {
            ToastUtils.showShort("请输入开户支行");
            return;
        }
        if (StringUtils.isEmpty(edBankId.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if (StringUtils.isEmpty(edBankName.getText().toString())) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        }


        // Edit mode sends one update, for the id kept in initData. Any other bindType adds a new
        // binding instead.
        if ("1".equals(bindType)) {
            for (Integer userBankId : userBankIdList) {
                mPresenter.updateBindingUserBankReq(tvChoiceBank.getText().toString(), edSubBank.getText().toString(), edBankId.getText().toString(), edBankName.getText().toString(), userBankId);
            }
        } else {
            mPresenter.confirmBindReq(tvChoiceBank.getText().toString(), edSubBank.getText().toString(), edBankId.getText().toString(), edBankName.getText().toString());
        }
    }

    /**
     * Either success closes the page.
     */
    @Override
    public void confirmBindSuc(RespBindingUserBankCount respBindingBankCount) {
        finish();
    }

    @Override
    public void confirmBindError(String msg) {
        // The page stays open with the entered values, so the user can correct them and confirm
        // again.
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateBindingUserBankSuc(RespBindingUserBankCount respBindingBankCount) {
        finish();
    }

    @Override
    public void updateBindingUserBankError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Code 133 carries a String bank name that replaces the shown bank in either mode. Other
        // codes are left to the super call.
        switch (event.getCode()) {
            case 133:
                bankName = (String) event.getData();
                tvChoiceBank.setText(bankName);
                break;
        }
    }
}
