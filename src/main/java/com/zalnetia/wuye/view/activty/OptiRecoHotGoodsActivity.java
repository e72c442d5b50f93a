/*
 * Shows a paged two-column grid of goods, either recommended or hot-selling depending on the
 * "from" intent extra, and lets the user add a good to the shopping cart through a spec popup.
 * initData reads the intent and builds the request objects. initView wires the refresh and
 * load-more listeners and fires the first page request and the cart-count request. Presenter
 * callbacks append pages, open the popup and update the cart badge. Event bus codes drive detail
 * loading, spec selection, popup quantity and cart-count refresh. mGoodBeanList, mReqGoodsOfType
 * and mSelectedAttrValues are shared across these callbacks.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OptimizationTypeGoodAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.OptiRecomHotContact;
import com.zalnetia.wuye.view.presenter.OptiRecomHotPresenter;
import com.zalnetia.wuye.weight.GoodSpecificPopup;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐商品或热销商品
 */
@BindEventBus
public class OptiRecoHotGoodsActivity extends BaseActivity<OptiRecomHotContact.OptiRecomHotPresenter>
        implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener,
        OptiRecomHotContact.OptiRecomHotView {


    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;

    private int mFrom = 0;//精品推荐 0    热销商品 1


    /**
     * Last cart-count response, kept only so the title badge can be filled from it.
     */
    private RespOptiGetCarNum mRespOptiGetCarNum;

    private OptimizationTypeGoodAdapter mTypeGoodAdapter;
    private List<OplimizationGoodBean> mGoodBeanList;
    private int popupGoodNum = 0;  //弹出框中商品数量


    private OptiGoodsDetailStoreInfo mOptiGoodsDetail;// 存放商品详情
    private List<OptiGoodsDetailAttrb> mAttrs;// 存放规格属性
    private List<String> mSelectedAttrValues;//商品属性名集合
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;//后台规格属性Map

    private ReqGoodsOfType mReqGoodsOfType;//商品页面请求实体
    private ReqOptiUpdateCarGoods mReqOptiUpdateCarGoods;//商品属性弹出框加入购物车请求实体

    private GoodSpecificPopup mPopupAttr;//商品规格弹出框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected OptiRecomHotContact.OptiRecomHotPresenter initPresenter() {
        return new OptiRecomHotPresenter();
    }

    @Override
    protected void initView() {
        // Relies on initData having already set mFrom and created mReqGoodsOfType, because the
        // title text and the first request below both read them.
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initMyTitle();
        initAdapter();
        mPresenter.getRecommondReq(mReqGoodsOfType);
        // The cart count is only fetched for a logged-in user, so a guest never gets a badge.
        if (isHasUserInfo()) mPresenter.getOptiCarNumReq();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText(mFrom == 0 ? "精品推荐" : "热卖单品");
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.icon_optimozation_navi_car);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mNaviTitle.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to login instead of the cart; logged-in users open the cart with
                // shopType 2.
                if (isHasUserInfo()) {
                    Intent intent = new Intent(mContext, ShoppingCarActivity.class);
                    intent.putExtra("shopType", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }


    @Override
    public void initData() {
        // Any value other than 0, including a missing extra that falls back to 0, decides the
        // title and whether the request asks for best or hot goods.
        mFrom = getIntent().getIntExtra("from", 0);

        String pushMsgId = getIntent().getStringExtra("taskId");

        String pushMsgId1 = getIntent().getStringExtra("taskId1");
        // Each task id is forwarded on the event bus only when its extra is present; codes 258 and
        // 259 are handled outside this class.
        if (pushMsgId != null) {
            MyEventBus.sendEvent(new Event<>(258, pushMsgId));
        }
        if (pushMsgId1 != null) {
            MyEventBus.sendEvent(new Event<>(259, pushMsgId1));

        }
        mReqGoodsOfType = new ReqGoodsOfType();
        mGoodBeanList = new ArrayList<>();
        // Starts from the inherited currentPage and page size; later pages change only the page
        // number on this same request object.
        mReqGoodsOfType.setLimit(pageDataNum);
        mReqGoodsOfType.setPage(currentPage);
        //精品0 热销1
        if (mFrom == 0) mReqGoodsOfType.setBest(1);
        else mReqGoodsOfType.setHot(1);

        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();
        mOptiGoodsDetail = new OptiGoodsDetailStoreInfo();
        mReqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();
    }

    private void initAdapter() {
        // The adapter starts empty and is filled through setData once the first page arrives.
        mTypeGoodAdapter = new OptimizationTypeGoodAdapter(this, R.layout.item_opmization_type_good, new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyGoods.setLayoutManager(layoutManager);
        mRecyGoods.setAdapter(mTypeGoodAdapter);
    }

    @Override
    public void getRecommondSuc(List<OplimizationGoodBean> recomodtionBeans) {
        // Both spinners are stopped first so the layout is not left spinning whether this was a
        // refresh or a load-more.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page counter moves forward even when the page is empty, so the next load-more asks
        // for the following page number.
        currentPage += 1;
        // A short or null page ends paging: if the page size were 10, a response of 7 items sets
        // isHasMoreDatas to false and later load-more calls just stop the spinner.
        if (recomodtionBeans == null || recomodtionBeans.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (recomodtionBeans != null && recomodtionBeans.size() != 0) {
            mGoodBeanList.addAll(recomodtionBeans);
        }
        // The adapter always gets the whole accumulated list, not just the new page.
        mTypeGoodAdapter.setData(mGoodBeanList);
    }

    @Override
    public void getRecommondError(String error) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(error);
    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar respUpdateOptiCar) {
        ToastUtils.showShort("添加购物车成功");
        // The popup exists only after a detail response has been shown, so the null check covers a
        // success with no popup open.
        if (mPopupAttr != null) mPopupAttr.dissmiss();
        // Code 38 comes back through onEventBusCome, which reloads the cart count so the badge
        // reflects the new item.
        MyEventBus.sendEvent(new Event<>(38));
    }

    @Override
    public void updateCarGoodError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void getGoodDetailSuc(RespOptiGoodsDetail detail) {
        // Each detail response replaces the attribute list, the value map and the store info used
        // by the popup and the spec events.
        mAttrs = detail.getProductAttr();
        mValueInfoMap = detail.getProductValue();
        mOptiGoodsDetail = detail.getStoreInfo();
        // An empty attribute list becomes null, so the popup and the click handler below treat the
        // good as having no specs.
        if (mAttrs == null || mAttrs.size() == 0) mAttrs = null;
        mPopupAttr = new GoodSpecificPopup(this,
                mOptiGoodsDetail, mAttrs,
                0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A good without specs is added with a null unique id; a good with specs needs at
                // least one selected value, otherwise a toast is shown and nothing is sent.
                if (null == mAttrs || mAttrs.size() <= 0) {
                    mReqOptiUpdateCarGoods.setUniqueId(null);
                } else {
                    if (null == mSelectedAttrValues || mSelectedAttrValues.size() == 0) {
                        ToastUtils.showShort("请选择商品规格");
                        return;
                    }
                }
                mReqOptiUpdateCarGoods.setProductId(String.valueOf(mOptiGoodsDetail.getId()));
                // The quantity is sent as a signed increment, for example popupGoodNum 3 gives
                // "+3".
                mReqOptiUpdateCarGoods.setCartNum("+" + popupGoodNum);
                mPresenter.updateCarGood(mReqOptiUpdateCarGoods);
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //清除选择的规格属性参数
                mSelectedAttrValues.clear();
            }
        }).show(mRefreshContent);
    }

    @Override
    public void getGoodDetailErr(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void getOptiCarNumSuc(RespOptiGetCarNum respOptiGetCarNum) {
        mRespOptiGetCarNum = respOptiGetCarNum;
        if (mRespOptiGetCarNum != null) {
            // The badge is shown only for a count above zero; a null count is shown as "0" text
            // but hidden.
            mNaviTitle.setmsgNumTextVisible(mRespOptiGetCarNum != null && mRespOptiGetCarNum.getCartAmount() != null && mRespOptiGetCarNum.getCartAmount() > 0);
            mNaviTitle.setMsgNumText(String.valueOf(mRespOptiGetCarNum.getCartAmount() != null ? mRespOptiGetCarNum.getCartAmount() : 0));
        }
    }

    @Override
    public void getOptiCarNumError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh restarts at page 1, re-enables paging and drops the accumulated goods
        // before the request, so the success callback rebuilds the list from scratch.
        currentPage = 1;
        isHasMoreDatas = true;
        mGoodBeanList.clear();
        mReqGoodsOfType.setPage(currentPage);
        mPresenter.getRecommondReq(mReqGoodsOfType);
    }

    @Override
    public void onPullDistance(int distance) {
    }

    @Override
    public void onPullEnable(boolean enable) {
    }

    @Override
    public void onLoadMore() {
        // currentPage was already advanced by the last success, so this asks for the next unseen
        // page.
        if (isHasMoreDatas) {
            mReqGoodsOfType.setPage(currentPage);
            mPresenter.getRecommondReq(mReqGoodsOfType);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPushDistance(int distance) {
    }

    @Override
    public void onPushEnable(boolean enable) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // The event data is the good id as an Integer, turned into a string for the detail
        // request.
        if (event.getCode() == 20) {//获取商品详情
            mPresenter.getGoodDetail(String.valueOf((Integer) event.getData()));
        } else if (event.getCode() == 9) {//商品详情属性切换
            OptiGoodAttrbValueInfo valueInfo = (OptiGoodAttrbValueInfo) event.getData();
            // Only a value with a non-empty unique id updates the cart request and the popup;
            // others are ignored.
            if (valueInfo != null && !StringUtils.isEmpty(valueInfo.getUnique())) {
                mReqOptiUpdateCarGoods.setUniqueId(valueInfo.getUnique());
                mPopupAttr.refreshView(valueInfo);
            }
        } else if (event.getCode() == 8) {
            //规格属性点击
            if (event.getData() != null) {
                AttrValueSelEvent selectedAttr = (AttrValueSelEvent) event.getData();
                // If the event's old value is not selected, the new value is toggled; otherwise
                // the old value is swapped out and the new one added only when marked selected.
                // Example: selected ["Red"], old "Red", new "Blue", selected true gives ["Blue"].
                if (!mSelectedAttrValues.contains(selectedAttr.getOldAttr())) {
                    if (mSelectedAttrValues.contains(selectedAttr.getAttrValue())) {
                        mSelectedAttrValues.remove(selectedAttr.getAttrValue());
                    } else {
                        mSelectedAttrValues.add(selectedAttr.getAttrValue());
                    }
                } else {
                    mSelectedAttrValues.remove(selectedAttr.getOldAttr());
                    if (selectedAttr.isSelected()) {
                        mSelectedAttrValues.add(selectedAttr.getAttrValue());
                    }
                }
                // The presenter is asked to resolve the selection against mValueInfoMap only while
                // at least one value is selected.
                if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0)
                    mPresenter.getSelectedAttrs(mSelectedAttrValues, mValueInfoMap);
            }
        } else if (event.getCode() == 50) {
            // Keeps the quantity chosen in the popup for the next add-to-cart click.
            popupGoodNum = (int) event.getData();
        } else if (event.getCode() == 38) {
            // Reloads the cart count for the title badge.
            mPresenter.getOptiCarNumReq();
        }
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_opti_reco_hot_goods;
    }
}
