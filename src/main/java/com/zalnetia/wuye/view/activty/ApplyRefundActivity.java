/*
 * Lets the user file a refund for the order passed in the launching Intent under "orderDetail". It
 * lists the order's goods, shows the total count and paid price, and asks the presenter for refund
 * reasons. Tapping the reason field opens a drop-down popup whose list is filled by
 * getRefundReasonSuc. A picked reason comes back as an event with code 21 carrying the string,
 * which sets selectedReason. Confirm sends a ReqOptiRefund through the presenter; on success the
 * screen posts event code 22 and closes.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OrderGoodsAdapter;
import com.zalnetia.wuye.adapter.RefundReasonAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiRefund;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.ApplyRefundContact;
import com.zalnetia.wuye.view.presenter.ApplyRefundPresenter;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The onEventBusCome override is where the reason chosen in the popup reaches this screen.
 */
@BindEventBus
public class ApplyRefundActivity extends BaseActivity<ApplyRefundContact.ApplyRefundPresenter>
        implements ApplyRefundContact.ApplyRefundView {


    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;
    @BindView(R.id.txt_reseaon)
    TextView mTxtReseaon;
    @BindView(R.id.txt_num)
    TextView mTxtNum;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.txt_confirm)
    TextView mTxtConfirm;
    @BindView(R.id.line_refund)
    LinearLayout mLineRefund;


    /**
     * Order being refunded, read from the Intent; refreshView and confirmOnClick dereference it
     * directly, so the screen expects the "orderDetail" extra to be present.
     */
    private RespOptiOrders mRespOptiOrders;
    private OrderGoodsAdapter mOrderGoodsAdapter;
    private List<OptiCarGoodIntroduce> mGoodsList;
    private RefundReasonAdapter mRefundReasonAdapter;
    /**
     * Reason strings from the server; this same list instance is handed to mRefundReasonAdapter
     * both when reasons load and when the popup is first built.
     */
    private List<String> mReasonList;
    /**
     * Built on the first tap of the reason field and reused on later taps.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * One request object reused across confirm taps; each tap overwrites its id, text and remark
     * before sending.
     */
    private ReqOptiRefund mReqOptiRefund;
    /**
     * Starts empty so confirm is rejected until an event with code 21 delivers a reason.
     */
    private String selectedReason = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ApplyRefundContact.ApplyRefundPresenter initPresenter() {
        return new ApplyRefundPresenter();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_apply_refund;
    }

    /**
     * The adapters must exist before refreshView adds goods to mOrderGoodsAdapter. The reason
     * request is sent last, and its result lands in getRefundReasonSuc or getRefundReasonError.
     */
    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();
        refreshView();
        mPresenter.getRefundReasonReq();
    }

    /**
     * Copies the order's cart items into mGoodsList, then creates the empty reason list and
     * request that later steps fill. If the extra is missing, mGoodsList stays empty.
     */
    @Override
    protected void initData() {
        mRespOptiOrders = (RespOptiOrders) getIntent().getSerializableExtra("orderDetail");
        mGoodsList = new ArrayList<>();
        if (mRespOptiOrders != null) {
            mGoodsList.addAll(mRespOptiOrders.getCartInfo());
        }
        mReasonList = new ArrayList<>();
        mReqOptiRefund = new ReqOptiRefund();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("申请退款");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The goods adapter starts with an empty list that refreshView fills, and is flagged for
     * refund mode. The reason adapter is only attached to a RecyclerView when initPopup builds the
     * popup.
     */
    private void initAdapter() {
        mOrderGoodsAdapter = new OrderGoodsAdapter(this, R.layout.item_order_good, new ArrayList<>());
        mOrderGoodsAdapter.setIsRefund(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(manager);
        mRecyGoods.setAdapter(mOrderGoodsAdapter);
        mRefundReasonAdapter = new RefundReasonAdapter(this, R.layout.item_refund_reason, new ArrayList<>());
    }


    /**
     * Only the first tap builds the popup and pushes the current reason list into it; later taps
     * just reopen it. The popup drops down under the confirm button, not under the tapped field.
     */
    @OnClick({R.id.txt_reseaon})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectReseanOnClick(View view) {
        if (mCustomPopWindow == null) {
            initPopup();
            mRefundReasonAdapter.setData(mReasonList);
        }
        mCustomPopWindow.showAsDropDown(mTxtConfirm);
    }

    @OnClick({R.id.txt_confirm})
    public void confirmOnClick(View view) {
        // selectedReason is only set from an event with code 21, so submission is blocked until a
        // reason has been picked.
        if (StringUtils.isEmpty(selectedReason)) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        mReqOptiRefund.setId(mRespOptiOrders.getOrder_id());
        mReqOptiRefund.setText(selectedReason);
        // The remark is sent as typed, including an empty string when the user wrote nothing.
        mReqOptiRefund.setRefund_reason_wap_explain(mEditRemark.getText().toString());
        mPresenter.refundOrderReq(mReqOptiRefund);
    }

    /**
     * Hosts the reason list in a full-width popup. Its height uses integer math: 1920 / 5 = 384,
     * and 384 × 2 = 768 px. A height of 1921 also gives 768, because the division truncates first.
     * Focusable and outside-touchable let a tap outside the popup close it.
     */
    private void initPopup() {
        View v = LayoutInflater.from(this).inflate(R.layout.popup_refund_reason, null);
        RecyclerView recyclerView = v.findViewById(R.id.recy_reason);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRefundReasonAdapter);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(v)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 5 * 2)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(false)//是否背景变暗
                .setBgDarkAlpha(0.5f)
                .create();
    }


    /**
     * Adds goods only when there are any. The count falls back to 0 when the order's total is
     * null, and the paid price is shown after a yuan sign.
     */
    private void refreshView() {
        if (mGoodsList != null && mGoodsList.size() > 0) {
            mOrderGoodsAdapter.addData(mGoodsList);
        }
        mTxtNum.setText(String.valueOf(mRespOptiOrders.getTotal_num() == null ? 0 : mRespOptiOrders.getTotal_num()));
        mTxtPrice.setText("￥" + mRespOptiOrders.getPay_price());
    }

    /**
     * Appends to the shared list and re-sends it to the adapter; initView requests the reasons
     * once.
     */
    @Override
    public void getRefundReasonSuc(List<String> refundReasons) {
        mReasonList.addAll(refundReasons);
        mRefundReasonAdapter.setData(mReasonList);
    }

    @Override
    public void getRefundReasonError(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Posts code 22 before finishing, so screens listening for that code are notified while this
     * one closes.
     */
    @Override
    public void refundOrderSuc() {
        ToastUtils.showShort("成功提交退款申请");
        MyEventBus.sendEvent(new Event<>(22));
        finish();
    }

    @Override
    public void refundOrderError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Code 21 carries the chosen reason as a String. Handling it closes the popup if it was built,
     * stores the reason for confirmOnClick and shows it in the reason field. Other codes are left
     * to the superclass.
     */
    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        if (event.getCode() == 21) {
            if (mCustomPopWindow != null)
                mCustomPopWindow.dissmiss();
            selectedReason = (String) event.getData();
            mTxtReseaon.setText(selectedReason);

        }
    }
}
