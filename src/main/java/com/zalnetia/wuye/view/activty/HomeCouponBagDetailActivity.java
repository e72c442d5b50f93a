/*
 * Shows the details of one purchased coupon in one of two modes picked by the "type" intent extra.
 * Type 0 asks the presenter for a coupon-consume record, and type 1 asks for a delivery order. The
 * presenter answers through the Suc and Error callbacks. These store the response in fields and
 * call refreshView, which fills the layout; the click handlers later read the same fields.
 * initView reads type and couponId, so initData must have set them before it runs. An event with
 * code 57 reloads the data, and the pay button round-trips through CaptureActivity under request
 * code 51.
 */
package com.zalnetia.wuye.view.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.encoding.EncodingHandler;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponShopAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.HomeConsumeInfo;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeSendOrderInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespHomeConPonDetail;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.CouponBagDetailContact;
import com.zalnetia.wuye.view.presenter.CouponBagDetailPresenter;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of CouponBagDetailContact. The presenter's success callbacks fill the fields below,
 * and both refreshView and every click handler depend on which of the two responses arrived.
 */
@BindEventBus
public class HomeCouponBagDetailActivity extends BaseActivity<CouponBagDetailContact.CouponBagDetailPresenter>
        implements CouponBagDetailContact.CouponBagDetailView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_coupon_status)
    ImageView mImgCouponStatus;
    @BindView(R.id.txt_coupon_num)
    TextView mTxtCouponNum;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;
    @BindView(R.id.txt_tip2)
    TextView mTxtTip2;
    @BindView(R.id.txt_more)
    TextView mTxtMore;
    @BindView(R.id.txt_group)
    TextView mTxtGroup;
    @BindView(R.id.txt_name_phone)
    TextView mTxtNamePhone;
    @BindView(R.id.txt_addr)
    TextView mTxtAddr;
    @BindView(R.id.txt_buy_type)
    TextView mTxtBuyType;
    @BindView(R.id.recy_coupon_shops)
    RecyclerView mRecyCouponShops;
    @BindView(R.id.txt_shops_num)
    TextView mTxtShopsNum;
    @BindView(R.id.img_sran)
    ImageView mImgSran;
    @BindView(R.id.img_good)
    ImageView mImgGood;
    @BindView(R.id.txt_good_name)
    TextView mTxtGoodName;
    @BindView(R.id.txt_good_remark)
    TextView mTxtGoodRemark;
    @BindView(R.id.txt_order_id)
    TextView mTxtOrderId;
    @BindView(R.id.txt_order_time)
    TextView mTxtOrderTime;
    @BindView(R.id.txt_good_price)
    TextView mTxtGoodPrice;
    @BindView(R.id.txt_good_num)
    TextView mTxtGoodNum;
    @BindView(R.id.txt_vialid)
    TextView mTxtVialid;
    @BindView(R.id.txt_use)
    TextView mTxtUse;
    @BindView(R.id.txt_account)
    TextView mTxtAccount;
    @BindView(R.id.txt_pay)
    TextView mTxtPay;
    @BindView(R.id.txt_delivery)
    TextView mTxtDelivery;
    @BindView(R.id.line_bottom)
    LinearLayout mLineBottom;
    /**
     * refreshView shows this block for type 1 and hides it for type 0, and does the opposite with
     * mRelaDisdelivery below.
     */
    @BindView(R.id.rela_delivery)
    RelativeLayout mRelaDelivery;
    @BindView(R.id.rela_disdelivery)
    RelativeLayout mRelaDisdelivery;
    @BindView(R.id.line_scan)
    LinearLayout mLineScan;
    @BindView(R.id.line_scan_discount)
    LinearLayout mLineScanDiscount;
    @BindView(R.id.txt_san_discount)
    TextView mTxtScanDiscount;
    @BindView(R.id.txt_dicount_remark)
    TextView mTxtDicountRemark;
    @BindView(R.id.line_unlimited_purchase)
    LinearLayout mLineUnlimitedPurchase;
    /**
     * Bound to the purchase-limit row; refreshView writes the limit text here in the type 0
     * branch.
     */
    @BindView(R.id.tv_unlimited_purchase)
    TextView mTvAutomaticRefund;
    @BindView(R.id.line_refund_not_supported)
    LinearLayout mLineRefundNotSupported;
    @BindView(R.id.line_automatic_refund)
    LinearLayout mLineAutomaticRefund;
    @BindView(R.id.lien_refund_at_any_time)
    LinearLayout mLineRefundAtAnyTime;
    @BindView(R.id.frame_detail)
    FrameLayout mFrameDetail;

    private CouponShopAdapter mCouponShopAdapter;
    private List<BusinessInfoBean> mShopBeanList;
    /**
     * Response for type 0. initData creates an empty one, and getCouponInfoSuc replaces it.
     */
    private RespHomeConPonDetail mRespHomeConPonDetail;
    /**
     * Consume record from the type 0 response; it stays null in type 1. Every read sits behind a
     * type 0 check or inside the type 0 branch of refreshView.
     */
    private HomeCouponInfoBean couponConsume;

    /**
     * Stays 0 when the extra is missing. It is sent with both requests, embedded in the QR link
     * and passed as groupNo by groupOnClick.
     */
    private int couponId = 0;
    /**
     * 0 selects the coupon-consume screen and 1 the delivery-order screen; the intent extra
     * defaults to 0.
     */
    private int type = 0;

    private WebView mWebDetail;
    /**
     * Set by getSendCouponDetailSuc; refreshView reads the send order through its own local of the
     * same name.
     */
    private HomeSendOrderInfo sendOrderData;
    private HomeConsumeInfo mHomeConsumeInfo;
    /**
     * Coupon taken from whichever response arrived. The shared tail of refreshView and useOnClick
     * read it, so it is null until a success callback runs.
     */
    private HomeCouponInfoBean mHomeCouponInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CouponBagDetailContact.CouponBagDetailPresenter initPresenter() {
        return new CouponBagDetailPresenter();
    }

    @Override
    protected void initView() {
        // Each of the four presenter callbacks calls hideLoading, so the spinner clears on both
        // success and error.
        showLoading();
        initMyTitle();
        initAdapter();
        initWebView();
        // Only 0 uses the coupon request; every other value requests the delivery order.
        if (type == 0){
            mPresenter.getCouponInfoReq(couponId);
        }else {
            mPresenter.getSendCouponDetailReq(couponId);
        }
    }

    @Override
    protected void initData() {
        // Both extras default to 0 when absent.
        type = getIntent().getIntExtra("type",0);
        couponId = getIntent().getIntExtra("couponId", 0);

        mShopBeanList = new ArrayList<>();
        // Empty instances stand in until a response replaces them, so the fields are not null
        // before then.
        mRespHomeConPonDetail = new RespHomeConPonDetail();
        mHomeConsumeInfo = new HomeConsumeInfo();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("优惠券详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        // The back arrow just finishes this activity.
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // The adapter starts with an empty list; the success callbacks later hand it mShopBeanList
        // through setData.
        mCouponShopAdapter = new CouponShopAdapter(this, R.layout.item_coupon_shop, new ArrayList<>());
        LinearLayoutManager mlLayoutManager = new LinearLayoutManager(this);
        mlLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyCouponShops.setLayoutManager(mlLayoutManager);
        mRecyCouponShops.setAdapter(mCouponShopAdapter);
    }

    private void initWebView() {
        // Created in code and added to mFrameDetail, not inflated from the layout; onDestroy
        // destroys it.
        mWebDetail = new WebView(getApplicationContext());
        mFrameDetail.addView(mWebDetail);
        WebSettings mSettings = mWebDetail.getSettings();
        mSettings.setDisplayZoomControls(false);
        mSettings.setJavaScriptEnabled(true);
        // Returning true from shouldOverrideUrlLoading stops the WebView from following links, so
        // it keeps showing the HTML that refreshView loads.
        mWebDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @OnClick(R.id.txt_use)
    public void useOnClick(View v) {
        // The coupon object travels as an extra. refreshView shows this button only when
        // parkingType is 1.
        Intent intent = new Intent(mContext, ParkingCarsActivity.class);
        intent.putExtra("coupon", mHomeCouponInfoBean);
        startActivity(intent);
    }


    @OnClick(R.id.txt_pay)
    public void scanPayOnClick(View v) {
        // Request code 51 is the one onActivityResult checks before reading the scan result.
        startActivityForResult(new Intent(this, CaptureActivity.class), 51);
    }

    /**
     * The three checks below mirror the labels refreshView gives this button. Type 1 status 1
     * means refund, 2 means logistics and 3 means view order; type 0 couponStatus 1 means refund
     * and refundStatus 1 means view order. The checks are independent ifs, so they are each
     * evaluated on every tap.
     */
    @OnClick(R.id.txt_delivery)
    public void refundOnClick(View v) {
        /*申请退款*/
        if (type == 1 && mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 1 ||
                type == 0 && couponConsume.getCouponStatus() == 1){
            // orderType is 1 for a delivery order and 2 for a coupon-consume record; the other
            // extras follow the same type split.
            Intent intent = new Intent(this,CouponRefundActivity.class);
            intent.putExtra("orderId",type == 1 ? mHomeConsumeInfo.getSendOrder().getId() : couponConsume.getId());
            intent.putExtra("orderType",type == 1 ? 1 : 2);
            intent.putExtra("orderNo",type == 1 ? mHomeConsumeInfo.getSendOrder().getCouponOrderNo() : couponConsume.getOrderNo());
            // Type 0 adds points converted at 100 per unit to the cash paid; for example, wxPay 5
            // and scorePay 300 give 5 + 300/100d = 8.0.
            intent.putExtra("orderPrice",type == 1 ? mHomeConsumeInfo.getOrder().getOrderAllFee() : couponConsume.getWxPay()+couponConsume.getScorePay()/100d);
            // Type 1 truncates the order's point total to an int; type 0 passes scorePay
            // unchanged.
            intent.putExtra("score",type == 1 ? mHomeConsumeInfo.getOrder().getOrderAllPoint().intValue() : couponConsume.getScorePay());
            intent.putExtra("wxPay",type == 1 ? mHomeConsumeInfo.getOrder().getWxPay() : couponConsume.getWxPay());
            startActivity(intent);
        }
        /*查看订单*/
        if (type == 1 && mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 3 ||
                type == 0 && couponConsume.getRefundStatus() == 1){
            Intent intent = new Intent(this, HomeOrderDetailActivity.class);
            // For type 0 the coupon number, not the order number, is sent as orderNo.
            intent.putExtra("orderNo", type == 1 ? mHomeConsumeInfo.getSendOrder().getCouponOrderNo() : couponConsume.getCouponNo());
            startActivity(intent);
        }
        /*查看物流*/
        if (type == 1 && mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 2){
            Intent intent = new Intent(this, MenuActActivity.class);
            // The tracking page URL is built from the express number and the delivery merchant
            // name, then opened in MenuActActivity.
            intent.putExtra("url", MyStringUtils.getExpressUrl(mHomeConsumeInfo.getSendOrder().getExpressNo(),
                    mHomeConsumeInfo.getSendOrder().getDeliveryMerchantName()));
            startActivity(intent);
        }
    }

    @OnClick(R.id.txt_more)
    public void moreOnClick(View v) {
        /*查看订单*/
        if (type == 1 && (mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 1 ||
                        mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 2)){
            Intent intent = new Intent(this, HomeOrderDetailActivity.class);
            intent.putExtra("orderNo", mHomeConsumeInfo.getSendOrder().getCouponOrderNo());
            startActivity(intent);
        }
    }

    @OnClick(R.id.txt_group)
    public void groupOnClick(View v) {
        /*查看团购订单*/
        if (type == 1 && (mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 3 ||
                        mHomeConsumeInfo.getSendOrder().getDeliveryStatus() == 2)){
            Intent intent = new Intent(this, GroupDetailActivity.class);
            intent.putExtra("groupNo",couponId);
            startActivity(intent);
        }
    }


    @Override
    public void getCouponInfoSuc(RespHomeConPonDetail obj) {
        hideLoading();
        mShopBeanList.clear();
        mRespHomeConPonDetail = obj;
        mHomeCouponInfoBean = mRespHomeConPonDetail.getCoupon();
        couponConsume = mRespHomeConPonDetail.getCouponConsume();
        mShopBeanList.addAll(mRespHomeConPonDetail.getUnionList());
        mCouponShopAdapter.setData(mShopBeanList);
        refreshView();
    }

    @Override
    public void getCouponInfoError(String err) {
        hideLoading();
        ToastUtils.showShort(err);
    }

    @Override
    public void getSendCouponDetailSuc(HomeConsumeInfo obj) {
        hideLoading();
        mShopBeanList.clear();
        mHomeConsumeInfo = obj;
        mHomeCouponInfoBean = mHomeConsumeInfo.getCoupon();
        sendOrderData = mHomeConsumeInfo.getSendOrder();
        mShopBeanList.addAll(mHomeConsumeInfo.getUnionList());
        mCouponShopAdapter.setData(mShopBeanList);
        refreshView();
    }

    @Override
    public void getSendCouponDetailError(String err) {
        hideLoading();
        ToastUtils.showShort(err);
    }

    /**
     * Called only after a success callback. The type 1 branch reads mHomeConsumeInfo, and the else
     * branch reads mRespHomeConPonDetail and couponConsume. The shared tail then fills the coupon,
     * price and web content.
     */
    private void refreshView() {
        if (type == 1){
            HomeSendOrderInfo sendOrderData = mHomeConsumeInfo.getSendOrder();
            mRelaDelivery.setVisibility(View.VISIBLE);
            mRelaDisdelivery.setVisibility(View.GONE);
            // ifPointPay is compared against null, so it is a boxed value. The null check comes
            // first so that the == 1 unboxing cannot throw.
            if (mHomeConsumeInfo.getCoupon().getIfPointPay() != null &&
                    mHomeConsumeInfo.getCoupon().getIfPointPay() == 1) {
                mLineScanDiscount.setVisibility(View.VISIBLE);
                mTxtScanDiscount.setText("扫码付直接抵" + mHomeCouponInfoBean.getOldMoney() + "元");
                mTxtDicountRemark.setText("最多使用" + mHomeCouponInfoBean.getPointPayUseCount() + "张");
            }else {
                mLineScanDiscount.setVisibility(View.GONE);
            }
            // Statuses other than 1, 2 and 3 match no case, so the tip, more and delivery views
            // keep whatever state they already had.
            switch (sendOrderData.getDeliveryStatus()){
                case 1:
                    mTxtTip.setText("待发货");
                    mTxtTip2.setVisibility(View.VISIBLE);
                    mTxtTip2.setText(new StringBuffer("已于")
                            .append(MyStringUtils.transStrTimeToStr2(sendOrderData.getCreateTime()))
                            .append("通知商家发货")
                    );
                    mTxtMore.setVisibility(View.VISIBLE);
                    mTxtMore.setText("查看订单");
                    mTxtDelivery.setVisibility(View.VISIBLE);
                    mTxtDelivery.setText("申请退款");
                    // The refund label is set first and then hidden again when the order has
                    // ifRefund 0.
                    if (mHomeConsumeInfo.getSendOrder().getIfRefund() == 0) {
                        mTxtDelivery.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    mTxtTip.setText("商家已发货");
                    mTxtTip2.setVisibility(View.VISIBLE);
                    mTxtTip2.setText(new StringBuffer(sendOrderData.getExpress())
                            .append(":").append(sendOrderData.getExpressNo())
                    );
                    mTxtMore.setVisibility(View.VISIBLE);
                    // The group-order button appears only for couponOrderType 1, which the
                    // buy-type label below also shows as a group purchase.
                    if (sendOrderData.getCouponOrderType() == 1){
                        mTxtGroup.setVisibility(View.VISIBLE);
                    }
                    mTxtMore.setText("查看订单");
                    mTxtDelivery.setVisibility(View.VISIBLE);
                    mTxtDelivery.setText("查看物流");
                    break;
                case 3:
                    mTxtTip.setText("已退款");
                    mTxtTip2.setVisibility(View.VISIBLE);
                    mLineBottom.setVisibility(View.GONE);
                    mTxtMore.setVisibility(View.GONE);
                    mTxtTip2.setText(new StringBuffer("您已于")
                            .append(MyStringUtils.transStrTimeToStr2(sendOrderData.getRefundTime()))
                            .append("取消订单，")
                            .append("退款金额")
                            .append(mHomeCouponInfoBean.getNewMoney())
                            .append("元")
                    );
                    if (sendOrderData.getCouponOrderType() == 1){
                        mTxtGroup.setVisibility(View.VISIBLE);
                    }
                    mTxtDelivery.setVisibility(View.VISIBLE);
                    mTxtDelivery.setText("查看订单");
                    break;
            }
            mTxtNamePhone.setText(new StringBuffer(sendOrderData.getReceiverName())
                    .append("  ").append(MyStringUtils.transPhoneStr(sendOrderData.getReceiverPhone()))
            );
            mTxtAddr.setText(sendOrderData.getReceiverAddress());
            mTxtCouponNum.setText(sendOrderData.getCouponOrderNo());
            mTxtBuyType.setText(sendOrderData.getCouponOrderType() == 0 ? "单独购买" : "团购");
            mLineBottom.setVisibility(View.VISIBLE);
            mTxtOrderId.setText(sendOrderData.getCouponOrderNo());
            // A count above 1 shows "N家通用" (for example, count 3 gives "3家通用"). Otherwise it shows
            // the first shop's merchant name, or an empty string when the list is null or empty.
            mTxtGoodRemark.setText(mHomeConsumeInfo.getCount() > 1 ? new StringBuffer().append(mHomeConsumeInfo.getCount()).append("家通用").toString()
                    : (mHomeConsumeInfo.getUnionList() != null && mHomeConsumeInfo.getUnionList().size() != 0
                    ? mHomeConsumeInfo.getUnionList().get(0).getMerchantName() : ""));
            mTxtOrderTime.setText(MyStringUtils.transStrTimeToStr3(sendOrderData.getCreateTime()));
        }else {
            mRelaDelivery.setVisibility(View.GONE);
            mRelaDisdelivery.setVisibility(View.VISIBLE);
            // Only one of the two refund-policy rows is made visible here; the other keeps its
            // state from the layout.
            if (mHomeCouponInfoBean.getIsRefund() == 1) {
                mLineRefundAtAnyTime.setVisibility(View.VISIBLE);
            } else {
                mLineRefundNotSupported.setVisibility(View.VISIBLE);
            }

            // The chosen label traces as follows. limit 0 and purchase 3 give "每人限购3张". limit 5
            // and purchase 3 also give per person, because limit >= purchase. limit 2 and purchase
            // 3 give "限购3张,单日2张". limit 4 and purchase 0 give "单日限购4张". Both 0, or negative
            // values, fall through to "不限购".
            int limitCount = mHomeCouponInfoBean.getLimitCount();
            int purchaseNum = mHomeCouponInfoBean.getPurchaseNum();
            if ((limitCount == 0 && purchaseNum > 0)
                    || (limitCount > 0 && purchaseNum > 0 && limitCount >= purchaseNum)) {// 单日不限购且单人限购，显示每人限购
                mTvAutomaticRefund.setText("每人限购" + purchaseNum + "张");

            } else if (limitCount > 0 && purchaseNum == 0) { // 单日限购，不限每人，显示单日限购
                mTvAutomaticRefund.setText("单日限购" + limitCount + "张");

            } else if (limitCount > 0 && purchaseNum > 0 && purchaseNum > limitCount) {// 单日限购，单人限购，显示限购
                mTvAutomaticRefund.setText("限购" + purchaseNum + "张,单日" + limitCount + "张");

            } else {// 不显示限购
                mTvAutomaticRefund.setText("不限购");
            }

            // Only status 1 shows the point discount, the bottom bar and the refund button;
            // statuses 2 and 3 just change the status badge.
            if (mHomeCouponInfoBean.getCouponStatus() == 1) {
                if (mRespHomeConPonDetail.getCoupon().getIfPointPay() != null &&
                        mRespHomeConPonDetail.getCoupon().getIfPointPay() == 1) {
                    mLineScanDiscount.setVisibility(View.VISIBLE);
                    mTxtScanDiscount.setText("扫码付直接抵" + mHomeCouponInfoBean.getOldMoney() + "元");
                    mTxtDicountRemark.setText("最多使用" + mHomeCouponInfoBean.getPointPayUseCount() + "张");
                }else {
                    mLineScanDiscount.setVisibility(View.GONE);
                }

                mLineBottom.setVisibility(View.VISIBLE);
                mTxtDelivery.setVisibility(View.VISIBLE);
                mTxtDelivery.setText("立即退款");
                // isRefund 0 hides the refund button right after it is labelled.
                if (mRespHomeConPonDetail.getCoupon().getIsRefund() == 0) {
                    mTxtDelivery.setVisibility(View.GONE);
                }
            } else if (mHomeCouponInfoBean.getCouponStatus() == 2){
                mImgCouponStatus.setImageResource(R.mipmap.icon_coupon_userd);
            }else if (mHomeCouponInfoBean.getCouponStatus() == 3){
                mImgCouponStatus.setImageResource(R.mipmap.icon_coupon_invalid);
            }
            // Runs after the status checks, so a refunded record always ends with the refund badge
            // and no bottom bar, whatever its couponStatus.
            if (couponConsume.getRefundStatus() == 1){
                mImgCouponStatus.setImageResource(R.mipmap.icon_coupon_refund);
                mLineBottom.setVisibility(View.GONE);
            }
            mTxtCouponNum.setText(couponConsume.getCouponNo());
            mTxtOrderId.setText(couponConsume.getOrderNo());
            mTxtBuyType.setText("单独购买");
            mTxtGoodRemark.setText(mRespHomeConPonDetail.getCount() > 1 ? new StringBuffer().append(mRespHomeConPonDetail.getCount()).append("家通用").toString()
                    : (mRespHomeConPonDetail.getUnionList() != null && mRespHomeConPonDetail.getUnionList().size() != 0
                    ? mRespHomeConPonDetail.getUnionList().get(0).getMerchantName() : ""));

            // The QR code is drawn only when point payment is off (ifPointPay 0), and the link
            // embeds couponId. For any other value, or none, the scan row is hidden.
            if (mRespHomeConPonDetail.getCoupon().getIfPointPay() != null &&
                    mRespHomeConPonDetail.getCoupon().getIfPointPay() == 0) {
                mLineScan.setVisibility(View.VISIBLE);
                // The base URL from the response appears twice, once as the host and once inside
                // the redirect target. For couponId 12 the string ends in
                // "voucherCheck.html@id=12_unionId=77".
                String linkStr = new StringBuffer(mRespHomeConPonDetail.getUrl()).append("/weixin/redirect?url=")
                        .append(mRespHomeConPonDetail.getUrl())
                        .append("/webpages/voucherCheck.html@id=")
                        .append(couponId)
                        .append("_unionId=77").toString();
                try {
                    // The QR bitmap is 300dp converted to pixels. On WriterException the image is
                    // left unset and only the stack trace is printed.
                    mImgSran.setImageBitmap(EncodingHandler.createQRCode(linkStr,SizeUtils.dp2px(300)));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            } else {
                mLineScan.setVisibility(View.GONE);
            }
            // In type 0 the order time comes from the consume record; in type 1 it comes from the
            // send order.
            mTxtOrderTime.setText(MyStringUtils.transStrTimeToStr3(couponConsume.getCreateTime()));
        }
        // Both modes show the parking button only for parkingType 1.
        mTxtUse.setVisibility(mHomeCouponInfoBean.getParkingType() == 1 ? View.VISIBLE : View.GONE);
        // skipMemoryCache makes Glide bypass its memory cache for the logo; the corners are
        // rounded with radius 5 and a placeholder shows while it loads.
        Glide.with(mContext)
                .load(mHomeCouponInfoBean.getCouponLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext,5)))
                .into(mImgGood);

        mTxtGoodName.setText(mHomeCouponInfoBean.getName());
        // Price text combines the coupon's newMoney with the amount actually paid. That amount
        // uses the same wxPay + scorePay/100d sum as the refund extra for type 0, and the order's
        // total fee for type 1.
        mTxtGoodPrice.setText(MyStringUtils.toChangeStyle4(mHomeCouponInfoBean.getNewMoney(),
                type == 0 ? couponConsume.getWxPay()+couponConsume.getScorePay()/100d: mHomeConsumeInfo.getOrder().getOrderAllFee()));

        // A type 0 record always shows a quantity of x1; type 1 uses the order's coupon count.
        mTxtGoodNum.setText(new StringBuilder().append("x").append(type == 0 ? 1 : mHomeConsumeInfo.getOrder().getCouponCount()));
        mTxtVialid.setText(new StringBuffer(MyStringUtils.transStrTimeToStr2(mHomeCouponInfoBean.getValidityStartTime()))
                .append(" 至 ").append(MyStringUtils.transStrTimeToStr2(mHomeCouponInfoBean.getValidityEndTime()))
        );
        // The total price reuses the paid amount computed for the price line above, as a string
        // passed to toChangeStyle3.
        mTxtAccount.setText(new SpannableStringBuilder("订单总价：").append(MyStringUtils.toChangeStyle3(
                String.valueOf(type == 0 ? couponConsume.getWxPay()+couponConsume.getScorePay()/100d:mHomeConsumeInfo.getOrder().getOrderAllFee()))));
        mTxtShopsNum.setText(new StringBuilder().append("适用于")
                .append(type == 0 ? mRespHomeConPonDetail.getCount() : mHomeConsumeInfo.getCount())
                .append("家")
        );

        // The null base URL loads the HTML without an origin. For type 1, null details become an
        // empty string before getNewContent; type 0 passes the value straight through.
        mWebDetail.loadDataWithBaseURL(null, MyStringUtils.getNewContent(type == 0 ?
                mRespHomeConPonDetail.getCoupon().getCouponDetails() :
                mHomeCouponInfoBean.getCouponDetails()==null ? "":mHomeCouponInfoBean.getCouponDetails()), "text/html", "UTF-8", null);

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_home_coupon_bag_detail;
    }

    /**
     * Empty: this screen does nothing on retry.
     */
    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initView has created the WebView; removeAllViews
        // runs before destroy.
        if (mWebDetail != null) {
            mWebDetail.removeAllViews();
            mWebDetail.destroy();
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // The data is cast to Integer and unboxed before the code is checked, so every event
        // delivered here is expected to carry an Integer.
        int detailType = (Integer) event.getData();
        if (event.getCode() == 57) {
            showLoading();
            // Which request is made depends on the event's own value, not on this activity's type
            // field.
            if (detailType == 1) {
                mPresenter.getSendCouponDetailReq(couponId);
            } else {
                mPresenter.getCouponInfoReq(couponId);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan started by scanPayOnClick (code 51) with result data is handled;
        // anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 51 && data != null) {
            byte[] result = data.getByteArrayExtra("result");
            if (result != null && result.length != 0) {
                // new String(byte[]) decodes with the platform default charset.
                String url = new String(result);
                // The checks run in order: coupon link first, then scan-to-pay store link, and
                // otherwise the raw text goes to ScanResultActivity.
                if (MyStringUtils.isCouponScanUrl(url)) {//判断是优惠券链接
                    Intent intent = new Intent(this, GroupDetailActivity.class);
                    intent.putExtra("groupNo", MyStringUtils.getGroupNoFromStr(url));
                    startActivity(intent);
                } else if (MyStringUtils.isStoreIdByScanUrl(url)) {//判断是扫码付链接
                    LogUtils.e("-----------url:" + url);
                    Intent intent = new Intent(this, ScanPayActivity.class);
                    intent.putExtra("shopId", MyStringUtils.getStoreIdByScanUrl(url));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ScanResultActivity.class);
                    intent.putExtra("scanResult", url);
                    startActivity(intent);
                }
            }
        }
    }
}
