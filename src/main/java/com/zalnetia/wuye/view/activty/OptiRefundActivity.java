/*
 * Shows the refund progress of one order. initData takes the order id from the intent, and
 * initView sets up the title and goods list and requests the order detail. On success the order's
 * cart items fill the list, and refreshView writes the amounts, reason and times. The order status
 * type chooses between the refunded layout and the pending-review layout.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OrderGoodsAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.OptiRefundContact;
import com.zalnetia.wuye.view.presenter.OptiRefundPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款申请进行
 */
public class OptiRefundActivity extends BaseActivity<OptiRefundContact.OptiRefundPresenter> implements OptiRefundContact.OptiRefundView {


    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.txt_refund_prog_result)
    TextView mTxtRefundProgResult;
    @BindView(R.id.txt_two)
    TextView mTxtTwo;
    @BindView(R.id.line_two)
    View mLineTwo;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.txt_refund_result_tip)
    TextView mTxtRefundResultTip;
    @BindView(R.id.txt_refunding)
    TextView mTxtRefunding;
    @BindView(R.id.txt_refunding_tip)
    TextView mTxtRefundingTip;
    @BindView(R.id.line_refund_suc)
    LinearLayout mLineRefundSuc;

    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;
    @BindView(R.id.txt_account)
    TextView mTxtAccount;
    @BindView(R.id.txt_num)
    TextView mTxtNum;
    @BindView(R.id.txt_account_price)
    TextView mTxtAccountPrice;
    @BindView(R.id.txt_refund_result)
    TextView mTxtRefundResult;
    @BindView(R.id.txt_refund_price)
    TextView mTxtRefundPrice;
    @BindView(R.id.txt_apply_time)
    TextView mTxtApplyTime;
    @BindView(R.id.txt_id)
    TextView mTxtId;
    @BindView(R.id.txt_req_refund_time)
    TextView mTxtReqRefundTime;

    /**
     * Replaced in initData by the "orderId" extra, which is null when the extra is absent.
     */
    private String orderId = "";
    /**
     * Holds the latest order detail; refreshView reads every displayed value from it.
     */
    private RespOptiOrders mRespOptiOrders;
    /**
     * Backing list for the goods adapter; detail responses are appended to it.
     */
    private List<OptiCarGoodIntroduce> mCarGoodsList;
    private OrderGoodsAdapter mOrderGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected OptiRefundContact.OptiRefundPresenter initPresenter() {
        return new OptiRefundPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initGoodAdapter();
        // Needs orderId from initData, since the request is sent as soon as the view is set up.
        mPresenter.getOrderDetailReq(orderId);

    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        mRespOptiOrders = new RespOptiOrders();
        mCarGoodsList = new ArrayList<>();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("退款进度");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initGoodAdapter() {
        // Starts with an empty list; rows appear only after getOrderDetailSuc.
        mOrderGoodsAdapter = new OrderGoodsAdapter(this, R.layout.item_order_good, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(layoutManager);
        mRecyGoods.setAdapter(mOrderGoodsAdapter);
    }

    @Override
    public void getOrderDetailSuc(RespOptiOrders respOptiOrders) {
        mRespOptiOrders = respOptiOrders;
        // Appends rather than replaces, then hands the whole list to the adapter before filling
        // the text views.
        mCarGoodsList.addAll(mRespOptiOrders.getCartInfo());
        mOrderGoodsAdapter.setData(mCarGoodsList);
        refreshView();
    }

    @Override
    public void getOrderDetailError(String error) {
        ToastUtils.showShort(error);
    }

    private void refreshView() {
        // The first amount combines total price with postage and the second combines paid price
        // with paid postage, each shown after a currency sign.
        mTxtAccount.setText("￥" + (mRespOptiOrders.getTotal_price() + mRespOptiOrders.getTotal_postag()));
        mTxtAccountPrice.setText("￥" + (mRespOptiOrders.getPay_price() + mRespOptiOrders.getPay_postage()));
        mTxtRefundResult.setText(mRespOptiOrders.getRefund_reason_wap());
        mTxtRefundPrice.setText("￥" + mRespOptiOrders.getRefund_price());
        mTxtNum.setText(String.valueOf(mRespOptiOrders.getTotal_num()));
        // The apply time is shown raw here, while the request-time view below shows the same value
        // reformatted by transStrTimeToStr5.
        mTxtApplyTime.setText(mRespOptiOrders.getRefund_reason_time());
        mTxtId.setText(mRespOptiOrders.getOrder_id());
        mTxtReqRefundTime.setText(MyStringUtils.transStrTimeToStr5(mRespOptiOrders.getRefund_reason_time()));

        //退款成功状态为-2
        if (mRespOptiOrders.get_status().get_type() == -2) {
            // Refunded layout: shows the second-step line and the success row, greys the step-two
            // circle and shows the formatted approval time under it.
            mTxtTip.setText("已为您退款，感谢您的支持");
            mTxtTime.setText(mRespOptiOrders.getRefund_passed_time());
            mLineTwo.setVisibility(View.VISIBLE);
            mLineRefundSuc.setVisibility(View.VISIBLE);
            mTxtTwo.setBackgroundResource(R.drawable.circlr_gray);
            mTxtRefunding.setText("商家审核");
            mTxtRefundingTip.setText(MyStringUtils.transStrTimeToStr5(mRespOptiOrders.getRefund_passed_time()));
        } else {
            // Pending layout: hides the second step and success row, marks step two red and shows
            // the apply time as the status time.
            mTxtTip.setText("商家审核中，请耐心等待");
            mTxtTime.setText(mRespOptiOrders.getRefund_reason_time());
            mLineTwo.setVisibility(View.GONE);
            mLineRefundSuc.setVisibility(View.GONE);
            mTxtTwo.setBackgroundResource(R.drawable.circlr_red);
            mTxtRefunding.setTextColor(getResources().getColor(R.color.mainColor));
            mTxtRefunding.setText("商家审核中");
            mTxtRefundingTip.setText("请耐心等待");
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_opti_refund;
    }

    @Override
    public void onRetry() {

    }
}
