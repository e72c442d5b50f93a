/*
 * Shows a paged two-column grid of either recommended goods (mFrom 0) or hot-selling goods (any
 * other "from" value). Pages are loaded through the presenter on pull-to-refresh and
 * push-to-load-more, and the activity appends them to one adapter. Event-bus messages carrying a
 * goods record (codes 517 and 520) make it request that goods' SKU batch and open a spec-selection
 * popup. The popup reports the attribute count, the chosen values and the quantity back over the
 * event bus. onEventBusCome stores these in mAttrNum, mSelectedAttrValues and popupGoodNum, so a
 * matching SKU can be found for the preview and for the add-to-cart request. The paging counters
 * currentPage and isHasMoreDatas are shared by the refresh, load-more and success callbacks.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OptimizationTypeGoodAdapter;
import com.zalnetia.wuye.adapter.StrictBestRecommendListAdapter;
import com.zalnetia.wuye.adapter.StrictBestRecommondAdapter;
import com.zalnetia.wuye.adapter.StrictHotListGoodAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.GetHotBatchBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.GetRecommendBatchBean;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.StrictRecommendGoodsContact;
import com.zalnetia.wuye.view.presenter.StrictRecommendGoodsPresenter;
import com.zalnetia.wuye.weight.StrictSelectionSpecificPopup;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选优品-精品推荐，热卖单品列表
 */
@BindEventBus
public class StrictRecommendGoodsActivity extends BaseActivity<StrictRecommendGoodsContact.StrictRecommendGoodsPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener, StrictRecommendGoodsContact.StrictRecommendGoodsView {

    //下拉刷新布局
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    //顶部title
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    //精品推荐，热卖单品 列表数据
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;
    //精品推荐，热卖单品 列表数据初始化adapter
    private OptimizationTypeGoodAdapter mTypeGoodAdapter;
    //精品推荐 列表数据初始化adapter
    private  StrictBestRecommendListAdapter strictBestRecommendListAdapter;
    private StrictBestRecommondAdapter strictBestRecommondAdapter;
    //热卖单品 列表数据初始化adapter
    private  StrictHotListGoodAdapter strictHotListGoodAdapter;
    //精品推荐分页列表数据
    private List<GetRecommendBatchBean> mGetRecommendBatchBeans;
    //热卖单品分页列表数据
    private List<GetHotBatchBean> mGetHotBatchBeans;
    //分分销优品列表数据
    private List<OplimizationGoodBean> mGoodBeanList;
    //规格详细数据
    private OptiGoodsDetailStoreInfo mOptiGoodsDetail;
    //商品属性
    private  List<OptiGoodsDetailAttrb> mAttrs;
    //商品属性 单个属性可选值对象
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;
    //商品规格弹窗
    private StrictSelectionSpecificPopup mPopupAttr;
    //优品分销查询商品数量
    private RespOptiGetCarNum mRespOptiGetCarNum;
    //从商品分类弹窗界面传过来的 数据
    private YanXuanGetCategorysBean mStrictCategoryPopupData;
    //默认精品推荐
    private int mFrom = 0;
    //获取商品列表请求对象
    private  ReqGoodsOfType mReqGoodsOfType;

