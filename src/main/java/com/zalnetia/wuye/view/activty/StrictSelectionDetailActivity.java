/*
 * Shows one product's detail screen and lets the user add a chosen spec to the cart or buy it now.
 * initView reads spuId, skuId and type set in initData, so initData must have run first; it then
 * asks the presenter for the product and, for a logged-in user, the cart count, and the presenter
 * answers through the Suc and Error methods. getBatchBySpuIdSuc stores the product and builds the
 * slider image list, then refreshView fills the text, web detail and banners and creates a new
 * spec popup. Spec choices, the spec count, quantity and refresh requests arrive as event-bus
 * codes in onEventBusCome, which keeps mSelectedAttrValues and mAttrNum for the SKU matching done
 * on popup confirm. Scrolling fades the title bar in over the banner's height.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GoodsAttrbsAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.NowBuyBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiBuyNow;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.StrictSelectionDetailContact;
import com.zalnetia.wuye.view.presenter.StrictSelectionDetailPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.StrictSelectionSpecificPopup;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives event-bus events through onEventBusCome and acts as its own scroll listener for the
 * title-bar fade.
 */
@BindEventBus
@RequiresApi(api = Build.VERSION_CODES.M)
public class StrictSelectionDetailActivity extends BaseActivity<StrictSelectionDetailContact.StrictSelectionDetailPresenter> implements StrictSelectionDetailContact.StrictSelectionDetailView, NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.line_bottom_exchange)
    LinearLayout LineBottomExchange;
    private WebView mWebDetail;

    private List<OptiGoodsDetailAttrb> mAttrs;
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;
    private StrictSelectionSpecificPopup mPopupAttr;
    /**
     * Number of spec groups, set only by event code 512; the confirm check and the SKU matching
     * compare the selection size against it.
     */
    private int mAttrNum;
    /**
     * Chosen spec values in the order picked, kept up to date by event code 389 and matched
     * against each SKU's spec values.
     */
    private List<String> mSelectedAttrValues;
    /**
     * Banner entries from the product response, passed to EntityTransUtils.transBanner together
     * with code 4096.
     */
    private List<AdvertisementBean> mBanners;
    private GoodsAttrbsAdapter mAttrMultiTypeAdapter;
    private double channelPrice;
    private String displayString;
    private String goodId;
    private String picUrl;
    private String spuId;

    private String skuId;
    private String skuItemid;
    private RespOptiGetCarNum mRespOptiGetCarNum;
    private String editdata;
    private String type;
    private ReqOptiBuyNow reqOptiBuyNow;
    @BindView(R.id.txt_tag)
    TextView mTxtTag;
    @BindView(R.id.txt_good_title)
    TextView mTxtGoodTitle;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_old_price)
    TextView mTxtOldPrice;
    @BindView(R.id.txt_stoke)
    TextView mTxtStoke;
    @BindView(R.id.txt_msg_num)
    TextView mTxtMsgNum;
    @BindView(R.id.txt_select_size)
    TextView mTxtSelectSize;
    @BindView(R.id.txt_describe)
    TextView mTvDescribe;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.rela_good_detail)
    RelativeLayout mRelaGoodDetail;
    @BindView(R.id.scoll_good_detail)
    NestedScrollView mScollGoodDetail;
    @BindView(R.id.frame_detail)
    FrameLayout mFrameDetail;
    @BindView(R.id.line_bottom)
    LinearLayout line_bottom;
    @BindView(R.id.txt_exchange)
    TextView tvExchange;

    /**
     * Passed to the popup unchanged; nothing in this class sets it to anything but 0.
     */
    private int isExchange = 0;
    /**
     * Scroll distance over which the title bar fades in: the banner's measured height minus 53dp,
     * set in initData.
     */
    private int mGoodImgHeight = 0;
    /**
     * Current title-bar background alpha, 0 to 255; homeTitle applies the starting value of 0.
     */
    int alpha = 0;
    float scale = 0.0f;//滑动距离百分比
    /**
     * Action for the popup's confirm: 0 adds to the cart, 1 buys now, and -1 (before any cart, buy
     * or exchange button is clicked) only dismisses. It is not reset, so opening the popup from
     * the size row repeats the last action chosen.
     */
    private int controllType = -1;
    private String mUniqueId = "";
    /**
     * Quantity sent with cart and buy requests; set to 1 on each product load and replaced by
     * event code 390.
     */
    private int popupGoodNum = 0;

    private ReqOptiUpdateCarGoods mReqOptiUpdateCarGoods;
    private BatchBySpuIdBean mbatchBySpuIdBean;
    private String batchBySpuIdBeanName;
    /**
     * Copy of the response SKU list, walked when matching the selected values to a SKU and checked
     * for emptiness on confirm.
     */
    private List<BatchBySpuIdBean.SkuListBean> skuListBeanList;
    private List<String> slider_image;

    private String primaryPicUrl;

    /**
     * Service phone read from shared preferences in initData.
     */
    private String serverPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected StrictSelectionDetailContact.StrictSelectionDetailPresenter initPresenter() {
        return new StrictSelectionDetailPresenter();
    }

    @Override
    protected void initView() {
        //注册scroll监听
        mScollGoodDetail.setOnScrollChangeListener(this);
        //数据加载
        showLoading();
        // Result arrives in getBatchBySpuIdSuc or getBatchBySpuIdError; both hide the loading
        // indicator shown above.
        this.mPresenter.getBatchBySpuIdReq(spuId, skuId, type);
        // The cart badge is only requested for a user with a token and user info.
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            this.mPresenter.getProductCartNumReq();
        }
        homeTitle();
        initWebView();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initData() {
        spuId = getIntent().getStringExtra("spuId");
        skuId = getIntent().getStringExtra("skuId");
        type = getIntent().getStringExtra("type");

        // Measure the banner with no size limits so its height is known before layout, for the
        // scroll fade.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBannerAdversit.measure(w, h);
        // For example, a banner measured at 800px where 53dp is 159px gives a fade distance of
        // 641px.
        mGoodImgHeight = mBannerAdversit.getMeasuredHeight() - SizeUtils.dp2px(53);

        serverPhone = SharedPrefUtils.getStrings("serviceTel");

        // Collections are created here, before any presenter callback or event can fill them.
        mBanners = new ArrayList<>();
        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();

        mbatchBySpuIdBean = new BatchBySpuIdBean();
        mReqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();

        skuListBeanList = new ArrayList<>();
        slider_image = new ArrayList<>();
    }

    //重新设置标题
    private void homeTitle() {
        mNaviTitle.setTitleText("");
        mNaviTitle.setRightImageVisible(false);
        mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);

        // Start fully transparent; onScrollChange raises the alpha as the page scrolls.
        mNaviTitle.getBackground().setAlpha(alpha);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StrictSelectionDetailActivity.this.finish();
            }
        });
    }

    private void initWebView() {
        // The WebView is created in code with the application context and added into the detail
        // frame.
        mWebDetail = new WebView(getApplicationContext());
        mFrameDetail.addView(mWebDetail);
        WebSettings mWebSetting = mWebDetail.getSettings();
        mWebSetting.setDisplayZoomControls(false);
        mWebSetting.setJavaScriptEnabled(true);
        // Returning true for every URL stops link taps inside the detail from navigating; the view
        // only shows HTML handed to loadDataWithBaseURL.
        mWebDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @OnClick(2131297494)
    public void goToCarOnClick(View view) {
        // Logged-in users open the cart with shopType 1; anyone else is sent to login.
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            Intent intent = new Intent(mContext, ShoppingCarActivity.class);
            intent.putExtra("shopType", 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_call)
    public void callOnClick(View view) {
        if (StringUtils.isEmpty(serverPhone)) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        // With no saved service number the toast is shown and nothing is dialed.
        //打开拨号界面，无需拨打电话权限
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + serverPhone);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.txt_select_size)
    public void choiceAttrbute(View view) {
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            // Opens the popup without touching controllType, so confirm performs the last chosen
            // action, or only dismisses if none was chosen.
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_add_car)
    public void addCarOnClick(View view) {
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            // Marks the confirm as add-to-cart before the popup is shown.
            controllType = 0;
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_buy)
    public void buyOnClick(View view) {
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            // Marks the confirm as buy-now before the popup is shown.
            controllType = 1;
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_exchange)
    public void exchangeOnClick(View view) {
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            // Exchange sets the same value as the buy button, so it takes the buy-now path.
            controllType = 1;
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Inside the fade zone alpha grows linearly; e.g. with mGoodImgHeight 600 and scrollY 150,
        // scale is 0.25 and alpha (int) 63.75 = 63, and at scrollY 600 alpha is 255.
        if (scrollY <= mGoodImgHeight) {
            scale = (float) scrollY / mGoodImgHeight;
            alpha = (int) (scale * 255);
            // mutate() gives the bar's background its own drawable state, so the alpha change does
            // not spread to other views sharing that drawable.
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setViewLineVisible(false);
            mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
            mNaviTitle.setTitleText("");
            // Title text colour follows the same alpha as the background.
            mNaviTitle.getMidText().setTextColor(Color.argb(alpha, 51, 51, 51));
        } else {
            // Past the banner the bar is opaque, with a divider line, the gray icon set and the
            // title text.
            mNaviTitle.setViewLineVisible(true);
            alpha = 255;
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setRightDrawable(R.mipmap.icon_collect_gray);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
            mNaviTitle.setTitleText("商品详情");
        }
    }

    @Override
    public void getBatchBySpuIdSuc(BatchBySpuIdBean batchBySpuIdBean) {
        // Keep the whole response; refreshView and the popup read it through mbatchBySpuIdBean.
        batchBySpuIdBeanName = batchBySpuIdBean.getName();
        primaryPicUrl = batchBySpuIdBean.getPrimaryPicUrl();
        mbatchBySpuIdBean = batchBySpuIdBean;
        skuListBeanList.clear();
        skuListBeanList.addAll(batchBySpuIdBean.getSkuList());
        mBanners.clear();
        slider_image.clear();
        // Each product load resets the quantity to 1.
        popupGoodNum = 1;
        List<BatchBySpuIdBean.SkuListBean> skuList = batchBySpuIdBean.getSkuList();
        for (BatchBySpuIdBean.SkuListBean bean : skuList) {
            String picUrl1 = bean.getPicUrl();
        }
        String picUrl1 = batchBySpuIdBean.getItemDetail().getPicUrl1();
        String picUrl2 = batchBySpuIdBean.getItemDetail().getPicUrl2();
        String picUrl3 = batchBySpuIdBean.getItemDetail().getPicUrl3();
        String picUrl4 = batchBySpuIdBean.getItemDetail().getPicUrl4();
        // Only non-null detail pictures go into the slider, in order 1 to 4; e.g. with picUrl2
        // null the slider holds pictures 1, 3 and 4.
        if (picUrl1 != null) {
            slider_image.add(picUrl1);
        }
        if (picUrl2 != null) {
            slider_image.add(picUrl2);
        }
        if (picUrl3 != null) {
            slider_image.add(picUrl3);
        }
        if (picUrl4 != null) {
            slider_image.add(picUrl4);
        }

        // The filtered list is stored back on the bean, which the popup later receives.
        batchBySpuIdBean.setSlider_image(slider_image);

        mBanners.addAll(batchBySpuIdBean.getBanners());

        // refreshView also builds a new popup, so every reload, including one from event code 131,
        // replaces the popup.
        refreshView();

        hideLoading();
    }

    @Override
    public void getBatchBySpuIdError(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void addProductCartSuc(AddProductCartBean addProductCartBean) {
        ToastUtils.showShort("添加购物车成功");
        if (mPopupAttr != null) {
            mPopupAttr.dissmiss();
        }
        // Sends code 408, which this screen handles by re-requesting the cart count for the badge.
        MyEventBus.sendEvent(new Event<Object>(408));
    }

    @Override
    public void addProductCartError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void strictNowBuySuc(NowBuyBean nowBuyBean) {
        Intent intent = new Intent(StrictSelectionDetailActivity.this, CreateOrderActivity.class);
        // The order screen gets the id from the buy-now response along with strictType "111".
        intent.putExtra("strictCartIds", nowBuyBean.getId());
        intent.putExtra("strictType", "111");
        startActivity(intent);
    }

    @Override
    public void strictNowBuyError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getProductCartNumSuc(GetProductCartNumBean getProductCartNumBean) {
        // The badge shows only for a positive count; zero or less hides it.
        if (getProductCartNumBean.getCartAmount().intValue() > 0) {
            mTxtMsgNum.setVisibility(View.VISIBLE);
            mTxtMsgNum.setText(getProductCartNumBean.getCartAmount().toString());
        } else {
            mTxtMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getProductCartNumErr(String msg) {

    }

    @Override
    public void onRetry() {

    }

    private void refreshView() {
        // Description is always shown; old price and stock are always hidden here.
        mTvDescribe.setVisibility(View.VISIBLE);
        mTxtOldPrice.setVisibility(View.GONE);
        mTxtStoke.setVisibility(View.GONE);
        mTxtGoodTitle.setText(batchBySpuIdBeanName);

        // The headline price is the first SKU's price, so it is set only when the SKU list is not empty.
        if (!mbatchBySpuIdBean.getSkuList().isEmpty()) {
            mTxtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(mbatchBySpuIdBean.getSkuList().get(0).getPrice())));
        }
        mTvDescribe.setText(new StringBuffer("描述:")
                .append(mbatchBySpuIdBean.getSimpleDesc()));
        // The detail HTML passes through MyStringUtils.getNewContent and loads as UTF-8 HTML with
        // no base URL.
        mWebDetail.loadDataWithBaseURL(null, MyStringUtils.getNewContent(mbatchBySpuIdBean.getItemDetail().getDetailHtml()), "text/html", "UTF-8", null);
        // Converts the banners under code 4096; the 4096 case in onEventBusCome puts the event's
        // list into the banner view.
        EntityTransUtils.transBanner(mBanners, 4096);

        // The popup is built last, once mbatchBySpuIdBean holds the new product.
        initPopup();
    }

    private void initPopup() {
        if (skuListBeanList == null || skuListBeanList.size() == 0) {
            // An empty SKU list stays empty, which turns off the "choose a spec" check on confirm
            // below.
            skuListBeanList = new ArrayList<>();
        }
        if (mbatchBySpuIdBean == null){
            ToastUtils.showShort("网络错误");
            return;
        }
        // The confirm listener below runs the chosen action; the dismiss listener does nothing.
        mPopupAttr = new StrictSelectionSpecificPopup(StrictSelectionDetailActivity.this, mbatchBySpuIdBean, isExchange, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check applies only when the product has SKUs: the selection must hold
                // exactly mAttrNum values, e.g. 2 chosen out of 3 specs shows the toast and stops.
                if (skuListBeanList != null && skuListBeanList.size() > 0) {
                    if (mSelectedAttrValues == null || mSelectedAttrValues.size()!= mAttrNum) {
                        ToastUtils.showShort("请选择商品规格");
                        return;
                    }
                }

                if (controllType == 0) {
                    addToCar();
                } else if (controllType == 1) {
                    buyGoods();
                } else {
                    mPopupAttr.dissmiss();
                }
                // After the action, chosen values are joined with commas and the trailing comma
                // cut off, e.g. Red and L give 已选择“Red,L”.
                if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (String s : mSelectedAttrValues) {
                        sb.append(s).append(",");
                    }
                    mTxtSelectSize.setText("已选择“" + sb.substring(0, sb.length() - 1) + "”");
                }
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Walks the SKUs' spec values and requests popupGoodNum of the first SKU whose gathered values
     * contain every selected value; nothing is sent when nothing is selected or nothing matches.
     * checkSelected is not cleared per SKU but by its size, as the branches below show.
     */
    private void addToCar() {

        List<String> checkSelected = new ArrayList<>();
        if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {
            for (BatchBySpuIdBean.SkuListBean bean : skuListBeanList) {
                List<ItemSkuSpecValueListBean> itemSkuSpecValueListBeans = bean.getItemSkuSpecValueList();
                for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : itemSkuSpecValueListBeans) {
                    checkSelected.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                    // With an even spec count the list is cleared every mAttrNum values. For
                    // example, with 2 specs and no match, it is cleared after every second value.
                    if (mAttrNum % 2 == 0) {
                        if (checkSelected.containsAll(mSelectedAttrValues)) {
                            skuItemid = bean.getId();
                            // Result returns in addProductCartSuc or addProductCartError.
                            mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                            return;
                        } else if (checkSelected.size() % mAttrNum == 0) {
                            checkSelected.clear();
                        }
                    } else if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                        if (checkSelected.containsAll(mSelectedAttrValues)) {
                            skuItemid = bean.getId();
                            mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                            return;
                        } else if (checkSelected.size() % 2 == 1 && checkSelected.size() > 1) {
                            checkSelected.clear();
                        }
                    } else {
                        if (checkSelected.containsAll(mSelectedAttrValues)) {
                            skuItemid = bean.getId();
                            mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                            return;
                        }
                    }
                }
            }

        }
    }

    /**
     * Buy-now match. This list is cleared for each SKU, so the first SKU holding every selected
     * value is the one ordered.
     */
    private void buyGoods() {
        List<String> checkSelected1 = new ArrayList<>();
        if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {
            for (BatchBySpuIdBean.SkuListBean bean : skuListBeanList) {
                checkSelected1.clear();
                List<ItemSkuSpecValueListBean> itemSkuSpecValueListBeans = bean.getItemSkuSpecValueList();
                for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : itemSkuSpecValueListBeans) {
                    checkSelected1.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                    // Checked after each added value, so a SKU matches as soon as its values so
                    // far cover the selection.
                    if (checkSelected1.containsAll(mSelectedAttrValues)) {
                        skuItemid = bean.getId();
                        // Result returns in strictNowBuySuc, which opens order creation, or
                        // strictNowBuyError.
                        mPresenter.strictNowBuyReq(popupGoodNum, skuItemid);
                        return;
                    }
                }
            }

        }
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base class sees every event before the codes below are handled.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 4:
                // Code 4 closes this screen.
                finish();
                break;
            case 131:
                //刷新页面
                mPresenter.getBatchBySpuIdReq(spuId, skuId, type);
                break;
            case 408:
                //刷新角标
                mPresenter.getProductCartNumReq();
                break;
            case 512:
                //规格数量
                mAttrNum = (int) event.getData();
                break;
            case 4096:
                // Shows the converted list with indicator points and setIsFillet(false).
                mBannerAdversit.setBannerBeanList((List) event.getData())
                        .setBannerPointsVisible(true)
                        .setIsFillet(false)
                        .show();
                break;
            case 389:
                //选择属性
                if (event.getData() != null) {
                    AttrValueSelEvent attrValueSel = (AttrValueSelEvent) event.getData();
                    // If the old value is not selected, the new value toggles: removed if present,
                    // added if not. Otherwise the old value is removed and the new one added only
                    // when isSelected is true; e.g. [Red, L] with old Red and selected Blue
                    // becomes [L, Blue].
                    if (!mSelectedAttrValues.contains(attrValueSel.getOldAttr())) {
                        if (mSelectedAttrValues.contains(attrValueSel.getAttrValue())) {
                            mSelectedAttrValues.remove(attrValueSel.getAttrValue());
                        } else {
                            mSelectedAttrValues.add(attrValueSel.getAttrValue());
                        }
                    } else {
                        mSelectedAttrValues.remove(attrValueSel.getOldAttr());
                        if (attrValueSel.isSelected()) {
                            mSelectedAttrValues.add(attrValueSel.getAttrValue());
                        }
                    }
                }
                //全部规格已选时显示对应sku
                List<String> checkSelected = new ArrayList<>();
                // Once the count equals mAttrNum, the same matching as addToCar picks a SKU,
                // records its id in skuItemid and pushes its picture, price and display string to
                // the popup; this runs even when the event carried no data.
                if (mSelectedAttrValues.size() == mAttrNum) {
                    if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {
                        for (BatchBySpuIdBean.SkuListBean bean : skuListBeanList) {
                            List<ItemSkuSpecValueListBean> itemSkuSpecValueListBeans = bean.getItemSkuSpecValueList();
                            for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : itemSkuSpecValueListBeans) {
                                checkSelected.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                                if (mAttrNum % 2 == 0) {
                                    if (checkSelected.containsAll(mSelectedAttrValues)) {
                                        skuItemid = bean.getId();
                                        mPopupAttr.setImageAttr(bean.getPicUrl());
                                        mPopupAttr.setPriceAttr(bean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(bean.getDisplayString());
                                        return;
                                    } else if (checkSelected.size() % mAttrNum == 0) {
                                        checkSelected.clear();
                                    }
                                } else if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                                    if (checkSelected.containsAll(mSelectedAttrValues)) {
                                        skuItemid = bean.getId();
                                        mPopupAttr.setImageAttr(bean.getPicUrl());
                                        mPopupAttr.setPriceAttr(bean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(bean.getDisplayString());
                                        return;
                                    } else if (checkSelected.size() % 2 == 1 && checkSelected.size() > 1) {
                                        checkSelected.clear();
                                    }
                                } else {
                                    if (checkSelected.containsAll(mSelectedAttrValues)) {
                                        skuItemid = bean.getId();
                                        mPopupAttr.setImageAttr(bean.getPicUrl());
                                        mPopupAttr.setPriceAttr(bean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(bean.getDisplayString());
                                        return;
                                    }
                                }
                            }
                        }

                    }
                }
                break;
            case 390:
                // Quantity from the popup, cast to int; used by the next cart or buy request.
                popupGoodNum = (int) event.getData();
                break;
            default:
                break;
        }
    }

}
