/*
 * Shows the detail screen for a single order, which can be one of two kinds chosen by the
 * orderType intent extra. The value "111" selects the strict branch, keyed by strictOrderId; any
 * other value selects the branch keyed by orderId. initData reads the extras, and initView creates
 * the matching goods adapter and asks the presenter for the detail. The presenter's success
 * callbacks store the response, refill the goods list and call refreshStrictView or refreshView,
 * which set the texts and the roles of the two bottom buttons from the order's status. Each click
 * handler checks orderType and the stored status again before it sends a presenter request, opens
 * another screen or shows a popup that is built on first use. Outcomes posted on the event bus
 * arrive in onEventBusCome, which opens a result or refund screen and closes this one.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OrderGoodsAdapter;
import com.zalnetia.wuye.adapter.StrictOrderAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.CompletedProductOrderBean;
import com.zalnetia.wuye.model.bean.GetProductOrderDetailBean;
import com.zalnetia.wuye.model.bean.StrictPayOrderBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.OrderDetailContact;
import com.zalnetia.wuye.view.presenter.OrderDetailPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 优选订单详情
 */
@BindEventBus
public class OptiOrderDetailActivity extends BaseActivity<OrderDetailContact.OrderDetailPresenter>
        implements OrderDetailContact.OrderDetailView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_status)
    ImageView mImgStatus;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;
    @BindView(R.id.txt_tip2)
    TextView mTxtTip2;
    @BindView(R.id.txt_name_phone)
    TextView mTxtNamePhone;
    @BindView(R.id.txt_addr)
    TextView mTxtAddr;
    @BindView(R.id.txt_logistics_type)
    TextView mTxtLogisticsType;
    @BindView(R.id.txt_company)
    TextView mTxtCompany;
    @BindView(R.id.txt_express_id)
    TextView mTxtExpressId;
    @BindView(R.id.txt_freight)
    TextView mTxtFreight;
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;
    @BindView(R.id.txt_total_price)
    TextView mTxtTotalPrice;
    @BindView(R.id.txt_discount_price)
    TextView mTxtDiscountPrice;
    @BindView(R.id.txt_total)
    TextView mTxtTotal;
    @BindView(R.id.txt_order_id)
    TextView mTxtOrderId;
    @BindView(R.id.txt_order_time)
    TextView mTxtOrderTime;
    @BindView(R.id.txt_pay_typr)
    TextView mTxtPayTypr;
    @BindView(R.id.txt_pay_status)
    TextView mTxtPayStatus;
    @BindView(R.id.txt_delete)
    TextView mTxtDelete;
    @BindView(R.id.line_logistics)
    LinearLayout mLineLogistics;
    @BindView(R.id.txt_pay)
    TextView mTxtPay;
    @BindView(R.id.txt_customer_service)
    TextView mTvCustomerService;
    /**
     * Goods of the non-strict order. It is cleared and refilled on every getOrderDetailSuc, then
     * handed to mOrderGoodsAdapter.
     */
    private List<OptiCarGoodIntroduce> mCarGoodsList;
    /**
     * Plays the same role for the "111" branch, feeding strictOrderAdapter from
     * getProductOrderDetailSuc.
     */
    private List<GetProductOrderDetailBean.OrderSkusBean> mOrderSkusList;
    /**
     * Created only when orderType is not "111", so getOrderDetailSuc can use it only on that path.
     */
    private OrderGoodsAdapter mOrderGoodsAdapter;
    /**
     * Created only on the "111" path, which is the path that requests the product order detail
     * this adapter later receives.
     */
    private StrictOrderAdapter strictOrderAdapter;
    /**
     * Built on first use by initDeletePopup and reused afterwards. Its confirm button chooses
     * between the cancel and delete requests by orderType.
     */
    private CustomPopWindow mDeletePopWindow;
    private CustomPopWindow mConfirmPopup;// 确认收货弹窗

    /**
     * initData overwrites this with the "orderId" extra, and getStringExtra returns null when the
     * intent lacks that extra.
     */
    private String orderId = "";
    private String strictOrderId;// 严选订单id
    /**
     * "111" routes every branch in this class to the strict requests and fields. Any other value,
     * including null because "111".equals(null) is false, uses the orderId branch.
     */
    private String orderType;
    /**
     * Starts as an empty object from initData and is replaced by the presenter response. The click
     * handlers read its status to decide what a button does.
     */
    private RespOptiOrders mRespOptiOrders;
    /**
     * Replaced in getProductOrderDetailSuc. Its pay status drives refreshStrictView and every
     * "111" click branch.
     */
    private GetProductOrderDetailBean mGetProductOrderDetailBean;// 严选购订单详情
    @BindView(R.id.rela_bottom)
    RelativeLayout rela_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected OrderDetailContact.OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        initMyTitle();
        // the shared layout hides these for shoplib's detail; each order's state sets them after
        // (客服 only the Strict detail's state shows: the Opti detail does nothing on it)
        mTxtDelete.setVisibility(View.VISIBLE);
        mTxtPay.setVisibility(View.VISIBLE);
        // This branch reads orderType, strictOrderId and orderId, so initData must already have
        // filled them from the intent. Each branch creates the one adapter its detail callback
        // later feeds.
        if ("111".equals(orderType)) {
            mPresenter.getProductOrderDetailReq(strictOrderId);
            initStrictDetailAdapter();
        } else {
            initGoodAdapter();
            mPresenter.getOrderDetailReq(orderId);
        }
    }

    @Override
    protected void initData() {
        // All three extras may be null if the caller did not pass them; orderType null then means
        // the non-strict path.
        orderId = getIntent().getStringExtra("orderId");
        strictOrderId = getIntent().getStringExtra("strictOrderId");
        orderType = getIntent().getStringExtra("orderType");
        // Empty placeholders, so these fields are non-null before the first detail response
        // replaces them.
        mRespOptiOrders = new RespOptiOrders();
        mGetProductOrderDetailBean = new GetProductOrderDetailBean();
        mCarGoodsList = new ArrayList<>();
        mOrderSkusList = new ArrayList<>();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("订单详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes the screen; it posts no event.
                finish();
            }
        });
    }

    private void initStrictDetailAdapter() {
        // Starts with an empty list; getProductOrderDetailSuc supplies the rows later through
        // setData.
        strictOrderAdapter = new StrictOrderAdapter(OptiOrderDetailActivity.this, R.layout.item_order_good, new ArrayList<>());
        LinearLayoutManager mLayoutManger = new LinearLayoutManager(this);
        mLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(mLayoutManger);
        mRecyGoods.setAdapter(strictOrderAdapter);
    }

    private void initGoodAdapter() {
        mOrderGoodsAdapter = new OrderGoodsAdapter(OptiOrderDetailActivity.this, R.layout.item_order_good, new ArrayList<>());
        LinearLayoutManager mLayoutManger = new LinearLayoutManager(this);
        mLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(mLayoutManger);
        mRecyGoods.setAdapter(mOrderGoodsAdapter);
    }

    private void initDeletePopup() {
        // The confirm button only sends the request. The popup is dismissed in deleteOrderSuc or
        // cancelProductOrderSuc, so if the request fails it stays open and only a toast appears.
        mDeletePopWindow = new CommonTipPopup(this)
                .setTitleVisible(false)
                .setContent("确定删除订单？")
                .setContentColor(R.color.titleColor_33).setContentSize(16)
                .setConfrim("确定").setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strict orders use cancelProductOrderReq with strictOrderId; the others
                        // use deleteOrderReq with orderId.
                        if ("111".equals(orderType)) {
                            mPresenter.cancelProductOrderReq(strictOrderId);
                        } else {
                            mPresenter.deleteOrderReq(orderId);
                        }
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDeletePopWindow != null) {
                            mDeletePopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }

    /**
     * 确认收货弹窗
     */
    private void initConfirmPopup() {
        // As with the delete popup, confirming only sends the request. confirmReceiptSuc or
        // completedProductOrderSuc then dismiss the popup and reload the detail.
        mConfirmPopup = new CommonTipPopup(this)
                .setTitle("确认收货")
                .setContent("为保障权益，请收到货确认无误后，\n再确认收货")
                .setConfrim("确定").setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("111".equals(orderType)) {
                            mPresenter.completedProductOrderReq(strictOrderId);
                        } else {
                            mPresenter.confirmReceiptReq(orderId);
                        }

                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mConfirmPopup != null) {
                            mConfirmPopup.dissmiss();
                        }
                    }
                })
                .create();

    }

    @OnClick(R.id.txt_delete)
    public void deleteOrderOnClick(View view) {
        // One button serves several roles. The branch taken here must match the label that
        // refreshStrictView or refreshView gave it for the current status.
        if ("111".equals(orderType)) {
            // Until the detail has loaded there is no pay status to act on, so the click is
            // ignored.
            if (mGetProductOrderDetailBean == null || mGetProductOrderDetailBean.getPayStatus() == null) {
                return;
            }
            // refreshStrictView labels this button 查看物流 for pay status 2, so the click opens
            // StrictLogisticsActivity with the strict order id.
            if (mGetProductOrderDetailBean.getPayStatus() == 2) {// 查看物流
                // 跳转物流界面
                Intent intent = new Intent(OptiOrderDetailActivity.this, StrictLogisticsActivity.class);
                intent.putExtra("strictOrderId", strictOrderId);
                startActivity(intent);
            } else {
                // Every other pay status opens the delete confirmation. The popup is created once
                // and shown under the title bar.
                if (mDeletePopWindow == null) {
                    initDeletePopup();
                }
                mDeletePopWindow.showAsDropDown(mNaviTitle);
            }
        } else {
            // Before a response with a status has been stored, the click does nothing.
            if (mRespOptiOrders == null || mRespOptiOrders.get_status() == null) {
                return;
            }
            // refreshView labels this button 申请退款 for type 1; the whole response object is passed
            // to ApplyRefundActivity.
            if (mRespOptiOrders.get_status().get_type() == 1) {// 申请退款
                Intent intent = new Intent(OptiOrderDetailActivity.this, ApplyRefundActivity.class);
                intent.putExtra("orderDetail", mRespOptiOrders);
                startActivity(intent);
            } else if (mRespOptiOrders.get_status().get_type() == 2) {// 查看物流
                Intent intent = new Intent(OptiOrderDetailActivity.this, MenuActActivity.class);
                // The logistics page is a URL built by MyStringUtils from the delivery id and
                // delivery name stored in the response.
                intent.putExtra("url", MyStringUtils.getExpressUrl(mRespOptiOrders.getDelivery_id(), mRespOptiOrders.getDelivery_name()));
                startActivity(intent);
            } else {
                // Every other type, including 0, 3, 4 and 9, which refreshView labels 删除订单, opens
                // the delete confirmation.
                if (mDeletePopWindow == null) {
                    initDeletePopup();
                }
                mDeletePopWindow.showAsDropDown(mNaviTitle);
            }
        }
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.txt_customer_service)
    public void customerServiceOnClick(View view) {
        // Only strict orders react to this button; on the other path the click does nothing.
        if ("111".equals(orderType)) {
            if (mGetProductOrderDetailBean == null || mGetProductOrderDetailBean.getPayStatus() == null) {
                return;
            }
            // Pay statuses 1 and 2 are the two states in which refreshStrictView makes this button
            // visible.
            if (mGetProductOrderDetailBean.getPayStatus() == 1 || mGetProductOrderDetailBean.getPayStatus() == 2) {
                callCustomerService();
            }
        }
    }

    @OnClick(R.id.txt_pay)
    public void payOrderOnClick(View view) {
        // As with the delete button, this button's role follows the status that the refresh
        // methods last drew.
        if ("111".equals(orderType)) {
            if (mGetProductOrderDetailBean == null || mGetProductOrderDetailBean.getPayStatus() == null) {
                return;
            }
            if (mGetProductOrderDetailBean.getPayStatus() == 0) {// 待付款
                // The outcome returns through strictPayOrderSuc, which either starts the payment
                // or posts event 40.
                mPresenter.strictPayOrderReq(strictOrderId);
            } else if (mGetProductOrderDetailBean.getPayStatus() == 2) {// 确认收货
                if (mConfirmPopup == null) {
                    initConfirmPopup();
                }
                mConfirmPopup.showAsDropDown(mNaviTitle);
            } else if (mGetProductOrderDetailBean.getPayStatus() == 3
                    || mGetProductOrderDetailBean.getPayStatus() == 4) {// 再次购买
                // Opens MainActivity, posts event 23 on MyEventBus and closes this detail screen.
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                MyEventBus.sendEvent(new Event<>(23));
                finish();
            }
        } else {
            if (mRespOptiOrders == null || mRespOptiOrders.get_status() == null) {
                return;
            }
            if (mRespOptiOrders.get_status().get_type() == 0) {// 未支付
                // The result comes back in payAgianSuc. Types other than 0 and 2 do nothing on
                // this path.
                mPresenter.payAgianReq(orderId);
            } else if (mRespOptiOrders.get_status().get_type() == 2) {// 确认收货
                if (mConfirmPopup == null) {
                    initConfirmPopup();
                }
                mConfirmPopup.showAsDropDown(mNaviTitle);
            }
        }

    }

    /**
     * 联系客服
     */
    public void callCustomerService() {
        // Called only from the "111" branch after the bean and its pay status were checked. An
        // empty or null number shows a toast instead of opening the dialer.
        if (StringUtils.isEmpty(mGetProductOrderDetailBean.getServiceTel())) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number, so it needs no permission.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + mGetProductOrderDetailBean.getServiceTel()));
        mContext.startActivity(phoneIntent);
    }

    @Override
    public void getOrderDetailSuc(RespOptiOrders mData) {
        // Keeps the response so later clicks and onEventBusCome read the current status and order
        // id.
        mRespOptiOrders = mData;
        mCarGoodsList.clear();
        // Clearing and refilling keeps the same list instance that is passed to the adapter.
        mCarGoodsList.addAll(mRespOptiOrders.getCartInfo());
        mOrderGoodsAdapter.setData(mCarGoodsList);
        // refreshView reads mRespOptiOrders, so it must run after the assignment above.
        refreshView();
    }

    @Override
    public void getOrderDetailError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void deleteOrderSuc() {
        // Dismisses the popup, posts event 86 on MyEventBus, then closes the screen.
        if (mDeletePopWindow != null)
            mDeletePopWindow.dissmiss();
        MyEventBus.sendEvent(new Event<>(86));
        finish();
    }

    @Override
    public void deleteOrderError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void payAgianSuc(RespOptiCreateOrder mData) {
        // A null response or result is ignored. WEIXIN hands the pay config to PayHelper.WexPay,
        // and SUCCESS posts event 40, which onEventBusCome here turns into PayResultActivity with
        // result 0. Any other status does nothing.
        if (mData != null && mData.getResult() != null) {
            if (mData.getStatus().equals("WEIXIN")) {// 待支付
                PayHelper.getInstance().WexPay(mData.getResult().getPayConfig());
            } else if (mData.getStatus().equals("SUCCESS")) {
                MyEventBus.sendEvent(new Event<>(40));
            }
        }
    }


    @Override
    public void payAgianError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void confirmReceiptSuc() {
        ToastUtils.showShort("确认收货成功！");
        if (mConfirmPopup != null)
            mConfirmPopup.dissmiss();
        // Reloading makes getOrderDetailSuc run refreshView again, so the labels and buttons
        // switch to the roles of the new status.
        mPresenter.getOrderDetailReq(orderId);
    }

    @Override
    public void confirmReceiptError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void getProductOrderDetailSuc(GetProductOrderDetailBean mData) {
        mGetProductOrderDetailBean = mData;
        mOrderSkusList.clear();
        // Same clear-and-refill as getOrderDetailSuc, this time feeding strictOrderAdapter.
        mOrderSkusList.addAll(mGetProductOrderDetailBean.getOrderSkus());
        strictOrderAdapter.setData(mOrderSkusList);
        refreshStrictView();
    }

    @Override
    public void getProductOrderDetailError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void cancelProductOrderSuc(CancelProductOrderBean data) {
        if (mDeletePopWindow != null)
            mDeletePopWindow.dissmiss();
        // Posts event 514, where deleteOrderSuc posts 86, then closes the screen.
        MyEventBus.sendEvent(new Event<>(514));
        finish();
    }

    @Override
    public void cancelProductOrderError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void completedProductOrderSuc(CompletedProductOrderBean data) {
        ToastUtils.showShort("确认收货成功！");
        if (mConfirmPopup != null)
            mConfirmPopup.dissmiss();
        // Reloads the strict detail so refreshStrictView redraws the screen for the new pay
        // status.
        mPresenter.getProductOrderDetailReq(strictOrderId);
    }

    @Override
    public void completedProductOrderError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void strictPayOrderSuc(StrictPayOrderBean data) {
        if (data == null || data.getResult() == null) {
            return;
        }
        if (data.getStatus().equals("WEIXIN")) {// 待支付
            // Uses StrictWexPay, whereas payAgianSuc uses WexPay for the other branch; SUCCESS
            // posts the same event 40.
            PayHelper.getInstance().StrictWexPay(data.getResult().getPayConfig());
        } else if (data.getStatus().equals("SUCCESS")) {
            MyEventBus.sendEvent(new Event<>(40));
        }
    }

    @Override
    public void strictPayOrderError(String err) {
        ToastUtils.showShort(err);
    }

    private void refreshStrictView() {
        // Only pay statuses 0 to 4 have a case. Any other value leaves labels and buttons as the
        // layout or the previous refresh set them.
        switch (mGetProductOrderDetailBean.getPayStatus()) {
            case 0: // 待支付
                // Both action buttons stay visible here. Pay runs strictPayOrderReq, and delete
                // opens the delete popup.
                mTxtTip2.setVisibility(View.GONE);
                mImgStatus.setImageResource(R.mipmap.icon_order_detail_top);
                mTxtTip.setText("请立即支付订单");
                mTxtPay.setText("立即付款");
                mTxtDelete.setText("删除订单");
                mTxtPay.setVisibility(View.VISIBLE);
                mLineLogistics.setVisibility(View.GONE);
                mTxtPayStatus.setText("未支付");
                mTvCustomerService.setVisibility(View.GONE);
                break;
            case 1:// 待发货
                mTxtTip2.setVisibility(View.GONE);
                mTxtTip.setText("商家未发货，请耐心等待");
                mTxtTip2.setText(new StringBuffer("(")
                        .append(mGetProductOrderDetailBean.getYxOrderStatus())
                        .append(")"));
                // Among the actions, only customer service is visible in this state.
                mTxtDelete.setVisibility(View.GONE);
                mTvCustomerService.setVisibility(View.VISIBLE);
                mTxtPay.setVisibility(View.GONE);
                mLineLogistics.setVisibility(View.GONE);
                mTxtPayStatus.setText("已支付");
                break;
            case 2:// 待收货
                mTxtTip2.setVisibility(View.GONE);
                mTvCustomerService.setVisibility(View.VISIBLE);
                mTxtTip.setText("商家已发货");
                mTxtTip2.setText(new StringBuffer("(")
                        .append(mGetProductOrderDetailBean.getYxOrderStatus())
                        .append(")"));
                mTxtLogisticsType.setText("快递物流");
                // These labels match the case-2 branches in deleteOrderOnClick and
                // payOrderOnClick: the logistics screen and the confirm-receipt popup.
                mTxtDelete.setText("查看物流");
                mTxtPay.setText("确认收货");
                mTxtPay.setVisibility(View.VISIBLE);
                mLineLogistics.setVisibility(View.GONE);
                mTxtPayStatus.setText("已支付");
                break;
            case 3:// 已完成
                mTxtTip2.setVisibility(View.GONE);
                mTxtTip.setText("交易已完成，感谢您的支持");
                // The pay button keeps its previous visibility. For statuses 3 and 4,
                // payOrderOnClick sends the user to MainActivity.
                mTxtPay.setText("再次购买");
                mTxtDelete.setVisibility(View.GONE);
                mLineLogistics.setVisibility(View.VISIBLE);
                mTvCustomerService.setVisibility(View.GONE);
                break;
            case 4:// 已退单
                mTxtTip2.setVisibility(View.GONE);
                mTxtTip.setText("已退单");
                mTxtPay.setVisibility(View.GONE);
                mTxtDelete.setVisibility(View.GONE);
                mTxtPayStatus.setText("已支付");
                mTvCustomerService.setVisibility(View.GONE);
                // Status 4 is the only case that also changes the screen title.
                mNaviTitle.setTitleText("退款进度");
                mLineLogistics.setVisibility(View.GONE);
                break;

        }
        // Shows the receiver name, two spaces, then the mobile number after
        // MyStringUtils.transPhoneStr has handled it.
        mTxtNamePhone.setText(new StringBuffer(mGetProductOrderDetailBean.getReceiverName())
                .append("  ")
                .append(MyStringUtils.transPhoneStr(mGetProductOrderDetailBean.getReceiverMobile()))
        );
        // The address parts are joined with no separator; province A, city B, district C and
        // detail D give "ABCD".
        mTxtAddr.setText(mGetProductOrderDetailBean.getReceiverProvinceName()
                + mGetProductOrderDetailBean.getReceiverCityName()
                + mGetProductOrderDetailBean.getReceiverDistrictName()
                + mGetProductOrderDetailBean.getReceiverAddressDetail());
        mTxtFreight.setText("￥" + mGetProductOrderDetailBean.getExpFee());
        // Goods total is real price minus shipping before getTwoDecimal: a real price of 105.5
        // with an exp fee of 10 gives 95.5.
        mTxtTotalPrice.setText("￥" + MyStringUtils.getTwoDecimal(mGetProductOrderDetailBean.getRealPrice() - mGetProductOrderDetailBean.getExpFee()));
        if (mGetProductOrderDetailBean.getScorePay() != null) {
            // Score pay is divided by 100.0, so 250 becomes 2.5. A null value hides the discount
            // row instead.
            mTxtDiscountPrice.setText("￥" + MyStringUtils.getTwoDecimal(Integer.valueOf(mGetProductOrderDetailBean.getScorePay()) / 100.0));
        } else {
            mTxtDiscountPrice.setVisibility(View.GONE);
        }

        mTxtTotal.setText("实付款  ￥" + mGetProductOrderDetailBean.getWxPay());
        mTxtOrderId.setText(mGetProductOrderDetailBean.getOrderId());
        mTxtOrderTime.setText(mGetProductOrderDetailBean.getCreateTime());
        // Pay methods 0 and 1 share one label and 2 gets another; any other value keeps the
        // previous text.
        switch (mGetProductOrderDetailBean.getPayMethod()) {
            case 0:
            case 1:
                mTxtPayTypr.setText("微信支付");
                break;
            case 2:
                mTxtPayTypr.setText("支付宝");
                break;
        }

    }

    private void refreshView() {
        // Types 0, 1, 2, 3, 4 and 9 have cases, and 3, 4 and 9 share one layout; other types
        // change only the common fields below.
        switch (mRespOptiOrders.get_status().get_type()) {
            case 0: // 待支付
                mTxtTip2.setVisibility(View.GONE);
                mImgStatus.setImageResource(R.mipmap.icon_order_detail_top);
                mTxtTip.setText("请立即支付订单");
                mTxtPay.setText("立即付款");
                mTxtDelete.setText("删除订单");
                mTxtPay.setVisibility(View.VISIBLE);
                mLineLogistics.setVisibility(View.GONE);
                break;
            case 1:// 待发货
                // The delete button becomes 申请退款, which deleteOrderOnClick maps to
                // ApplyRefundActivity for type 1.
                mTxtTip2.setVisibility(View.VISIBLE);
                mTxtTip.setText("商家未发货，请耐心等待");
                mTxtTip2.setText(new StringBuffer("(")
                        .append(mRespOptiOrders.get_status().get_payType())
                        .append(")"));
                mTxtDelete.setText("申请退款");
                mTxtPay.setVisibility(View.GONE);
                mLineLogistics.setVisibility(View.GONE);
                break;
            case 2:// 待收货
                mTxtTip2.setVisibility(View.VISIBLE);
                mTxtTip.setText("商家已发货");
                mTxtTip2.setText(new StringBuffer("(")
                        .append(mRespOptiOrders.get_status().get_payType())
                        .append(")"));
                // A delivery type equal to "express" picks the 快递物流 label; any other value picks
                // 商家配送.
                mTxtLogisticsType.setText(mRespOptiOrders.getDelivery_type().equals("express") ? "快递物流" : "商家配送");
                mTxtCompany.setText(mRespOptiOrders.getDelivery_name());
                mTxtExpressId.setText(mRespOptiOrders.getDelivery_id());
                mTxtDelete.setText("查看物流");
                mTxtPay.setText("确认收货");
                mTxtPay.setVisibility(View.VISIBLE);
                mLineLogistics.setVisibility(View.GONE);
                break;
            case 3:// 已完成
            case 4:// 已退单
            case 9:// 退单中
                mTxtTip2.setVisibility(View.VISIBLE);
                mTxtTip.setText("交易已完成，感谢您的支持");
                mTxtTip2.setText(new StringBuffer("(")
                        .append(mRespOptiOrders.get_status().get_payType())
                        .append(")"));
                mTxtPay.setText("再次购买");
                // For types 3, 4 and 9 this button reads 删除订单, so deleteOrderOnClick opens the
                // delete popup.
                mTxtDelete.setText("删除订单");
                mLineLogistics.setVisibility(View.VISIBLE);
                break;
        }
        mTxtNamePhone.setText(new StringBuffer(mRespOptiOrders.getReal_name())
                .append("  ")
                .append(mRespOptiOrders.getUser_phone())
                .toString());
        mTxtAddr.setText(mRespOptiOrders.getUser_address());

        mTxtFreight.setText("￥" + mRespOptiOrders.getPay_postage());
        mTxtTotalPrice.setText("￥" + MyStringUtils.getTwoDecimal(mRespOptiOrders.getTotal_price()));
        // The discount is derived as goods total plus postage minus amount paid; for example 100 +
        // 8 − 90 gives 18.
        mTxtDiscountPrice.setText("￥" + MyStringUtils.getTwoDecimal(mRespOptiOrders.getTotal_price()
                + mRespOptiOrders.getPay_postage() - mRespOptiOrders.getPay_price()));
        mTxtTotal.setText("实付款  ￥" + mRespOptiOrders.getPay_price());
        mTxtOrderId.setText(mRespOptiOrders.getOrder_id());
        mTxtOrderTime.setText(mRespOptiOrders.getAdd_time());
        mTxtPayTypr.setText(mRespOptiOrders.get_status().get_payType());
        // Only type 0 counts as unpaid; every other type shows the paid label.
        mTxtPayStatus.setText(mRespOptiOrders.get_status().get_type() == 0 ? "未支付" : "已支付");
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Code 22 takes the order id from mRespOptiOrders, posts event 370, opens
        // OptiRefundActivity and closes this screen.
        if (event.getCode() == 22) {// 申请退单
            MyEventBus.sendEvent(new Event<>(370));
            Intent intent = new Intent(mContext, OptiRefundActivity.class);
            intent.putExtra("orderId", mRespOptiOrders.getOrder_id());
            mContext.startActivity(intent);
            finish();
        } else {
            // The intent is built for every other code but started only for 40, 41 and 48. Its
            // type extra is always 1.
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("type", 1);
            switch (event.getCode()) {
                // For 40, 41 and 48 the order id follows orderType, and strict orders add
                // strictType "111". Only the result extra differs: 0, 1 and 2 respectively.
                case 40:// 支付成功
                    if ("111".equals(orderType)) {
                        intent.putExtra("orderId", strictOrderId);
                        intent.putExtra("strictType", "111");
                    } else {
                        intent.putExtra("orderId", orderId);
                    }
                    intent.putExtra("result", 0);
                    startActivity(intent);
                    finish();
                    break;
                case 41:
                    if ("111".equals(orderType)) {
                        intent.putExtra("orderId", strictOrderId);
                        intent.putExtra("strictType", "111");
                    } else {
                        intent.putExtra("orderId", orderId);
                    }
                    intent.putExtra("result", 1);
                    startActivity(intent);
                    finish();
                    break;
                case 48:
                    intent.putExtra("result", 2);
                    if ("111".equals(orderType)) {
                        intent.putExtra("orderId", strictOrderId);
                        intent.putExtra("strictType", "111");
                    } else {
                        intent.putExtra("orderId", orderId);
                    }
                    startActivity(intent);
                    finish();
                    break;
                // Code 49 closes the screen without opening a result page; any other code leaves
                // it open.
                case 49:
                    finish();
                    break;
            }
        }
    }

}