    //获取商品一级规格和二级规格
    private BatchBySpuIdBean mbatchBySpuIdBean;
    //sku参数
    private List<BatchBySpuIdBean.SkuListBean> skuListBeanList;
    //sku指定id
    private  String  skuItemid;
    //选择商品的属性 名称的集合
    private  List<String> mSelectedAttrValues;
    //选择不同属性的数量
    private int mAttrNum;
    //添加购物车商品
    private ReqOptiUpdateCarGoods mReqOptiUpdateCarGoods;
    //商品的数量
    private  int  popupGoodNum = 0;
    /**
     * The matching search walks skuListBeanList. An empty list left by getBatchBySpuIdSuc skips the
     * spec check there, and the loop then finds nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected StrictRecommendGoodsContact.StrictRecommendGoodsPresenter initPresenter() {
        return new StrictRecommendGoodsPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_opti_reco_hot_goods;
    }

    @Override
    protected void initView() {
        // Pull-down gestures reach onRefresh and push-up gestures reach onLoadMore through these
        // two registrations.
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initMyTitle();
        // Only the adapter for the current mode is created, so the other adapter field stays null
        // and only this mode's success callback can fill the grid.
        if (mFrom == 0) {
            initBest();
            mPresenter.getRecommendBatchReq();
        } else {
            initAdapter();
            mPresenter.getHotBatchReq();
        }
        // The cart badge is requested only with both a token and user info, and its reply lands in
        // getProductCartNumSuc.
        if(UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()){
            mPresenter.getProductCartNumReq();
        }
    }

    /**
     * 初始化精品推荐列表 adapter
     */
    private  void initBest(){
        // Two columns, starting from an empty list; getRecommendBatchSuc later hands it the
        // accumulated pages through setData.
        strictBestRecommendListAdapter = new  StrictBestRecommendListAdapter(mContext, R.layout.item_opmization_type_good,new  ArrayList<>());
        GridLayoutManager  manager = new GridLayoutManager(this,2);
        mRecyGoods.setLayoutManager(manager);
        mRecyGoods.setAdapter(strictBestRecommendListAdapter);
    }

    /**
     * 初始化热卖单品列表 adapter
     */
    private  void initAdapter(){
        // Same two-column grid for the hot list, filled by getHotBatchSuc.
        strictHotListGoodAdapter = new StrictHotListGoodAdapter(this, R.layout.item_opmization_type_good,new  ArrayList<>());
        GridLayoutManager  manager = new GridLayoutManager(this,2);
        mRecyGoods.setLayoutManager(manager);
        mRecyGoods.setAdapter(strictHotListGoodAdapter);
    }

