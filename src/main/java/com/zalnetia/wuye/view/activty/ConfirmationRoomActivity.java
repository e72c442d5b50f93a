/*
 * Runs the confirm-room step of a room purchase: it shows the room passed in the intent, collects
 * the buyer's details and drives a chain of presenter calls and event-bus codes. initData reads
 * estateSuiteBean, which setData and the later requests read, so it must run before initView.
 * Confirm validates the form and asks the presenter for an identity check, and only a passed check
 * leads to creating the user-room record. That result is kept in estateUserSuiteBeanData and opens
 * the pay popup. Payment outcomes then arrive as events that open a result or details screen and
 * close this one.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.GetByCode;
import com.zalnetia.wuye.model.bean.PersonAuthUrlBean;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.popup.PurchaseTipsPopup;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.Validator;
import com.zalnetia.wuye.view.contract.ConfirmationRoomContact;
import com.zalnetia.wuye.view.presenter.ConfirmationRoomPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

@BindEventBus
public class ConfirmationRoomActivity extends BaseActivity<ConfirmationRoomContact.ConfirmationRoomPresenter> implements ConfirmationRoomContact.ConfirmationRoomView {
    /*标题*/
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    /*姓名*/
    @BindView(R.id.edit_name)
    EditText mEditName;
    /*身份证号*/
    @BindView(R.id.edit_id_card)
    EditText mEditIdcard;
    /*国籍*/
    @BindView(R.id.edit_nationality)
    EditText mEditNationality;
    /*手机号码*/
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    /*通讯地址*/
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    /*邮箱*/
    @BindView(R.id.edit_mailbox)
    EditText mEditMailbox;
    //我已知晓并同意禁止转售声明
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    /*确认*/
    @BindView(R.id.txt_confirm)
    TextView txt_confirm;
    /*房号*/
    @BindView(R.id.txt_home_name)
    TextView txt_home_name;
    /*总价*/
    @BindView(R.id.txt_home_price)
    TextView txt_home_price;
    /*户型*/
    @BindView(R.id.txt_area)
    TextView txt_area;
    /*建筑面积*/
    @BindView(R.id.txt_floor_area)
    TextView txt_floor_area;

    @BindView(R.id.img_group)
    ImageView imgGroup;
    //禁止转售声明
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    /*预定金*/
    @BindView(R.id.tv_earnest_money)
    TextView tvEarnestMoney;
    /**
     * Room chosen on the previous screen, read from the intent extra "estateSuiteBean"; it
     * supplies the shown price, area and earnest money, and the room guid sent with both the
     * identity and the creation requests.
     */
    private ProjectRoomListBean.VBean estateSuiteBean;
    /**
     * Set only by projectUserRoomCreateSuc; the payment event handlers forward it or read its
     * expiry, so those events are expected only after creation succeeded.
     */
    private ProjectUserRoomCreateBean estateUserSuiteBeanData;
    /**
     * Purchase notice text filled by getByCodeSuc and handed to the tips popup.
     */
    private String desc;
    /**
     * mPayTypePopup is the pay-method popup currently open; it is replaced on each creation
     * success and closed in onDestroy.
     */
    private CustomPopWindow mPayTypePopup, mCustomPopWindow;
    private static boolean isFirst = true;

    @Override
    protected ConfirmationRoomContact.ConfirmationRoomPresenter initPresenter() {
        return new ConfirmationRoomPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_confirmation_room;
    }

    @Override
    protected void initView() {
        initMyTitle();
        // The notice is requested at once; getByCodeSuc opens the tips popup when it arrives, and
        // a failure shows nothing.
        mPresenter.getByCode();
        // setData dereferences estateSuiteBean, so starting this screen without the extra fails
        // here.
        setData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (isFirst) {
            isFirst = false;
        }
    }

    private void setPurchaseTipsPopup() {
        // Centred over the title bar, with desc as it stands when the notice arrives.
        new PurchaseTipsPopup(this, desc).
                showAtLocation(mNaviTitle, Gravity.CENTER, 0, 0);
    }
    private void setData() {

        // Earnest money and total are printed as returned with a yuan suffix, and the building
        // area gets a square-metre suffix.
        tvEarnestMoney.setText("预付定金:" + estateSuiteBean.getEarnestMoney() + "元");

        txt_home_name.setText(estateSuiteBean.getRoomInfo());
        txt_area.setText(estateSuiteBean.getLayoutName());
        txt_floor_area.setText(estateSuiteBean.getBldArea() + "㎡");
        txt_home_price.setText(estateSuiteBean.getTotal() + "元");

    }

    //初始化标题
    private void initMyTitle() {
        mNaviTitle.setTitleText("确认选房");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        isFirst = true;
        Intent intent = getIntent();
        estateSuiteBean = intent.getParcelableExtra("estateSuiteBean");
    }

    //确认
    @OnClick(R.id.txt_confirm)
    public void confirmOnClick(View view) {
        // Checks run in form order and stop at the first failure, the only one toasted. Only
        // length-zero text counts as empty, so a field of spaces passes the name, id, nationality
        // and address checks.
        if (StringUtils.isEmpty(mEditName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
        } else if (StringUtils.isEmpty(mEditIdcard.getText().toString())) {
            ToastUtils.showShort("请输入身份证号");
        } else if (StringUtils.isEmpty(mEditNationality.getText().toString())) {
            ToastUtils.showShort("请输入国籍");
        } else if (StringUtils.isEmpty(mEditPhone.getText().toString()) || mEditPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入正确手机号");
        } else if (StringUtils.isEmpty(mEditAddress.getText().toString())) {
            ToastUtils.showShort("请输入通讯地址");
        } else if (StringUtils.isEmpty(mEditMailbox.getText().toString()) || !Validator.isEmail(mEditMailbox.getText().toString())) {
            ToastUtils.showShort("请输入正确邮箱");
        } else {
            /*验证身份证信息是否匹配*/
            showLoading();
            // Name and id number go out untrimmed, exactly as typed; the fourth argument is a
            // fixed URL string.
            mPresenter.personAuthUrlReq(mEditName.getText().toString(), mEditIdcard.getText().toString(),
                    mEditPhone.getText().toString().trim(), "https://im.qq.com/", estateSuiteBean.getRoomGuid());
        }
    }

    /*初始化选房成功弹框*/
    private void initPopup() {
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitle("选房成功")
                .setConfrim("确定")
                .setContent(Html.fromHtml("恭喜您选定<font color='#ff3434'>" + "#" +
                        "示例家园" + "-" + "1号楼" + "-" + "1204" + "#" + "</font>置业顾问将尽快与您联系"))
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }

    /*查询身份信息成功*/
    @Override
    public void personAuthUrlSuc(PersonAuthUrlBean bean) {
        hideLoading();
        // Status 1 means the identity already matches, so the room record is created at once from
        // the form. Any other status opens the returned auth page in MenuActActivity and leaves
        // this screen open for a later event.
        if (bean.getVerifyStatus() == 1) {
            /*已通过*/
            mPresenter.projectUserRoomCreateReq(mEditName.getText().toString(),
                    mEditIdcard.getText().toString(), mEditPhone.getText().toString().trim(),
                    estateSuiteBean.getRoomGuid(), mEditAddress.getText().toString(),
                    mEditMailbox.getText().toString(), mEditNationality.getText().toString());
        } else {
            /*跳转h5实名制认证*/
            Intent intent = new Intent(mContext, MenuActActivity.class);
            intent.putExtra("url", bean.getAuthUrl());
            startActivity(intent);
        }
    }

    /*查询身份信息失败*/
    @Override
    public void personAuthUrlError(String msg) {
        hideLoading();
        ToastUtil.showToast(mContext, msg);

    }

    @Override
    public void projectUserRoomCreateSuc(ProjectUserRoomCreateBean estateUserSuiteBean) {
        // Kept for the payment events, which pass it to PayResultActivity or read its expiry.
        this.estateUserSuiteBeanData = estateUserSuiteBean;
        hideLoading();
        showPayTypePopup(estateUserSuiteBean);
    }

    @Override
    public void projectUserRoomCreateError(String msg) {
        hideLoading();
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void createOrderError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getByCodeSuc(GetByCode getByCode) {
        desc = getByCode.getDesc();
        setPurchaseTipsPopup();
    }

    @Override
    public void getByCodeError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    /*展示支付方式*/
    private void showPayTypePopup(ProjectUserRoomCreateBean estateUserSuiteBean) {

        // Each call builds a new popup and closes the previous one, without its dismiss listener,
        // which posts event 48 (payment cancelled). The amount is the earnest money, not getTotal().
        closePayTypePopup();
        // The amount is converted with Double.valueOf, so it must hold a number.
        mPayTypePopup = new CommonPayTypePopup(this).
                setTotalPrice(Double.valueOf(estateSuiteBean.getEarnestMoney())).
                setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*支付*/
                        mPresenter.createOrderReq("", estateUserSuiteBean.getUserRoomId(), "");
                    }
                }).
                create();
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }

    /*接收通知*/
    @Override
    public void onEventBusCome(Event event) {
        // 324 closes this screen. 345 repeats room creation with what the form holds now, so its
        // fields must still be filled.
        if (event.getCode() == 324) {
            /*完成退出*/
            finish();
        } else if (event.getCode() == 345) {
            mPresenter.projectUserRoomCreateReq(mEditName.getText().toString(),
                    mEditIdcard.getText().toString(), mEditPhone.getText().toString().trim(),
                    estateSuiteBean.getRoomGuid(), mEditAddress.getText().toString(),
                    mEditMailbox.getText().toString(), mEditNationality.getText().toString());

        } else if (event.getCode() == 40) {
            // Code 40 opens PayResultActivity with type 7 and result 0 plus the created record,
            // then closes this screen.
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("type", 7);
            intent.putExtra("result", 0);
            intent.putExtra("estateUserSuiteBean", estateUserSuiteBeanData);
            startActivity(intent);
            finish();
        } else if (event.getCode() == 41 || event.getCode() == 48) {
            // Codes 41 and 48 both go to the room details screen, marked as coming from here and
            // carrying the created record's expiry. CLEAR_TOP closes screens above an existing
            // instance of it in the task.
            Intent intent = new Intent(this, MyChoiceRoomDetailsActivity.class);
            intent.putExtra("backConfirmationRoom", "1");
            intent.putExtra("expireAt", estateUserSuiteBeanData.getExpireAt());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private CountDownTimer mCountDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Closing through closePayTypePopup keeps the teardown from posting the cancel event.
        closePayTypePopup();
    }

    /** Closes the pay popup without its dismiss listener, so no "payment cancelled" event is posted. */
    private void closePayTypePopup() {
        if (mPayTypePopup != null) {
            mPayTypePopup.getPopupWindow().setOnDismissListener(null);
            mPayTypePopup.dissmiss();
        }
    }

}
