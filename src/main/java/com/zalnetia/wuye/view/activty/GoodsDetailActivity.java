/*
 * Shows one product with banner, prices, stock, an HTML description and a spec popup, and lets a
 * logged-in user add it to the cart, buy it or redeem it as an exchange item. Presenter callbacks
 * fill the screen: the detail answer feeds refreshView, and the exchange-goods answer picks the
 * bottom bar and sets isExchange; both rebuild the popup. Bus events carry the selected values,
 * variant id, quantity and confirmation code into fields that addToCar and buyGoods read. An
 * exchange purchase runs buyGoods, then a code event, then a code check, and only then buyNowReq.
 * Scrolling fades the title bar in.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GoodsAttrbsAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiBuyNow;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespExchangeGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.popup.PopupProfit;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.OptiGoodDetailContact;
import com.zalnetia.wuye.view.presenter.OptiGoodDetailPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.GoodSpecificPopup;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.M)
@BindEventBus
public class GoodsDetailActivity extends BaseActivity<OptiGoodDetailContact.OptiGoodDetailPresenter> implements OptiGoodDetailContact.OptiGoodDetailView, NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.scoll_good_detail)
    NestedScrollView mScollGoodDetail;
    @BindView(R.id.frame_detail)
    FrameLayout mFrameDetail;
    @BindView(R.id.rela_good_detail)
    RelativeLayout mRelaGoodDetail;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.txt_good_title)
    TextView mTxtGoodTitle;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_old_price)
    TextView mTxtOldPrice;
    @BindView(R.id.txt_stoke)
    TextView mTxtStoke;
    @BindView(R.id.txt_tag)
    TextView mTxtTag;
    @BindView(R.id.txt_msg_num)
    TextView mTxtMsgNum;
    @BindView(R.id.txt_exchange)
    TextView tvExchange;
    @BindView(R.id.txt_select_size)
    TextView mTxtSelectSize;
    @BindView(R.id.line_bottom)
    LinearLayout line_bottom;
    @BindView(R.id.line_bottom_exchange)
    LinearLayout LineBottomExchange;
    /**
     * Banner entries from the last detail response. They are cleared and refilled on each response
     * and cleared again in onDestroy.
     */
    private List<AdvertisementBean> mBanners;
    private List<OptiGoodsDetailAttrb> mAttrs;
    /**
     * Attribute values chosen in the spec popup, kept in selection order. The event with code 8
     * edits this list, and the confirm callback joins it into the "已选择" label.
     */
    private List<String> mSelectedAttrValues;
    /**
     * Value map from the detail response. It is passed to the presenter together with the
     * selection to resolve the matching variant.
     */
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;
    private OptiGoodsDetailStoreInfo mOptiGoodsDetail;
    private GoodSpecificPopup mPopupAttr;
    private WebView mWebDetail;
    /**
     * Scroll distance over which the title bar fades in. initData sets it to the measured banner
     * height minus 53 dp.
     */
    private int mGoodImgHeight = 0;
    int alpha = 0;
    float scale = 0;
    /**
     * Decides what the popup's confirm button does: 0 adds to the cart, 1 buys, and any other
     * value (initially -1) only dismisses the popup.
     */
    private int controllType = -1;
    /**
     * Built by buyGoods and kept so that a later successful code check can send the same purchase
     * request.
     */
    private ReqOptiBuyNow reqOptiBuyNow;
    private String goodId;
    /**
     * Unique id of the selected spec variant, updated by the event with code 9. It stays empty
     * until a variant is resolved.
     */
    private String mUniqueId = "";
    private ReqOptiUpdateCarGoods mReqOptiUpdateCarGoods;
    private RespOptiGetCarNum mRespOptiGetCarNum;
    private GoodsAttrbsAdapter mAttrMultiTypeAdapter;
    /**
     * Quantity picked in the popup, set by the event with code 50. Defaults to 1.
     */
    private int popupGoodNum = 1;
    private String serverPhone = "";
    private int isExchange = 0;// 是否是兑换商品 0普通商品 1兑换
    /**
     * Confirmation code received with event 343. It is forwarded to CreateOrderActivity for
     * exchange orders.
     */
    private String editdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected OptiGoodDetailContact.OptiGoodDetailPresenter initPresenter() {
        return new OptiGoodDetailPresenter();
    }

    @Override
    protected void initView() {
        // This listener drives the title fade in onScrollChange.
        mScollGoodDetail.setOnScrollChangeListener(this);
        showLoading();
        homeTitle();
        initWebView();
        // The exchange answer and the detail answer each rebuild the popup when they arrive. The
        // detail request is sent only if goodId is already set at this point.
        mPresenter.getExchangeGoods();//是否是兑换商品
        if (goodId != null) {
            mPresenter.getGoodDetail(goodId);
        }
        if (isHasUserInfo()) {
            mPresenter.getOptiCarNumReq();
        }
    }

    @Override
    protected void initData() {
        // The product id comes from the "id" extra. Exchange matching and the code check later
        // parse it as an integer.
        goodId = getIntent().getStringExtra("id");
        String taskId = getIntent().getStringExtra("taskId");
        if (taskId != null) {
            // A task id in the intent is forwarded on the bus as event 291.
            MyEventBus.sendEvent(new Event<>(291, taskId));
        }
        // Unspecified measure specs let the banner report its natural height before layout has
        // run.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mBannerAdversit.measure(width, height);
        // Example: a banner measured at 600 px, with 53 dp = 159 px on a 3x screen, gives a fade
        // distance of 441 px.
        mGoodImgHeight = mBannerAdversit.getMeasuredHeight() - SizeUtils.dp2px(53);
        mBanners = new ArrayList<>();
        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();
        // This empty store info keeps initPopup out of its null branch if the exchange answer
        // arrives before the detail answer.
        mOptiGoodsDetail = new OptiGoodsDetailStoreInfo();
        mReqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();
    }

    private void homeTitle() {
        mNaviTitle.setTitleText("");
        mNaviTitle.setRightImageVisible(false);
        mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);
        // The bar starts fully transparent because alpha is 0 here. onScrollChange raises it as
        // the page scrolls.
        mNaviTitle.getBackground().setAlpha(alpha);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        // The WebView is created in code with the application context and placed in the frame,
        // instead of being declared in the layout.
        mWebDetail = new WebView(getApplicationContext());
        mFrameDetail.addView(mWebDetail);
        WebSettings settings = mWebDetail.getSettings();
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        settings.setJavaScriptEnabled(true);// 可用JS
        mWebDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true stops the WebView from loading a tapped URL itself, so links in
                // the description do not navigate inside it.
                return true;
            }
        });
    }

    @OnClick(R.id.txt_msg_num)
    public void goToCarOnClick(View view) {
        if (isHasUserInfo()) {
            startActivity(new Intent(this, ShoppingCarActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.ll_call)
    public void callOnClick(View view) {
        //电话咨询
        if (!StringUtils.isEmpty(serverPhone)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + serverPhone);
            intent.setData(data);
            mContext.startActivity(intent);

        } else {
            ToastUtils.showShort("暂无数据");
        }
    }

    @OnClick(R.id.ll_select_attr)
    public void choiceAttrbute(View view) {
        if (isHasUserInfo()) {
            // Opens the popup without changing controllType. Confirm therefore repeats the last
            // chosen action, or only dismisses the popup if no action has been chosen yet.
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_add_car)
    public void addCarOnClick(View view) {
        if (isHasUserInfo()) {
            controllType = 0;
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_buy_now)
    public void buyOnClick(View view) {
        if (isHasUserInfo()) {
            controllType = 1;
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_exchange)
    public void exchangeOnClick(View view) {
        if (isHasUserInfo()) {
            // Uses the same action value as the buy button. buyGoods then branches on isExchange
            // to ask for a confirmation code.
            controllType = 1;
            mPopupAttr.show(mNaviTitle);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void getGoodDetailSuc(RespOptiGoodsDetail respOptiGoodsDetail) {
        serverPhone = respOptiGoodsDetail.getServicePhone();
        mOptiGoodsDetail = respOptiGoodsDetail.getStoreInfo();
        mAttrs = respOptiGoodsDetail.getProductAttr();
        mValueInfoMap = respOptiGoodsDetail.getProductValue();
        mBanners.clear();
        // The banner entries are copied into mBanners instead of keeping the response's list.
        mBanners.addAll(respOptiGoodsDetail.getStoreInfo().getBanners());
        // The cart request needs the product id before addToCar can send it.
        mReqOptiUpdateCarGoods.setProductId(String.valueOf(mOptiGoodsDetail.getId()));
        refreshView();
        hideLoading();
    }

    @Override
    public void getGoodDetailErr(String errMsg) {
        ToastUtils.showShort(errMsg);
        hideLoading();
    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar respUpdateOptiCar) {
        if (mPopupAttr != null) {
            mPopupAttr.dissmiss();
        }
        ToastUtils.showShort("成功添加到购物车");
        hideLoading();
    }

    @Override
    public void updateCarGoodError(String errMsg) {
        ToastUtils.showShort(errMsg);
        hideLoading();
    }

    @Override
    public void buyNowSuc(String cartId) {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        // Only exchange orders carry the code, product id, variant id and name on to the order
        // screen.
        if (isExchange == 1) {
            intent.putExtra("editdata", editdata);
            intent.putExtra("goodId", goodId);
            intent.putExtra("mUniqueId", mUniqueId);
            intent.putExtra("storeName", mOptiGoodsDetail.getStore_name());
        }
        intent.putExtra("cartIds", cartId);
        startActivity(intent);
    }

    @Override
    public void buyNowError(String errMsg) {
        ToastUtils.showShort(errMsg);
    }


    @Override
    public void getOptiCarNumSuc(RespOptiGetCarNum optiCarNum) {
        mRespOptiGetCarNum = optiCarNum;
        if (mRespOptiGetCarNum != null) {
            // The badge shows only for a positive amount. A null amount hides it and sets its text
            // to "0".
            mTxtMsgNum.setVisibility((mRespOptiGetCarNum != null && mRespOptiGetCarNum.getCartAmount() != null && mRespOptiGetCarNum.getCartAmount() > 0) ? View.VISIBLE : View.GONE);
            String cartAmount = String.valueOf((mRespOptiGetCarNum.getCartAmount() != null ? mRespOptiGetCarNum.getCartAmount() : 0));
            mTxtMsgNum.setText(cartAmount);
        }
    }

    @Override
    public void getOptiCarNumError(String errMsg) {
        ToastUtils.showShort(errMsg);
    }

    //根据商品ID判断是否是兑换商品
    @Override
    public void getExchangeGoodsSuc(List<RespExchangeGoods> respExchangeGoodsList) {
        // goodId must be a numeric string here; a null or non-numeric id throws. The first match
        // switches to the exchange bar and ends the loop, then the popup is rebuilt. Every
        // non-matching entry resets the normal bar. An empty list leaves both bars unchanged.
        for (RespExchangeGoods respExchangeGoods : respExchangeGoodsList) {
            if (respExchangeGoods.getExchangeGoodId() == Integer.valueOf(goodId).intValue()) {
                LineBottomExchange.setVisibility(View.VISIBLE);
                line_bottom.setVisibility(View.GONE);
                isExchange = 1;
                break;
            } else {
                LineBottomExchange.setVisibility(View.GONE);
                line_bottom.setVisibility(View.VISIBLE);
            }
        }

        // Rebuilds the popup so that it takes the current isExchange value.
        initPopup();
    }

    @Override
    public void getExchangeGoodsError(String code) {
    }

    //确认码确认成功
    @Override
    public void getCheckExchangeCodeSuc(String data) {
        // Sends the request that buyGoods stored before the code popup opened.
        mPresenter.buyNowReq(reqOptiBuyNow);
    }

    @Override
    public void getCheckExchangeCodeError(String err) {
        ToastUtil.showToast(mContext, err);
    }

    @Override
    public void onRetry() {

    }

    private void refreshView() {
        mTxtGoodTitle.setText(mOptiGoodsDetail.getStore_name());
        mTxtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(mOptiGoodsDetail.getPrice())));
        mTxtOldPrice.setText(new StringBuffer("原价:￥").append(mOptiGoodsDetail.getOt_price()));
        mTxtStoke.setText(new StringBuffer("库存:").append(mOptiGoodsDetail.getStock()).append(mOptiGoodsDetail.getUnit_name()));
        mWebDetail.loadDataWithBaseURL(null, MyStringUtils.getNewContent(mOptiGoodsDetail.getDescription()), "text/html", "UTF-8", null);
        // The banner list itself is applied to the view in onEventBusCome, in the branch for this
        // same code 4096.
        EntityTransUtils.transBanner(mBanners, 4096);
        initPopup();
    }

    private void initPopup() {
        // An empty attribute list becomes null, so the popup and the confirm check treat "empty"
        // and "absent" the same way.
        if (mAttrs == null || mAttrs.size() == 0) {
            mAttrs = null;
        }
        // On this branch the toast shows and any earlier popup stays in place.
        if (mOptiGoodsDetail == null) {
            ToastUtils.showShort("网络错误");
            return;
        }
        mPopupAttr = new GoodSpecificPopup(this, mOptiGoodsDetail, mAttrs, isExchange, v -> {
            // Confirm is refused while the product has specs and none is selected. Products
            // without specs skip this check.
            if ((mAttrs != null) && (mAttrs.size() > 0) && (mSelectedAttrValues == null || mSelectedAttrValues.size() == 0)) {
                ToastUtils.showShort("请选择商品规格");
                return;
            }

            if (controllType == 0) {
                addToCar();
            } else if (controllType == 1) {
                buyGoods();
            } else {
                mPopupAttr.dissmiss();
            }

            // Example: the selected values "A" and "B" build "A,B,". The trailing comma is
            // dropped, giving 已选择“A,B”.
            if ((mSelectedAttrValues != null) && (mSelectedAttrValues.size() > 0)) {
                StringBuffer selectedAttrValues = new StringBuffer();
                for (String value : mSelectedAttrValues) {
                    selectedAttrValues.append(value).append(",");
                }
                mTxtSelectSize.setText("已选择“" + selectedAttrValues.substring(0, selectedAttrValues.length() - 1) + "”");
            }

        }, () -> {
        });
    }

    private void addToCar() {
        mReqOptiUpdateCarGoods.setUniqueId(mUniqueId);
        // The quantity is sent as a signed string, so a quantity of 2 becomes "+2".
        mReqOptiUpdateCarGoods.setCartNum("+" + popupGoodNum);
        mPresenter.updateCarGood(mReqOptiUpdateCarGoods);
    }

    private void buyGoods() {
        reqOptiBuyNow = new ReqOptiBuyNow();
        reqOptiBuyNow.uniqueId = mUniqueId;
        reqOptiBuyNow.cartNum = popupGoodNum;// 购买的数量
        reqOptiBuyNow.productId = goodId;
        // Normal products are bought at once. Exchange products first hide the keyboard, show the
        // code popup and close the spec popup, and the purchase waits for the code check.
        if (isExchange != 1) {
            mPresenter.buyNowReq(reqOptiBuyNow);
        } else {
            InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            PopupProfit popupProfit = new PopupProfit(mContext, "");
            popupProfit.showAtLocation(mNaviTitle, Gravity.CENTER, 0, 0);
            mPopupAttr.dissmiss();
        }
    }



    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        if (event.getCode() == 343) {//收到确认码
            editdata = (String) event.getData();
            // goodId must parse as an integer here. The checked code is also kept in editdata for
            // the order screen.
            mPresenter.getCheckExchangeCode(editdata, Integer.valueOf(goodId), mUniqueId);
        }
        if (event.getCode() == 8) {//规格值的选择
            if (event.getData() != null) {
                AttrValueSelEvent attrValueSelEvent = (AttrValueSelEvent) event.getData();
                // If the old value is not selected, the new value is toggled. Otherwise the old
                // value is removed, and the new one is added only when isSelected is true.
                // Example: list [A], old A, new B, selected gives [B].
                if (!mSelectedAttrValues.contains(attrValueSelEvent.getOldAttr())) {
                    if (mSelectedAttrValues.contains(attrValueSelEvent.getAttrValue())) {
                        mSelectedAttrValues.remove(attrValueSelEvent.getAttrValue());
                    } else {
                        mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                    }
                } else {
                    mSelectedAttrValues.remove(attrValueSelEvent.getOldAttr());
                    if (attrValueSelEvent.isSelected()) {
                        mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                    }
                }
                if ((mSelectedAttrValues != null) && (mSelectedAttrValues.size() > 0)) {
                    // The presenter resolves the variant only while at least one value is chosen.
                    // An empty selection leaves mUniqueId unchanged.
                    mPresenter.getSelectedAttrs(mSelectedAttrValues, mValueInfoMap);
                }
            }
        } else if (event.getCode() == 9) {
            OptiGoodAttrbValueInfo optiGoodAttrbValueInfo = (OptiGoodAttrbValueInfo) event.getData();
            if (optiGoodAttrbValueInfo != null) {
                // mUniqueId takes the new value even when it is empty, but the request and the
                // popup are updated only for a non-empty id.
                mUniqueId = optiGoodAttrbValueInfo.getUnique();
                if (!StringUtils.isEmpty(mUniqueId)) {
                    mReqOptiUpdateCarGoods.setUniqueId(optiGoodAttrbValueInfo.getUnique());
                    mPopupAttr.refreshView(optiGoodAttrbValueInfo);
                }
            }

        } else if (event.getCode() == 4096) {
            // The event data must be a list of AdvertisementBean. The banner is rebuilt with its
            // points visible and then shown.
            mBannerAdversit.setBannerBeanList((List<AdvertisementBean>) event.getData())
                    .setBannerPointsVisible(true)
                    .setIsFillet(false)
                    .show();
        } else if (event.getCode() == 50) {
            // The event data must be an Integer. The cast unboxes it.
            popupGoodNum = (int) event.getData();
        } else if (event.getCode() == 38) {
            // Refreshes the cart badge count.
            mPresenter.getOptiCarNumReq();
        } else if (event.getCode() == 131) {
            // Reloads the product detail, which refreshes the page and rebuilds the popup.
            mPresenter.getGoodDetail(goodId);
        } else if (event.getCode() == 4) {
            finish();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= mGoodImgHeight) {//当滚动的距离小于图片高度的时候，设置背景色
            // Example: with a fade distance of 400, scrollY 100 gives scale 0.25 and alpha 63. The
            // title text colour uses the same alpha.
            scale = (float) scrollY / mGoodImgHeight;
            alpha = (int) (255 * scale);
            // mutate gives this bar its own drawable state, so the alpha change does not reach
            // other views sharing the same background drawable.
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setViewLineVisible(false);
            mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
            mNaviTitle.setTitleText("");
            mNaviTitle.getMidText().setTextColor(Color.argb(alpha, 51, 51, 51));
        } else {
            // Past the fade distance the bar is opaque and shows a divider, the gray icons and the
            // title "商品详情".
            mNaviTitle.setViewLineVisible(true);
            alpha = 255;
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setRightDrawable(R.mipmap.icon_collect_gray);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
            mNaviTitle.setTitleText("商品详情");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBanners != null) {
            mBanners.clear();
        }
        if (mWebDetail != null) {
            // Removes the WebView's child views, then destroys the WebView created in initWebView.
            mWebDetail.removeAllViews();
            mWebDetail.destroy();
        }
    }


}
