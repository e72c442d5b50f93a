/*
 * Runs the commission withdrawal screen. The user enters an amount in yuan, picks conversion to
 * points (cashMode 1) or payout to a bound bank card (cashMode 2), and submits. Each onResume asks
 * the presenter for the balance and the bank binding, and their callbacks fill the labels, toggle
 * the bank option and, when no card is bound, prompt the user to bind one. Points mode confirms in
 * a popup and then applies. Bank mode first requests a sign URL and then either opens the signing
 * page or applies.
 */
package com.zalnetia.wuye.view.activty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.YunZhangHuSignUrl;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.model.response.RespCashApplyCount;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.ConvertUtil;
import com.zalnetia.wuye.view.contract.WithdrawContract;
import com.zalnetia.wuye.view.presenter.WithdrawPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class WithdrawActivity extends BaseActivity<WithdrawContract.WithdrawPresenter> implements WithdrawContract
        .WithdrawView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.tv_withdraw_money)
    TextView mTvWithdrawMoney;
    @BindView(R.id.edit_withdraw_money)
    TextView mEtWithdrawMoney;
    @BindView(R.id.txt_apply)
    TextView mTVApply;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.cb_checkbox_select)
    CheckBox mCheckSelect;//选择转换成艺积分
    @BindView(R.id.cb_checkbox_bank)
    CheckBox mCheckBank;//选择提现到银行卡
    @BindView(R.id.tv_bankId)
    TextView mTvBankId;
    @BindView(R.id.tv_revise_bankId)
    TextView tvReviseBankId;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;

    /**
     * Amounts from the intent and the presenter are in cents, and the screen divides them by 100
     * to show yuan; for example, 1250 shows as 12.5元.
     */
    private int maxAmount;
    private int minAmount;//单笔提现最小金额
    private long money;
    private int cashingAmount;//提现中金额
    private int userId;
    /**
     * Holds only the binding from the latest getBindingUserBankSuc, which is handed to
     * AccountSetActivity when the user edits the card.
     */
    private List<RespBindingUserBankCount> bindingUserBankCounts;
    private CustomPopWindow mCustomPopWindow;
    private CustomPopWindow mIntegralPopWindow;
    private CustomPopWindow mbindBankPopWindow;
    /**
     * Both userBankId and userId come from the bound-card response; userBankId goes with bank-mode
     * applications and userId with points-mode applications.
     */
    private int userBankId;
    private int cashMode = 1;//    提现模式 1.转换积分 2.银行卡
    /**
     * Set to "1" once a card is found and to "0" when the binding call reports 4001.
     * tvApplyOnClick chooses edit or bind from it, and null or any other value counts as bind.
     */
    private String bindType;
    /**
     * Holds the last code from getBindingUserBankError; only 4001 changes the screen.
     */
    private int errCode;

    @Override
    protected WithdrawContract.WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();

        // The two mode boxes work as a pair: checking one sets cashMode and unchecks the other.
        // Unchecking a box by hand leaves cashMode at its last value.
        mCheckSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    cashMode = 1;
                    mCheckSelect.setChecked(true);
                    mCheckBank.setChecked(false);
                }
            }
        });
        mCheckBank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    cashMode = 2;
                    mCheckBank.setChecked(true);
                    mCheckSelect.setChecked(false);
                }
            }
        });

        // The agreement box starts checked, and submitAtClicl refuses to continue with a dialog
        // while it is unchecked.
        cb_agreement.setChecked(true);
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cb_agreement.setChecked(true);
                } else {
                    cb_agreement.setChecked(false);
                }
            }
        });

        // minAmount is in cents, so 5000 reads as 50.0元. The text uses whatever minAmount holds
        // when initView runs.
        tvExplain.setText("*提现规则" + "\n1、佣金提现可直接转换成艺积分(1元=100积分),申请现金提现到银行卡" +
                "\n2、单笔佣金提现金额需大于" + minAmount / 100f + "元" +
                "\n3、每天佣金最多可提现1次" +
                "\n4、佣金提现申请成功提交后,将会有3-5个工作日的审核时,请耐心等待到账通知");
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in MenuActActivity with type "3".
                Intent intent = new Intent(mContext, MenuActActivity.class);
                intent.putExtra("url", "http://app.example/view/partners_agreement.html");
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        maxAmount = intent.getIntExtra("maxAmount", 0);
        minAmount = intent.getIntExtra("minAmount", 0);
        cashingAmount = intent.getIntExtra("cashingAmount", 0);

        // The pending line appears only for a positive amount; for example, 2599 cents shows as
        // "提现中: 25.99元".
        if (cashingAmount > 0) {
            tvCash.setVisibility(View.VISIBLE);
            tvCash.setText("提现中: " + (cashingAmount / 100f) + "元");
        } else {
            tvCash.setVisibility(View.GONE);
        }
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("立即提现");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getWithdrawSuc(Long money) {
        // Dividing by 100f prints at least one decimal, so 1200 shows as 12.0元 and 1250 as 12.5元.
        mTvWithdrawMoney.setText("可提现金额:  " + String.valueOf(money / 100f) + "元");
    }

    @Override
    public void getWithdrawError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getCashApplySuc(RespCashApplyCount cashApply) {
        hideLoading();
        // The success popup is built on first use and reused after that.
        if (mCustomPopWindow == null) {
            initPopup();
        }
        mCustomPopWindow.showAsDropDown(mNaviTitle);
    }

    @Override
    public void getCashApplyError(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void getBindingUserBankSuc(RespBindingUserBankCount bindingUserBankCount) {
        // Marks the card as bound. Checking mCheckBank also fires its listener, which switches
        // cashMode to 2 and unchecks the points box.
        this.userBankId = bindingUserBankCount.getUserBankId();
        this.userId = bindingUserBankCount.getUserId();
        bindingUserBankCounts = new ArrayList<>();
        this.bindType = "1";
        mCheckBank.setVisibility(View.VISIBLE);
        mCheckBank.setChecked(true);
        bindingUserBankCounts.add(bindingUserBankCount);
        String cardNo = bindingUserBankCount.getCardNo();

        // Shows the last four characters of the card number; for example, "6222001234567890" gives
        // "7890". The number must have at least four characters for substring to succeed.
        mTvBankId.setText("提现到银行卡 (卡号尾数" + cardNo.substring(cardNo.length() - 4, cardNo.length
                ()) + ")");
        tvReviseBankId.setText("修改银行卡");
    }

    @Override
    public void getBindingUserBankError(int errCode) {
        this.errCode = errCode;

        // Only code 4001 is handled: the bank option is hidden and unchecked, bindType becomes "0"
        // and the bind prompt appears. Other codes are only stored.
        if (errCode == 4001) {//未绑定银行卡
            mTvBankId.setText("提现到银行卡 (未绑定银行卡)");
            tvReviseBankId.setText("绑定银行卡");
            this.bindType = "0";
            mCheckBank.setVisibility(View.GONE);
            mCheckBank.setChecked(false);
            if (mbindBankPopWindow == null) {
                bindBankCardPopup();
            }
            mbindBankPopWindow.showAsDropDown(mNaviTitle);
        }

    }

    //未绑定提示框
    private void bindBankCardPopup() {
        // Built once and reused. Confirming opens AccountSetActivity in bind mode and dismisses;
        // cancelling only dismisses.
        mbindBankPopWindow = new CommonTipPopup(this)
                .setTitleVisible(false)
                .setConfrim("确定")
                .setCencel("取消")
                .setContent("当前未绑定银行卡,请先绑定银行卡")
                .setCencelColor(R.color.tipBlue)
                .setConfrimColor(R.color.tipBlue)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WithdrawActivity.this, AccountSetActivity.class);
                        intent.putExtra("bindType", "0");
                        startActivity(intent);
                        if (mbindBankPopWindow != null) {
                            mbindBankPopWindow.dissmiss();
                        }
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mbindBankPopWindow != null) {
                            mbindBankPopWindow.dissmiss();
                        }
                    }
                })
                .NoOutSidecreate();
    }

    //================签约URL结果================
    @Override
    public void yunZhangHuSignUrlSuc(YunZhangHuSignUrl url) {
        hideLoading();
        // Status 0 opens the returned URL in MenuActActivity with type "4", and status 1 submits
        // the application. Any other status only hides the loading indicator.
        int status = url.getStatus();
        String signUrl = url.getUrl();
        if (status == 0) {//未签约,跳转签约页面
            Intent intent = new Intent(mContext, MenuActActivity.class);
            intent.putExtra("url", signUrl);
            intent.putExtra("type", "4");
            startActivity(intent);
        } else if (status == 1) {//已签约,直接申请提现
            // The text is read as yuan, multiplied by 100 and rounded to the nearest int. For example,
            // "12.5" becomes 1250. Unparsable text becomes 0.
            int amount = Math.round(ConvertUtil.convertToFloat(mEtWithdrawMoney.getText().toString(), 0f) * 100);
            // Bank-mode applications carry userBankId together with the current cashMode.
            mPresenter.getCashApply(amount, userBankId, cashMode);
        }
    }

    @Override
    public void yunZhangHuSignUrlError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from AccountSetActivity or the signing
        // page refreshes the balance and the card state.
        mPresenter.getWithdrawReq();
        mPresenter.getBindingUserBank();
    }


    @OnClick(R.id.txt_apply)
    public void submitOnClicl(View view) {
        // The checks run in order: the agreement box, then a non-empty amount, then the mode
        // branch. The amount itself is checked only for emptiness here.
        if (!cb_agreement.isChecked()) {
            showResultDialog();
            return;
        }

        if (StringUtils.isEmpty(mEtWithdrawMoney.getText().toString())) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }

        // Points mode goes through a confirmation popup. Otherwise loading is shown and a sign URL
        // is requested, and the flow continues in yunZhangHuSignUrlSuc or yunZhangHuSignUrlError.
        if (mCheckSelect.isChecked()) {//选择转换积分时,需弹窗提示
            if (mIntegralPopWindow == null) {
                initPopupCheck();
            }
            mIntegralPopWindow.showAsDropDown(mNaviTitle);
        } else {
            showLoading();
            mPresenter.yunZhangHuSignUrl();

        }
    }

    private void initPopupCheck() {
        mIntegralPopWindow = new CommonTipPopup(this)
                .setTitle("重要提示")
                .setConfrim("确定")
                .setCencel("取消")
                .setContent("佣金转换成艺积分后将不可再提现")
                .setCencelColor(R.color.tipBlue)
                .setConfrimColor(R.color.tipBlue)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Converts the entered yuan the same way as yunZhangHuSignUrlSuc and
                        // applies at once with userId; this path makes no signing check.
                        int amount = Math.round(ConvertUtil.convertToFloat(mEtWithdrawMoney.getText().toString(), 0f)
                                * 100);
                        mPresenter.getCashApply(amount, userId, cashMode);
                        if (mIntegralPopWindow != null) {
                            mIntegralPopWindow.dissmiss();
                        }
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIntegralPopWindow != null) {
                            mIntegralPopWindow.dissmiss();
                        }
                    }
                })
                .NoOutSidecreate();

    }

    /*提现协议未勾选时的提示*/
    private void showResultDialog() {
        // A cancelable dialog showing the withdraw_agreement text, whose OK button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.withdraw_agreement)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    //    跳转到绑定银行/编辑银行卡界面
    @OnClick(R.id.tv_apply)
    public void tvApplyOnClick(View view) {
        // Edit mode passes the stored binding list as a Serializable and starts with
        // FLAG_ACTIVITY_NEW_TASK, while bind mode passes only bindType "0".
        if ("1".equals(bindType)) {//编辑银行卡
            Intent intent = new Intent(this, AccountSetActivity.class);
            intent.putExtra("bindingUserBankCounts", (Serializable) bindingUserBankCounts);
            intent.putExtra("bindType", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {//绑定银行卡
            Intent intent = new Intent(this, AccountSetActivity.class);
            intent.putExtra("bindType", "0");
            startActivity(intent);
        }
    }

    //    提现成功弹窗
    private void initPopup() {
        // Has only a confirm button, which dismisses the popup, finishes the activity and posts
        // event 134.
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitle("提现申请已提交")
                .setConfrim("我知道了")
                .setContent("您的提现申请已提交成功,工作人员将会在3-5个工作日内完成审核,请耐心等待到账通知。")
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            finish();
                            MyEventBus.sendEvent(new Event<>(134));
                        }
                    }
                })
                .create();
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);

        // Event 325 requests the sign URL again, which re-enters the status handling in
        // yunZhangHuSignUrlSuc.
        if (event.getCode() == 325) {
            mPresenter.yunZhangHuSignUrl();
        }
    }


}
