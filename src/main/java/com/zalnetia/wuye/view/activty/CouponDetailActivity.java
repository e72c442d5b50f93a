/*
 * Shows one coupon's detail screen and sends the user on to ordering or to login from it. The
 * coupon id, a type flag and an optional group number come from the Intent in initData. initView
 * sets up the lists and the web view, then asks the presenter for either the group-buy detail or
 * the plain detail, depending on that flag. The presenter answers through getGroupCouponInfoSuc or
 * getCouponInfoSuc, which copy the response into the shared fields and call refreshView;
 * refreshView then runs refreshPrice and refreshBtn to fill the prices, the limits and the state
 * of the two bottom buttons. Scrolling fades the title bar in, and event-bus codes 131 and 99
 * reload the data and fill the image banner.
 */
package com.zalnetia.wuye.view.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponDeRecommondAdapter;
import com.zalnetia.wuye.adapter.CouponDetailGoupMenberAdapter;
import com.zalnetia.wuye.adapter.CouponShopAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.HomeCouponFigureBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.model.bean.ConsumeMerchantListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespCouponDetail;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.CouponDetailContact;
import com.zalnetia.wuye.view.presenter.CouponDetailPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;
import com.zalnetia.wuye.weight.countdowntime.CountdownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券详情
 */
@BindEventBus
public class CouponDetailActivity  extends BaseActivity<CouponDetailContact.CouponDetailPresenter> implements CouponDetailContact.CouponDetailView, NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.scoll_good_detail)
    NestedScrollView mScollGoodDetail;
    @BindView(R.id.banner_coupon)
    BannerM mBannerCoupon;
    @BindView(R.id.img_coupon)
    ImageView mImgCoupon;
    @BindView(R.id.txt_coupon_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_scan_tip)
    TextView mTxtScanTip;
    @BindView(R.id.line_scan)
    LinearLayout mLineScan;
    @BindView(R.id.txt_shops_num)
    TextView mTxtShopsNum;
    @BindView(R.id.txt_shops_num_more)
    TextView mTxtShopsNumMore;
    @BindView(R.id.xlist_coupon_shops)
    RecyclerView mXlistCouponShops;
    @BindView(R.id.line_shops)
    LinearLayout mLineShops;
    @BindView(R.id.line_group)
    LinearLayout mLineGroup;
    @BindView(R.id.txt_end_date)
    TextView mTxtEndDate;
    @BindView(R.id.line_isrefund)
    LinearLayout mLineIsrefund;
    @BindView(R.id.txt_isrefund)
    TextView mTxtIsrefund;
    @BindView(R.id.line_delivery)
    LinearLayout mLineDelivery;
    @BindView(R.id.txt_delivery)
    TextView mTxtDelivery;
    @BindView(R.id.line_outline_refund)
    LinearLayout mLineOutlineRefund;
    @BindView(R.id.frame_detail)
    WebView mWebDetail;
    @BindView(R.id.line_recommond)
    LinearLayout mLineLecommond;
    @BindView(R.id.recy_recommond)
    RecyclerView mRecyRecommond;
    @BindView(R.id.line_recy_group)
    LinearLayout mLineRecyGroup;
    @BindView(R.id.recy_group)
    RecyclerView mRecyGroup;
    @BindView(R.id.txt_other)
    TextView mTxtOther;
    @BindView(R.id.txt_exchange)
    TextView mTxtExchange;
    @BindView(R.id.txt_only_score_price)
    TextView mTxtOnlyScorePrice;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_limit)
    TextView mTxtLimit;
    @BindView(R.id.txt_tag)
    TextView mTxtTag;
    @BindView(R.id.txt_time)
    CountdownView mTxtCountTime;

    //标题栏渐变的滑动距离
    private int mGoodImgHeight = 0;
    private CouponDeRecommondAdapter mCouponDeRecommondAdapter;
    private CouponDetailGoupMenberAdapter mGoupMenberAdapter;
    private CouponShopAdapter mCouponShopAdapter;

    /**
     * alpha and scale hold the title bar's fade state. homeTitle applies the starting alpha of 0,
     * which makes the background fully transparent, and onScrollChange recomputes both values from
     * the scroll offset.
     */
    int alpha = 0;
    float scale = 0;
    //判断从哪里进入,1代表从伙拼列表，2代表限时抢购
    private int couponId = 0;
    /**
     * A value of 1 switches every request and display branch to the group-buy data in
     * mHomeGroupOrderInfo. Values 0 and 2 use mRespCouponDetail, and 2 also forces the countdown
     * and the "开抢" wording.
     */
    private int couponType = 0;
    /**
     * Holds whichever popup was built last. initPopup and initPopupNoRefund both overwrite it, and
     * their confirm handlers dismiss the popup through this field.
     */
    private CustomPopWindow mCustomPopWindow;
    private List<HomeCouponInfoBean> mRecommondList;
    private List<BusinessInfoBean> mShopBeanList;
    private HomeCouponInfoBean mHomeCouponInfoBean;
    /**
     * initData sets both response holders to empty objects. Only the one for the current flow is
     * later replaced by a response, so any code that reads the other one sees an empty object.
     */
    private HomeGroupOrderInfo mHomeGroupOrderInfo;
    private RespCouponDetail mRespCouponDetail;
    private List<HomeCouponFigureBean> mCouponImags;
    /**
     * getStringExtra can replace this with null. StringUtils.isEmpty treats null and "" alike, so
     * a missing extra means no group number.
     */
    private String groupNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CouponDetailContact.CouponDetailPresenter initPresenter() {
        return new CouponDetailPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initView() {
        // The loading state shown here is cleared by hideLoading in both the success and the error
        // callback of either request.
        showLoading();
        homeTitle();
        mScollGoodDetail.setOnScrollChangeListener(this);
        // The recommendation adapter receives couponType once, at construction. A later change to
        // the field is not passed on to it.
        mCouponDeRecommondAdapter = new CouponDeRecommondAdapter(this, R.layout.item_coupon_detail_recommond, new ArrayList<HomeCouponInfoBean>(), couponType);
        mCouponShopAdapter = new CouponShopAdapter(this, R.layout.item_coupon_shop, new ArrayList<BusinessInfoBean>());
        initRecommond();
        initShops();
        initWebView();
        // The group request answers in getGroupCouponInfoSuc and the plain request in
        // getCouponInfoSuc. Both read couponId and couponType, which initData fills from the
        // Intent.
        if (couponType == 1) {
            mPresenter.getGroupCouponInfoReq(couponId);
        } else {
            mPresenter.getCouponInfoReq(couponId);
        }
    }

    @Override
    protected void initData() {
        // A missing "id" extra leaves couponId at 0, and that 0 is sent to the presenter as is.
        couponId = getIntent().getIntExtra("id", 0);
        couponType = getIntent().getIntExtra("couponType", 0);
        groupNo = getIntent().getStringExtra("groupNo");
        String taskId = getIntent().getStringExtra("taskId");
        // The task id is forwarded only when present, as an event with code 256 that carries the
        // id string.
        if (taskId != null) {
            MyEventBus.sendEvent(new Event<String>(256, taskId));
        }
        // Measuring with UNSPECIFIED specs of size 0 makes the banner report its natural height
        // before any layout pass has run.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mBannerCoupon.measure(width, height);
        // The fade distance is the banner height minus 53dp. Example: a banner of 600px on a
        // density-3 screen, where 53dp is 159px, makes the title bar fully opaque after 441px of
        // scrolling.
        mGoodImgHeight = mBannerCoupon.getMeasuredHeight() - SizeUtils.dp2px(53);

        mRecommondList = new ArrayList<>();
        mShopBeanList = new ArrayList<>();
        mRespCouponDetail = new RespCouponDetail();
        mHomeCouponInfoBean = new HomeCouponInfoBean();
        mHomeGroupOrderInfo = new HomeGroupOrderInfo();
        mCouponImags = new ArrayList<>();
        // Any nonzero type shows the second bottom button. Type 0 leaves its visibility to the
        // layout.
        if (couponType != 0) {
            mTxtOther.setVisibility(View.VISIBLE);
        }
    }

    private void homeTitle() {
        // This puts the bar in the same state onScrollChange sets while the scroll offset is
        // within the fade distance: empty title, no divider, the same icons, and the background
        // alpha taken from the field.
        mNaviTitle.setTitleText("");
        mNaviTitle.setRightImageVisible(false);
        mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);
        mNaviTitle.getBackground().setAlpha(alpha);
        // The back arrow tears the WebView down before finish. onDestroy repeats the teardown
        // while mWebDetail is still set.
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebDetail != null) {
                    mWebDetail.removeAllViews();
                    mWebDetail.destroy();
                }
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // JavaScript and DOM storage are enabled for the HTML coupon details that refreshView
        // loads. Cross-origin access from file URLs stays disabled.
        WebSettings webSettings = mWebDetail.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets some HTTP resources load inside HTTPS content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Returning true without doing anything else makes link taps inside the details do
        // nothing. The page does not navigate, and the URL is not handed to any other handler.
        mWebDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    private void initRecommond() {
        // This is a horizontal strip of recommended coupons. Its adapter stays empty until a
        // response with a non-empty recommend list arrives.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyRecommond.setLayoutManager(linearLayoutManager3);
        mRecyRecommond.setAdapter(mCouponDeRecommondAdapter);
    }

    private void initPopup() {
        // The popup is rebuilt on every tap of the group area, so the hour count always comes from
        // the current mHomeGroupOrderInfo.getTimeNum(). Before a group response arrives, that
        // value comes from the empty object made in initData.
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitle("拼团须知")
                .setConfrim("我知道了")
                .setContent("1、开团或参加别人的团\n" +
                        "2、在规定的时间（" + mHomeGroupOrderInfo.getTimeNum() + "小时）内，邀请好友参团\n" +
                        "3、达到拼团人数，分别给团长和团员发放优惠券\n" +
                        "4、未达到拼团人数，支付款项将自动原路返回")
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                }).create();
    }

    private void initShops() {
        // This vertical list never receives more than two shops from the success callbacks. The
        // full list opens in ShopsNumMoreActivity, which gets the same couponType and couponId.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXlistCouponShops.setLayoutManager(linearLayoutManager);
        mXlistCouponShops.setAdapter(mCouponShopAdapter);
    }

    @OnClick(R.id.txt_shops_num_more)
    public void shopsNumMoreOnClick(View view) {
        Intent couponShops = new Intent(this, ShopsNumMoreActivity.class);
        couponShops.putExtra("couponType", couponType);
        couponShops.putExtra("couponId", couponId);
        startActivity(couponShops);
    }

    @OnClick({R.id.txt_other})
    public void otherOnClick(View view) {
        // Only the group flow reacts to this button: it starts a single purchase (type 1, isSingle
        // 1), or opens login when there is no user info. In the other flows a tap has no effect.
        if (couponType == 1) {
            if (isHasUserInfo()) {
                Intent intent = new Intent(this, CouponOrderActivity.class);
                intent.putExtra("couponId", couponId);
                intent.putExtra("type", 1);
                intent.putExtra("isSingle", 1);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @OnClick({R.id.txt_exchange})
    public void confirmOnClick(View view) {
        if (isHasUserInfo()) {  // 判断用户是否登录
            if (mHomeCouponInfoBean != null) {
                // A coupon whose isRefund is not 1 first shows the no-refund notice. The popup's
                // confirm button starts the same order intent that is built below, so the order
                // opens only after the user acknowledges the notice.
                if (mHomeCouponInfoBean.getIsRefund() != 1) {
                    // 弹出提示
                    initPopupNoRefund();
                    mCustomPopWindow.showAsDropDown(mNaviTitle);
                    return;
                }
            }
            Intent intent = new Intent(this, CouponOrderActivity.class);
            intent.putExtra("couponId", couponId);
            // Type 1 goes to group coupons and 0 to both other types. isSingle 0 marks opening a
            // group, as opposed to the single purchase in otherOnClick.
            intent.putExtra("type", couponType == 1 ? 1 : 0);
            if (couponType == 1) {
                intent.putExtra("isSingle", 0);
            }

            startActivity(intent);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void initPopupNoRefund() {
        // The confirm handler dismisses the popup and then builds the same intent as
        // confirmOnClick. Both copies have to stay in step when the order extras change.
        mCustomPopWindow = new CommonTipPopup(this).setTitleVisible(false)
                .setConfrim("我知道了")
                .setContent("本券为特殊商品，购买后不支持退款哦")
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            Intent intent = new Intent(CouponDetailActivity.this, CouponOrderActivity.class);
                            intent.putExtra("couponId", couponId);
                            intent.putExtra("type", couponType == 1 ? 1 : 0);
                            if (couponType == 1) {
                                intent.putExtra("isSingle", 0);
                            }
                            startActivity(intent);
                        }
                    }
                }).NoOutSidecreate();
    }

    @OnClick({R.id.line_group})
    public void groupTipOnClick(View view) {
        // The popup is built right before it is shown, because initPopup reads the latest group
        // info.
        initPopup();
        mCustomPopWindow.showAsDropDown(mNaviTitle);
    }

    //***************************************** 数据处理 *****************************************

    @Override
    public void getCouponInfoSuc(RespCouponDetail respCouponDetail) {
        hideLoading();
        // Clearing the three lists first stops a reload through event 131 from appending to the
        // previous content.
        mShopBeanList.clear();
        mCouponImags.clear();
        mRecommondList.clear();
        mRespCouponDetail = respCouponDetail;
        mHomeCouponInfoBean = mRespCouponDetail.getCoupon();
        mCouponImags.addAll(respCouponDetail.getCouponFigureList());

        // Only the first two shops go into the list. For example, a union list of five fills rows
        // for shops 0 and 1, while the header shows the total from getCount. A null list hides the
        // shop section; an empty list shows the section with no rows.
        if (mRespCouponDetail.getUnionList() != null) {
            if (mRespCouponDetail.getUnionList().size() <= 2) {
                mShopBeanList.addAll(mRespCouponDetail.getUnionList());
            } else {
                mShopBeanList.add(mRespCouponDetail.getUnionList().get(0));
                mShopBeanList.add(mRespCouponDetail.getUnionList().get(1));
            }
            mCouponShopAdapter.setData(mShopBeanList);
            mLineShops.setVisibility(View.VISIBLE);
        } else {
            mLineShops.setVisibility(View.GONE);
        }

        // The recommendation section appears only when the list has at least one item. Otherwise
        // it is hidden and the adapter keeps its old data.
        if (mRespCouponDetail.getCouponRecommendList() != null && mRespCouponDetail.getCouponRecommendList().size() > 0) {

            mRecommondList.addAll(mRespCouponDetail.getCouponRecommendList());
            mCouponDeRecommondAdapter.setData(mRecommondList);
            mLineLecommond.setVisibility(View.VISIBLE);
        } else {
            mLineLecommond.setVisibility(View.GONE);
        }

        // refreshView and everything it calls dereference mHomeCouponInfoBean, so they run only
        // when the response contained a coupon.
        if (mHomeCouponInfoBean != null) {
            mTxtShopsNum.setText("适用于" + mRespCouponDetail.getCount() + "家");
            refreshView();
        }

        // The null check comes before the comparison because getIfPointPay can return null. The
        // threshold is divided by 100.0 for display in 元; for example, 5000 is shown as "50.0元".
        if (mHomeCouponInfoBean != null && mHomeCouponInfoBean.getIfPointPay() != null && mHomeCouponInfoBean.getIfPointPay() == 1) {
            mLineScan.setVisibility(View.VISIBLE);
            mTxtScanTip.setText("消费满" + mHomeCouponInfoBean.getPointPayFullMoney() / 100.0 + "元，最多使用"
                    + mHomeCouponInfoBean.getPointPayUseCount() + "张，按原价0.01元抵用，不可与店内其他活动同享");
        } else {
            mLineScan.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCouponInfoError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getGroupCouponInfoSuc(HomeGroupOrderInfo homeGroupOrderInfo) {
        hideLoading();
        mShopBeanList.clear();
        mCouponImags.clear();
        mRecommondList.clear();
        mHomeGroupOrderInfo = homeGroupOrderInfo;
        // This runs the same clear, copy and trim steps as getCouponInfoSuc, but reads from the
        // group info object.
        mHomeCouponInfoBean = mHomeGroupOrderInfo.getCoupon();

        mCouponImags.addAll(homeGroupOrderInfo.getCouponFigureList());

        if (mHomeGroupOrderInfo.getUnionList() != null) {
            if (mHomeGroupOrderInfo.getUnionList().size() <= 2) {
                mShopBeanList.addAll(mHomeGroupOrderInfo.getUnionList());
            } else {
                mShopBeanList.add(mHomeGroupOrderInfo.getUnionList().get(0));
                mShopBeanList.add(mHomeGroupOrderInfo.getUnionList().get(1));
            }
            mCouponShopAdapter.setData(mShopBeanList);
            mLineShops.setVisibility(View.VISIBLE);
        } else {
            mLineShops.setVisibility(View.GONE);
        }

        if (mHomeGroupOrderInfo.getCouponRecommendList() != null && mHomeGroupOrderInfo.getCouponRecommendList().size() > 0) {

            mRecommondList.addAll(mHomeGroupOrderInfo.getCouponRecommendList());
            mCouponDeRecommondAdapter.setData(mRecommondList);
            mLineLecommond.setVisibility(View.VISIBLE);
        } else {
            mLineLecommond.setVisibility(View.GONE);
        }

        if (mHomeCouponInfoBean != null) {
            mTxtShopsNum.setText("适用于" + homeGroupOrderInfo.getCount() + "家");
            refreshView();
        }
        // The member section appears only when there are open groups. initGroupsAdapter builds a
        // fresh adapter and layout manager on every such response, replacing any earlier ones.
        if (mHomeCouponInfoBean != null && mHomeGroupOrderInfo.getMemberGroupBuyList() != null && mHomeGroupOrderInfo.getMemberGroupBuyList().size() > 0) {
            mLineGroup.setVisibility(View.VISIBLE);
            initGroupsAdapter();
            // Relies on mHomeCouponInfoBean being non-null, which the check above guards.
            mGoupMenberAdapter.getOtherTime(mHomeGroupOrderInfo.getTimeNum(), mHomeGroupOrderInfo.getNow(), mHomeCouponInfoBean.getGrantEndTime(), couponId);
            // getOtherTime receives the group duration, the server's current time, the grant end
            // time and the coupon id before the member rows are set.
            mGoupMenberAdapter.setData(mHomeGroupOrderInfo.getMemberGroupBuyList());
        } else {
            mLineGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGroupCouponInfoError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getConsumeMerchantListSuc(ConsumeMerchantListBean consumeMerchantListBean) {

    }

    @Override
    public void getConsumeMerchantListError(String msg) {

    }

    private void initGroupsAdapter() {
        mGoupMenberAdapter = new CouponDetailGoupMenberAdapter(this, R.layout.item_coupon_detail_group_menber, new ArrayList<>());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGroup.setLayoutManager(linearLayoutManager2);
        mRecyGroup.setAdapter(mGoupMenberAdapter);
    }

    private void refreshView() {
        // In the group flow, the left button offers the single purchase at newMoney and the right
        // button opens a group at the activity's group price; this reads
        // mHomeGroupOrderInfo.getActivity(). Other flows show the points-price line only when
        // isOpenIntegral is 1.
        if (couponType == 1) {
            mTxtOther.setEnabled(true);
            mLineGroup.setVisibility(View.VISIBLE);
            mTxtOther.setText(MyStringUtils.toChangeStyle5(mHomeCouponInfoBean.getNewMoney(), "单独购买"));       // 不参团购买
            mTxtExchange.setText(MyStringUtils.toChangeStyle5(mHomeGroupOrderInfo.getActivity().getGroupMoney(), "一键开团")); // 即刻参团
        } else {
            if (mHomeCouponInfoBean.getIsOpenIntegral() == 1) {
                mTxtOnlyScorePrice.setVisibility(View.VISIBLE);
                mTxtOnlyScorePrice.setText("积分仅支付" + mHomeCouponInfoBean.getIntegralPrice() + "元");
            } else {
                mTxtOnlyScorePrice.setVisibility(View.GONE);
            }
        }
        //是否是限时抢购（1 代表伙拼券，2代表限时抢购）
        if (couponType == 2 || mHomeCouponInfoBean.getType() == 2) {
            mTxtCountTime.setVisibility(View.VISIBLE);
            mTxtOther.setVisibility(View.GONE);
            // When the countdown finishes, the listener switches the buttons to the same ended
            // state that refreshBtn applies when the end time has already passed.
            mTxtCountTime.setOverListner(new CountdownView.IOverOnClick() {
                @Override
                public void overOnClick() {
                    mTxtOther.setVisibility(View.VISIBLE);
                    mTxtExchange.setVisibility(View.GONE);
                    mTxtCountTime.setVisibility(View.GONE);
                    mTxtOther.setText("活动已结束");
                    mTxtOther.setEnabled(false);
                    mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
                }
            });
            // The remaining time is the grant end time minus the server's current time from the
            // flow's own response; for example, an end of 1,000,000 and a now of 940,000 pass
            // 60,000. The key joins the coupon id with the current milliseconds, so every call
            // uses a fresh key.
            mTxtCountTime.setCountdownTime("距结束 ", 16, mHomeCouponInfoBean.getGrantEndTime() - (couponType == 1 ? mHomeGroupOrderInfo.getNow() : mRespCouponDetail.getNow()), mHomeCouponInfoBean.getId() + "" + TimeUtils.getNowMills());
            mTxtExchange.setText("立即兑换");
        }
        // Null details become an empty string before getNewContent runs. A null base URL loads the
        // HTML without any origin path.
        mWebDetail.loadDataWithBaseURL(null, MyStringUtils.getNewContent(mHomeCouponInfoBean.getCouponDetails() == null ? "" : mHomeCouponInfoBean.getCouponDetails()), "text/html", "UTF-8", null);

        // The banner is used only with two or more figures; with one figure or none, the coupon
        // logo goes into the plain ImageView. The banner list is set in onEventBusCome under code
        // 99, the same number passed here.
        if (mCouponImags != null && mCouponImags.size() > 1) {
            mImgCoupon.setVisibility(View.GONE);
            mBannerCoupon.setVisibility(View.VISIBLE);
            EntityTransUtils.transCouponImgToAdver(mCouponImags, 99);
        } else {
            mImgCoupon.setVisibility(View.VISIBLE);
            mBannerCoupon.setVisibility(View.GONE);
            Glide.with(mContext).load(mHomeCouponInfoBean.getCouponLogo()).into(mImgCoupon);
        }
        mTxtTitle.setText(mHomeCouponInfoBean.getName());
        mTxtEndDate.setText("有效期至：" + TimeUtils.millis2String(mHomeCouponInfoBean.getValidityEndTime()));

        mTxtIsrefund.setText((mHomeCouponInfoBean.getIsRefund() == 1 ? "核销前随时退" : "不支持退款"));
        // INVISIBLE, rather than GONE, keeps the refund line's space in the layout when the coupon
        // is not refundable.
        mLineOutlineRefund.setVisibility((mHomeCouponInfoBean.getIsRefund() == 1 ? View.VISIBLE : View.INVISIBLE));

        //是否商家发货，是否免配送费
        if (mHomeCouponInfoBean.getIfOpenSend() == 1 && !mShopBeanList.isEmpty()) {
            mLineDelivery.setVisibility(View.VISIBLE);
            mTxtDelivery.setText(new StringBuffer("[")
                    .append(mShopBeanList.get(0).getMerchantName())
                    .append("]直接发货、售后")
                    .append((mHomeCouponInfoBean.getSendCost() == 0 ? "，免配送费" : ""))
                    .toString());
        }
        // refreshBtn runs after everything above and can overwrite the button texts and
        // visibilities set here.
        refreshPrice();
        refreshBtn();
    }

    /**
     * 设置价格显示
     */
    private void refreshPrice() {
        // All three parts end up in one TextView. For example, a group price of 19.9 and a market
        // price of 39 give "团购价￥19.9市场价￥39".
        SpannableStringBuilder listAtuoStr = new SpannableStringBuilder((couponType == 1 ? "团购价" : "优惠价"));

        String strNow = "￥" + (couponType == 1 ? mHomeGroupOrderInfo.getActivity().getGroupMoney() : mHomeCouponInfoBean.getNewMoney()) + "";
        SpannableStringBuilder spanNow = new SpannableStringBuilder(strNow);
        spanNow.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 0, spanNow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the first character, the currency sign at index 0, is drawn at 12dp. The digits
        // after it are drawn at 18dp, and the whole current price is in mainColor.
        spanNow.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanNow.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(18)), 1, spanNow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String strGod = "市场价" + "￥" + mHomeCouponInfoBean.getOldMoney();
        SpannableStringBuilder spanGod = new SpannableStringBuilder(strGod);
        // The market-price part is drawn entirely at 12dp, in gray, with a strikethrough.
        spanGod.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, strGod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanGod.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, strGod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanGod.setSpan(new StrikethroughSpan(), 0, strGod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTxtPrice.setText(listAtuoStr.append(spanNow).append(spanGod));
    }

    private void refreshBtn() {
        //限购
        int limitCNum = mHomeCouponInfoBean.getLimitCount() == null ? -1 : mHomeCouponInfoBean.getLimitCount();
        int limitPNum = mHomeCouponInfoBean.getPurchaseNum() == null ? -1 : mHomeCouponInfoBean.getPurchaseNum();
        // Examples: day 0 and total 3 gives "限购3张"; day 5 and total 3 also gives "限购3张"; day 2 and
        // total 0 gives "单日限购2张"; day 2 and total 5 gives "限购5张,单日2张"; day 0 and total 0 gives
        // "不限购".
        if ((limitCNum == 0 && limitPNum > 0) || (limitCNum > 0 && (limitPNum > 0 && limitCNum >= limitPNum))) {

            mTxtLimit.setText("限购" + limitPNum + "张");
        } else if (limitCNum > 0 && limitPNum == 0) {

            mTxtLimit.setText("单日限购" + limitCNum + "张");
        } else if (limitCNum > 0 && (limitPNum > 0 && limitPNum > limitCNum)) {

            mTxtLimit.setText("限购" + limitPNum + "张,单日" + limitCNum + "张");
        } else {
            mTxtLimit.setText("不限购");
        }

        // Later checks in this method overwrite earlier ones. From lowest to highest priority:
        // stock, not started, ended, receive state, expiry, and then isNewMember's new-user and
        // delisted checks.
        int number = mHomeCouponInfoBean.getNumber();
        if (couponType != 1) {
            //是否还有余量
            if (number != -1 && number >= 0) {
                mTxtTag.setText("剩余" + number + "张");
                // Before the grant start time, the tag reads "限量N" instead of "剩余N".
                if (mRespCouponDetail.getNow() < mHomeCouponInfoBean.getGrantStartTime()) {
                    mTxtTag.setText("限量" + number + "张");
                }
                //判断显示的活动人数，如果剩余量为0，表示已抢光，否则显示动态值
                if (number == 0) {
                    mTxtTag.setVisibility(View.GONE);
                    mTxtOther.setEnabled(false);
                    mTxtOther.setText("已抢光");
                    mTxtOther.setVisibility(View.VISIBLE);
                    mTxtCountTime.setVisibility(View.GONE);
                    mTxtExchange.setVisibility(View.GONE);
                    mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
                }
            }
            // 当前时间<开始时间，显示开抢
            if (mHomeCouponInfoBean.getGrantStartTime() - mRespCouponDetail.getNow() > 0) {
                mTxtOther.setEnabled(false);
                if (couponType == 2) {
                    mTxtOther.setText(MyStringUtils.transStrTimeToStr6(mHomeCouponInfoBean.getGrantStartTime(), mRespCouponDetail.getNow()) + "开抢");
                } else {
                    mTxtOther.setText(MyStringUtils.transStrTimeToStr6(mHomeCouponInfoBean.getGrantStartTime(), mRespCouponDetail.getNow()) + "上架");
                }
                mTxtExchange.setVisibility(View.GONE);
                mTxtOther.setVisibility(View.VISIBLE);
                mTxtCountTime.setVisibility(View.GONE);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
            }
            // 当前时间>结束时间 且 是限时抢购，显示活动已结束
            if (couponType == 2 && mRespCouponDetail.getNow() - mHomeCouponInfoBean.getGrantEndTime() > 0) {
                mTxtOther.setVisibility(View.VISIBLE);
                mTxtExchange.setVisibility(View.GONE);
                mTxtCountTime.setVisibility(View.GONE);
                mTxtOther.setText("活动已结束");
                mTxtOther.setEnabled(false);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
            }
            //是否领取
            if (mRespCouponDetail.getIsReceive() == null || mRespCouponDetail.getNumber() == 0) {
                mTxtOther.setVisibility(View.VISIBLE);
                mTxtCountTime.setVisibility(View.GONE);
                if (mRespCouponDetail.getNumber() == 0) {
                    mTxtTag.setVisibility(View.GONE);
                    mTxtOther.setText("已抢光");
                }
                if (mRespCouponDetail.getIsReceive() == null || mRespCouponDetail.getIsReceive() == 0) {
                    mTxtOther.setText("已领取");
                }
                mTxtOther.setEnabled(false);
                mTxtExchange.setVisibility(View.GONE);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
                if (mRespCouponDetail.getPurchaseNum() != -1) {
                    mTxtOther.setText("单日最多限购" + mRespCouponDetail.getPurchaseNum() + "次");
                }
            }
        } else {
            // When a group number is present, only the single-purchase button remains enabled and
            // the open-group button is hidden.
            if (!StringUtils.isEmpty(groupNo)) {
                mTxtOther.setEnabled(true);
                mLineGroup.setVisibility(View.VISIBLE);
                mTxtOther.setText(MyStringUtils.toChangeStyle5(mHomeCouponInfoBean.getNewMoney(), "单独购买"));       // 不参团购买
                mTxtExchange.setVisibility(View.GONE);
            }
            // 当前时间<开始时间，显示开抢
            if (mHomeCouponInfoBean.getGrantStartTime() - mHomeGroupOrderInfo.getNow() > 0) {
                mTxtOther.setEnabled(false);
                mTxtOther.setText(MyStringUtils.transStrTimeToStr6(mHomeCouponInfoBean.getGrantStartTime(), mHomeGroupOrderInfo.getNow()) + "开抢");
                mTxtExchange.setVisibility(View.GONE);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
            }
            // 当前时间>结束时间，显示活动已结束
            if (mHomeGroupOrderInfo.getNow() - mHomeCouponInfoBean.getGrantEndTime() > 0) {
                mTxtOther.setVisibility(View.VISIBLE);
                mTxtExchange.setVisibility(View.GONE);
                mTxtCountTime.setVisibility(View.GONE);
                mTxtOther.setText("活动已结束");
                mTxtOther.setEnabled(false);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
            }
            //是否领取
            if (mHomeGroupOrderInfo.getIsReceive() == null || mHomeGroupOrderInfo.getNumber() == 0) {
                if (mHomeGroupOrderInfo.getNumber() == 0) {
                    mTxtTag.setVisibility(View.GONE);
                    mTxtOther.setText("已抢光");
                }
                if (mHomeGroupOrderInfo.getIsReceive() == null || mHomeGroupOrderInfo.getIsReceive() == 0) {
                    mTxtOther.setText("已领取");
                }
                mTxtOther.setEnabled(false);
                mTxtExchange.setVisibility(View.GONE);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
                if (mRespCouponDetail.getPurchaseNum() != -1) {
                    mTxtOther.setText("单日最多限购" + mRespCouponDetail.getPurchaseNum() + "次");
                }
            }
        }

        //当前时间-截止时间，显示过期
        long offset = (couponType == 1 ? mHomeGroupOrderInfo.getNow() : mRespCouponDetail.getNow()) - mHomeCouponInfoBean.getGrantEndTime();
        if (offset > 0) {
            mTxtOther.setVisibility(View.VISIBLE);
            mTxtCountTime.setVisibility(View.GONE);
            mTxtOther.setEnabled(false);
            mTxtOther.setText("该券已过期");
            mTxtExchange.setVisibility(View.GONE);
            mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
        }
        isNewMember();
    }

    private void isNewMember() {
        //是否新用户
        if (couponType != 1 && mRespCouponDetail.getIsMember() != null && mRespCouponDetail.getPurchaseNum() == -1) {
            if (couponType == 2) {
                mTxtOther.setVisibility(View.GONE);
                mTxtCountTime.setCountdownTime("距结束", 16, mHomeCouponInfoBean.getGrantEndTime() - mRespCouponDetail.getNow(), mHomeCouponInfoBean.getId() + "" + TimeUtils.getNowMills());
                mTxtExchange.setVisibility(View.GONE);

            } else {
                mTxtCountTime.setVisibility(View.GONE);
                mTxtExchange.setVisibility(View.VISIBLE);
                mTxtOther.setVisibility(View.GONE);
            }
            mTxtOther.setVisibility(View.VISIBLE);
            mTxtExchange.setVisibility(View.GONE);
            mTxtCountTime.setVisibility(View.GONE);
            mTxtOther.setText("仅限新用户");
            mTxtOther.setEnabled(false);
            mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));

            //是否购买
            if (mRespCouponDetail.getIsBuy() != 0) {
                mTxtOther.setText("已领取");
                mTxtOther.setEnabled(false);
                mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
            }
        }

        //是否已下架 0是下架
        if (mHomeCouponInfoBean.getCouponStatus() == 0) {
            mTxtOther.setVisibility(View.VISIBLE);
            mTxtExchange.setVisibility(View.GONE);
            mTxtOther.setText("该券已下架");
            mTxtOther.setEnabled(false);
            mTxtOther.setBackgroundColor(getResources().getColor(R.color.tabTitleGray_66));
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Inside the fade distance, alpha grows in proportion to the offset. For example, with a
        // distance of 441, a scrollY of 110 gives a scale of about 0.249 and an alpha of 63.
        // mutate() keeps the alpha change off any drawable state shared with other views.
        if (scrollY <= mGoodImgHeight) {
            scale = (float) scrollY / mGoodImgHeight;
            alpha = (int) (255 * scale);
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setViewLineVisible(false);
            mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
            mNaviTitle.setTitleText("");
            mNaviTitle.getMidText().setAlpha(alpha);
        } else {
            // Past the fade distance, the bar is fully opaque, shows its divider, switches to the
            // other pair of icons and shows the title.
            mNaviTitle.setViewLineVisible(true);
            alpha = 255;
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setRightDrawable(R.mipmap.icon_collect_gray);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
            mNaviTitle.setTitleText("优惠券详情");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed here as well, so a finish that does not go through the back
        // arrow also releases it.
        if (mWebDetail != null) {
            mWebDetail.removeAllViews();
            mWebDetail.destroy();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // Code 131 repeats the same request that initView made. The success callbacks clear
            // the lists, so the reload replaces the content instead of adding to it.
            case 131:
                //刷新详情
                if (couponType == 1) {
                    mPresenter.getGroupCouponInfoReq(couponId);
                } else {
                    mPresenter.getCouponInfoReq(couponId);
                }
                break;

            case 99:
                // The event data is cast to a raw List and handed to the banner, which then shows
                // its indicator points without rounded corners.
                mBannerCoupon.setBannerBeanList((List) event.getData())
                        .setBannerPointsVisible(true)
                        .setIsFillet(false)
                        .show();
                break;
        }
    }
}
