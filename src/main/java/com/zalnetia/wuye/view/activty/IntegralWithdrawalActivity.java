/*
 * Collects bank-card details and submits a cash withdrawal for the ticket ids and amount passed in
 * the Intent. On start it fetches the user's bound card: if one exists, the form is prefilled and
 * bindType becomes "1", while error code 4001 sets it to "0". Confirming either updates or creates
 * the binding and then calls yzfSign. The sign status either opens a page for signing or submits
 * the withdrawal with the cached card fields. A successful withdrawal shows a one-button popup
 * whose dismissal closes the screen and posts event 368.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.UserBankBean;
import com.zalnetia.wuye.model.bean.YzfSignBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.IntegralWithdrawalContract;
import com.zalnetia.wuye.view.presenter.IntegralWithdrawalPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 现金提现，积分提现
 */
@BindEventBus
public class IntegralWithdrawalActivity extends BaseActivity<IntegralWithdrawalContract.IntegralWithdrawalPresenter> implements IntegralWithdrawalContract.IntegralWithdrawalView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;


    @BindView(R.id.tv_withdraw_money)
    TextView mTvWithdrawMoney;

    @BindView(R.id.txt_apply)
    TextView tvComfirm;

    @BindView(R.id.txt_choice_bank)
    TextView tvChoiceBank;
    //开户支行
    @BindView(R.id.edit_sub_bank)
    EditText edSubBank;
    //银行账号
    @BindView(R.id.edit_bankId)
    EditText edBankId;
    //持卡人姓名
    @BindView(R.id.edit_bank_name)
    EditText edBankName;
    //身份证号
    @BindView(R.id.edit_idcardno)
    EditText edIdCardno;


    //是否绑定银行卡
    private String bindType;
    /**
     * Stored from getBindingUserBankError; 4001 is the only code acted on there.
     */
    private int errCode;
    /**
     * userBankId is needed by the update request. Both ids come only from getBindingUserBankSuc
     * and stay 0 when no card is bound.
     */
    private int userBankId, userId;
    /**
     * These are filled from the bound-card response, or from the form after a new binding, and
     * used to build the UserBankBean in yzfSignSuc. Event 133 can overwrite bankName.
     */
    private String cardNo, bankName, bankBranch, cardholderName;
    private CustomPopWindow mCustomPopWindow;
    //需要提现的id
    private List<String> cashTicketUserIds;
    //可提现金额
    private double canCashAmount;
    //银行卡信息
    private List<RespBindingUserBankCount> bindingUserBankCounts;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_integral_withdrawal;
    }

    @Override
    protected IntegralWithdrawalContract.IntegralWithdrawalPresenter initPresenter() {
        return new IntegralWithdrawalPresenter();
    }

    @OnClick(R.id.txt_choice_bank)
    public void choiceBank(View v) {
        startActivity(new Intent(this, SelectBankListActivity.class));
    }

    @OnClick(R.id.txt_apply)
    public void tvComfirmOnClicl(View v) {
        // Fields are checked in screen order and only the first empty one is reported.
        // StringUtils.isEmpty treats a value made only of spaces as filled.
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
        if (StringUtils.isEmpty(edIdCardno.getText().toString())) {
            ToastUtils.showShort("请输入身份证");
            return;
        }

        // Loading stays visible through the bind, sign and cash calls. The bind, update and sign
        // error callbacks hide it, and yzfSignSuc hides it before the cash request is sent.
        showLoading();

        // Any bindType other than "1" creates a new binding, including null when the fetch failed
        // with a code other than 4001. The ID number is not sent here; it is used only by yzfSign.
        if ("1".equals(bindType)) {
            mPresenter.updateBindingUserBankReq(tvChoiceBank.getText().toString(), edSubBank.getText().toString(), edBankId.getText().toString(), edBankName.getText().toString(), userBankId);
        } else {
            mPresenter.confirmBindReq(tvChoiceBank.getText().toString(), edSubBank.getText().toString(), edBankId.getText().toString(), edBankName.getText().toString());
        }

    }


    @Override
    protected void initView() {
        showLoading();

        initMyTitle();
        mPresenter.getBindingUserBank();

        // canCashAmount is concatenated as a double, so an amount of 100 shows as "100.0元" and
        // 12.5 as "12.5元".
        mTvWithdrawMoney.setText("可提现金额: " + canCashAmount + "元");
    }

    @Override
    protected void initData() {
        bindingUserBankCounts = new ArrayList<>();

        // The id list is passed unchanged to cashTicketUserDoCash. It is null if the caller
        // supplied no such extra.
        cashTicketUserIds = getIntent().getStringArrayListExtra("cashTicketUserId");
        LogUtils.e("111111111" + cashTicketUserIds);
        // Falls back to 0 when the caller passes no amount.
        canCashAmount = getIntent().getDoubleExtra("canCashAmount", 0);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("立即提现");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPopup(String content) {
        // Only the confirm button is shown, and it just dismisses the popup. The follow-up work
        // sits in the dismiss listener rather than in the button handler.
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitle("提现申请已提交").setConfrim("我知道了").setContent(content).setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .createCancel(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                        // Posted as the screen finishes, notifying other event-bus subscribers
                        // once the withdrawal has been submitted.
                        MyEventBus.sendEvent(new Event<>(368));
                    }
                });
    }

    @Override
    public void getBindingUserBankSuc(RespBindingUserBankCount respBindingUserBankCount) {
        // Cleared first so the list holds only the latest bound card.
        bindingUserBankCounts.clear();

        userBankId = respBindingUserBankCount.getUserBankId();
        // Marks an existing binding, so that confirming updates it by userBankId instead of
        // creating a new one.
        bindType = "1";
        bindingUserBankCounts.add(respBindingUserBankCount);
        cardNo = respBindingUserBankCount.getCardNo();
        bankName = respBindingUserBankCount.getBankName();
        bankBranch = respBindingUserBankCount.getBankBranch();
        cardholderName = respBindingUserBankCount.getCardholder();
        userId = respBindingUserBankCount.getUserId();
        edBankId.setText(cardNo);
        tvChoiceBank.setText(bankName);
        edSubBank.setText(bankBranch);
        edBankName.setText(cardholderName);
        hideLoading();
    }

    @Override
    public void getBindingUserBankError(int errCode) {
        this.errCode = errCode;
        // 4001 is the only code that sets bindType; any other code leaves it unchanged, which is
        // null on first load.
        if (errCode == 4001) {
            bindType = "0";
        }
        hideLoading();
    }


    @Override
    public void yzfSignSuc(YzfSignBean yzfSignBean) {
        hideLoading();
        int status = yzfSignBean.getStatus();
        String url = yzfSignBean.getUrl();
        //需要跳转
        if (status == 0) {
            Intent intent = new Intent(mContext, MenuActActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("type", "4");
            startActivity(intent);
        } else if (yzfSignBean.getStatus() == 1) {//不需要跳转
            // This is built from the fields cached by getBindingUserBankSuc, confirmBindSuc and
            // event 133.
            UserBankBean userBankBean = new UserBankBean();
            userBankBean.setBankBranch(bankBranch);
            userBankBean.setBankName(bankName);
            userBankBean.setCardNo(cardNo);
            userBankBean.setCardholder(cardholderName);
            userBankBean.setUserId(userId);
            userBankBean.setUserBankId(userBankId);
            userBankBean.setUserMobile(UserManager.getManager().getCachedUserEntity().getTelephone());
            // The phone number comes from the cached user and is sent both inside the bean and as
            // its own argument.
            mPresenter.cashTicketUserDoCash(cashTicketUserIds, canCashAmount, UserManager.getManager().getCachedUserEntity().getTelephone(), userBankBean);
        }
    }

    @Override
    public void yzfSignError(String errMsg) {
        hideLoading();
        ToastUtils.showShort(errMsg);
    }


    @Override
    public void confirmBindSuc(RespBindingUserBankCount respBindingUserBankCount) {
        // A new binding's details are cached from the form here, because the response is not read.
        // The update path keeps the values cached by getBindingUserBankSuc and event 133.
        cardNo = edBankId.getText().toString();
        bankName = tvChoiceBank.getText().toString();
        bankBranch = edSubBank.getText().toString();
        cardholderName = edBankName.getText().toString();
        mPresenter.yzfSign(edBankName.getText().toString(), edIdCardno.getText().toString());
    }

    @Override
    public void confirmBindError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateBindingUserBankSuc(RespBindingUserBankCount respBindingUserBankCount) {
        mPresenter.yzfSign(edBankName.getText().toString(), edIdCardno.getText().toString());
    }

    @Override
    public void updateBindingUserBankError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }


    @Override
    public void cashTicketUserDoCashSuc(String message) {
        // The popup is built on the first success only and reused afterwards.
        if (mCustomPopWindow == null) {
            initPopup(message);
        }
        mCustomPopWindow.showAsDropDown(mNaviTitle);
    }

    @Override
    public void cashTicketUserDoCashError(String errMsg) {
        ToastUtils.showShort(errMsg);
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            //选择的开户银行返回
            case 133:
                // Also overwrites the cached bank name, so a later status-1 sign submits the newly
                // chosen bank.
                bankName = (String) event.getData();
                tvChoiceBank.setText(bankName);
                break;
            case 371:
                // Repeats the sign step with the current name and ID fields, which leads back into
                // yzfSignSuc.
                mPresenter.yzfSign(edBankName.getText().toString(), edIdCardno.getText().toString());
                break;
            default:
                break;
        }
    }
}