    /**
     * 初始化顶部标题栏
     */
    private void initMyTitle() {
        // The title follows mFrom: 0 gives the recommended title, and any other value gives the
        // hot-selling title.
        mNaviTitle.setTitleText(mFrom == 0 ? "精品推荐" : "热卖单品");
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.icon_optimozation_navi_car);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNaviTitle.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens only for a logged-in user, with shopType 1; otherwise the
                // login screen opens instead.
                if(UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()){
                    Intent intent = new Intent(mContext , ShoppingCarActivity.class);
                    intent.putExtra("shopType", 1);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(mContext,LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing "from" extra defaults to 0, the recommended mode that initView and the
        // callbacks branch on.
        mFrom = getIntent().getIntExtra("from", 0);
        String taskId = getIntent().getStringExtra("taskId");
        String taskId1 = getIntent().getStringExtra("taskId1");
        // The optional task ids are forwarded on the event bus under codes 258 and 259, and only
        // when the intent carries them.
        if (taskId != null) {
            MyEventBus.sendEvent(new Event<>(258, taskId));
        }
        if (taskId1 != null) {
            MyEventBus.sendEvent(new Event<>(259, taskId1));
        }
        mReqGoodsOfType = new ReqGoodsOfType();
        mGoodBeanList = new ArrayList<>();
        mGetRecommendBatchBeans = new ArrayList<>();
        // The request starts at the inherited page counter with page size pageDataNum; setBest or
        // setHot marks which list is wanted.
        mReqGoodsOfType.setLimit(pageDataNum);
        mReqGoodsOfType.setPage(currentPage);
        if (mFrom == 0){//精品推荐
            mReqGoodsOfType.setBest(1);
        }else {//热卖单品
            mReqGoodsOfType.setHot(1);
        }
        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();
        mOptiGoodsDetail = new OptiGoodsDetailStoreInfo();
        mReqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();
        mbatchBySpuIdBean = new  BatchBySpuIdBean();
        skuListBeanList = new ArrayList<>();
        mSelectedAttrValues = new ArrayList<>();
        mGetHotBatchBeans = new  ArrayList<>();
    }


    @Override
    public void onRefresh() {
        // Paging restarts at page 1 and the accumulated list is emptied before the request, so the
        // success callback appends to an empty list instead of duplicating old rows.
        currentPage = 1;
        isHasMoreDatas = true;
        if(mFrom == 0){
            mGetRecommendBatchBeans.clear();
            mPresenter.getRecommendBatchReq();
        }else {
            mGetHotBatchBeans.clear();
            mPresenter.getHotBatchReq();
        }
    }

    @Override
    public void onLoadMore() {
        // After a short page has cleared isHasMoreDatas, load-more only stops the spinner and
        // sends no request.
        if (isHasMoreDatas) {
            if(mFrom == 0){
                mPresenter.getRecommendBatchReq();
            }else {
                mPresenter.getHotBatchReq();
            }

        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void getRecommendBatchSuc(List<GetRecommendBatchBean> getRecommendBatchBeans) {
        // Both spinners are stopped, whichever gesture started the request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page counter advances on every successful reply, even an empty one.
        currentPage++;
        // A page shorter than pageDataNum is taken as the last one: with pageDataNum 10, a reply
        // of 7 rows stops further loads, while 10 rows keeps them going.
        if (getRecommendBatchBeans.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // An empty reply leaves the adapter untouched and skips hideLoading.
        if (getRecommendBatchBeans != null && getRecommendBatchBeans.size() != 0) {
            mGetRecommendBatchBeans.addAll(getRecommendBatchBeans);
            strictBestRecommendListAdapter.setData(mGetRecommendBatchBeans);
            hideLoading();
        }
    }

    @Override
    public void getRecommendBatchError(String msg) {
        // currentPage is not advanced, so the next load-more asks for the same page again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void getHotBatchSuc(List<GetHotBatchBean> getHotBatchBeans) {
        // Mirrors getRecommendBatchSuc for the hot list, with the same paging rule and the same
        // empty-reply handling.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;
        if (getHotBatchBeans.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (getHotBatchBeans != null && getHotBatchBeans.size() != 0) {
            mGetHotBatchBeans.addAll(getHotBatchBeans);
            strictHotListGoodAdapter.setData(mGetHotBatchBeans);
            hideLoading();
        }
    }

    @Override
    public void getHotBatchError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getBatchBySpuIdSuc(BatchBySpuIdBean batchBySpuIdBean) {
        // The new batch replaces the stored one, and its SKUs are copied into skuListBeanList, the
        // list that both matching searches walk.
        mbatchBySpuIdBean = batchBySpuIdBean;
        skuListBeanList.clear();
        skuListBeanList.addAll(batchBySpuIdBean.getSkuList());
        // Quantity restarts at 1 for each newly opened popup; case 390 overwrites it as the user
        // changes the count.
        popupGoodNum = 1;
        // An empty SKU list stays empty. The confirm button then skips the "choose a spec" check.
        if(skuListBeanList == null || skuListBeanList.size() == 0){
            skuListBeanList = new ArrayList<>();
        }
        // The popup receives the batch, a confirm click handler and a dismiss listener.
        mPopupAttr = new StrictSelectionSpecificPopup(this, mbatchBySpuIdBean ,0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When SKUs exist, confirming needs exactly mAttrNum selected values; for example,
                // 1 value chosen out of 2 attributes shows the toast and stops.
                if (skuListBeanList != null && skuListBeanList.size() > 0 && (mSelectedAttrValues == null || mSelectedAttrValues.size() != mAttrNum)) {
                    ToastUtils.showShort("请选择商品规格");
                    return;
                }
                // Spec values are collected SKU by SKU in tempData, and at the first point where
                // tempData holds every selected value, that SKU's id goes to the cart request
                // together with popupGoodNum.
                List<String> tempData = new ArrayList<>();
                for (BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                    for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : skuListBean.getItemSkuSpecValueList()) {
                        tempData.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                        // Even mAttrNum: tempData is cleared once its size reaches mAttrNum. With
                        // mAttrNum 2 and a SKU [红, L], a selection {红, M} fails at size 2, the
                        // list is cleared, and the next SKU starts empty.
                        if (mAttrNum % 2 == 0) {
                            if (tempData.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                mPresenter.addProductCartReq(popupGoodNum ,skuItemid);
                                return;
                            } else {
                                if (tempData.size() >= mAttrNum) {
                                    tempData.clear();
                                }
                            }
                        } else {
                            // Odd mAttrNum above 1: tempData is cleared once its size reaches
                            // mAttrNum. With 3 attributes, it is cleared after each SKU's third
                            // value.
                            if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                                if (tempData.containsAll(mSelectedAttrValues)) {
                                    skuItemid = skuListBean.getId();
                                    mPresenter.addProductCartReq(popupGoodNum ,skuItemid);
                                    return;
                                } else {
                                    if (tempData.size() >= mAttrNum) {
                                        tempData.clear();
                                    }
                                }
                            } else {  //只有一种属性
                                // With one attribute, tempData is never cleared and keeps growing
                                // across SKUs; for SKUs [红] and [蓝] with 蓝 selected, it holds [红]
                                // and then [红, 蓝], so the match comes on the second SKU.
                                if (tempData.containsAll(mSelectedAttrValues)) {
                                    skuItemid = skuListBean.getId();
                                    mPresenter.addProductCartReq(popupGoodNum ,skuItemid);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }, new PopupWindow.OnDismissListener(){

            @Override
            public void onDismiss() {
                // Closing the popup drops the selection, so the next popup starts with nothing
                // chosen.
                mSelectedAttrValues.clear();
            }
        });
        // The popup is shown anchored to the refresh layout.
        mPopupAttr.show(mRefreshContent);
    }

    @Override
    public void getBatchBySpuIdError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addProductCartSuc(AddProductCartBean addProductCartBean) {
        ToastUtils.showShort("添加购物车成功");
        if (mPopupAttr != null) {
            // mPopupAttr is null until the first SKU batch arrives, hence the check.
            mPopupAttr.dissmiss();
        }
        // Event code 408 is posted here; onEventBusCome handles the same code by re-requesting the
        // cart count.
        MyEventBus.sendEvent(new Event<>(408));
    }

    @Override
    public void addProductCartError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getProductCartNumSuc(GetProductCartNumBean getProductCartNumBean) {
        if(getProductCartNumBean != null){
            // The badge is visible only for a positive amount, and a null amount is written as 0
            // on a hidden badge; an amount of 3 shows "3".
            mNaviTitle.setmsgNumTextVisible(getProductCartNumBean.getCartAmount() != null && getProductCartNumBean.getCartAmount().intValue() > 0);
            mNaviTitle.setMsgNumText(String.valueOf(getProductCartNumBean.getCartAmount() != null ? getProductCartNumBean.getCartAmount().intValue() : 0));
        }
    }

    @Override
    public void getProductCartNumErr(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 386://商品分类刷新
                // The current list is emptied and reloaded, but currentPage is not reset, so the
                // reload asks for the page after the last one loaded.
                mStrictCategoryPopupData = (YanXuanGetCategorysBean) event.getData();
                if (mFrom == 0) {
                    mGetRecommendBatchBeans.clear();
                    mPresenter.getRecommendBatchReq();
                } else {
                    mGetHotBatchBeans.clear();
                    mPresenter.getHotBatchReq();
                }
                break;
            case 512: //选择的属性个数
                // mAttrNum is how many values make a full selection; the confirm check and both
                // SKU searches compare against it.
                mAttrNum = (int) event.getData();
                break;
            case 389://选择的商品规格信息
                //给StrictSelectionSpecificPopup里面指定位置的text赋值
                if(event.getData() != null){
                    AttrValueSelEvent attrValueSelEvent = (AttrValueSelEvent) event.getData();
                    // If the old value is not selected, the new value toggles: it is removed if
                    // present and added otherwise. If the old value is selected, it is removed,
                    // and the new value is added only when isSelected is true. For example, the
                    // selection [红, L] with old L and new M selected becomes [红, M].
                    if(!mSelectedAttrValues.contains(attrValueSelEvent.getOldAttr())){
                        if(mSelectedAttrValues.contains(attrValueSelEvent.getAttrValue())){
                            mSelectedAttrValues.remove(attrValueSelEvent.getAttrValue());
                        }else {
                            mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                        }
                    }else {
                        mSelectedAttrValues.remove(attrValueSelEvent.getOldAttr());
                        if(attrValueSelEvent.isSelected()){
                            mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                        }
                    }
                }
                // Once the selection is complete, the same SKU search as the confirm click runs,
                // but it only records skuItemid and updates the popup's image, price and display
                // string.
                if (mSelectedAttrValues.size() == mAttrNum) {
                    List<String> tempData = new ArrayList<>();
                   // A count of 0 with an empty selection passes the size check above, but this
                   // guard skips the search.
                   if(mSelectedAttrValues != null && mSelectedAttrValues.size() > 0){
                       for (BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                           for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : skuListBean.getItemSkuSpecValueList()) {
                               tempData.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                               if (mAttrNum % 2 == 0) {
                                   if (tempData.containsAll(mSelectedAttrValues)) {
                                       skuItemid = skuListBean.getId();
                                       // The preview is taken from the matched SKU, and the search
                                       // returns on the first match.
                                       mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                       mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                       mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                       return;
                                   } else {
                                       if (tempData.size() >= mAttrNum) {
                                           tempData.clear();
                                       }
                                   }
                               } else {
                                   if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                                       if (tempData.containsAll(mSelectedAttrValues)) {
                                           skuItemid = skuListBean.getId();
                                           mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                           mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                           mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                           return;
                                       } else {
                                           if (tempData.size() >= mAttrNum) {
                                               tempData.clear();
                                           }
                                       }
                                   } else {  //只有一种属性
                                       // As in the confirm click, tempData keeps growing across
                                       // SKUs here, so the first SKU carrying the selected value
                                       // matches.
                                       if (tempData.containsAll(mSelectedAttrValues)) {
                                           skuItemid = skuListBean.getId();
                                           mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                           mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                           mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                           return;
                                       }

                                   }
                               }
                           }
                       }
                   }

                }
                break;
            case 517://精品推荐 选择规格加入购物车
                //判断是否登陆
                if(UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()){
                    // The batch is requested with the goods id, the id of its first SKU and an
                    // empty third argument, so the record's SKU list must be non-empty.
                    GetRecommendBatchBean getRecommendBatchBean = (GetRecommendBatchBean) event.getData();
                    mPresenter.getBatchBySpuIdReq(getRecommendBatchBean.getId()  ,
                            getRecommendBatchBean.getSkuList().get(0).getId(),"");
                }else {
                    // Without login, the login screen opens and no batch request is sent.
                    startActivity(new Intent(mContext,LoginActivity.class));
                }
                break;
            case 390://弹窗中的商品数量
                // The quantity set in the popup is kept for the confirm click's cart request.
                popupGoodNum = (int) event.getData();
                break;
            case 520://热卖单品 选择规格加入购物车
                //判断是否登陆
                if(UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()){
                    // Same flow as case 517, for a hot-selling record.
                    GetHotBatchBean getHotBatchBean = (GetHotBatchBean) event.getData();
                    mPresenter.getBatchBySpuIdReq(getHotBatchBean.getId(),
                            getHotBatchBean.getSkuList().get(0).getId(),"");
                }else {
                    startActivity(new Intent(mContext,LoginActivity.class));
                }
                break;
            case 408:
               // The reply updates the title badge through getProductCartNumSuc.
               mPresenter.getProductCartNumReq();
            default:
                break;
        }
    }

}
