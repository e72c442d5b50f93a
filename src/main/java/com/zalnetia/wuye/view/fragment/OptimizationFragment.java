/*
 * Drives a shopping home screen made of a banner carousel or a single advert image, two horizontal
 * goods strips, and a category tab bar above a two-column goods grid that loads more pages on
 * pull-up. When the view is built, and again on pull-to-refresh, the fragment asks its presenter
 * for home data and first-level categories. The presenter answers through the success and error
 * callbacks, which fill the shared lists and pass them to the adapters. Selecting a tab resets
 * paging and requests page one for that category id. Event bus codes drive tab selection,
 * scrolling to the grid, the spec popup's quantity and selection, the carousel and goods detail
 * loading, and the spec popup's add button sends the add-to-cart request.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OptimizationRecommondAdapter;
import com.zalnetia.wuye.adapter.OptimizationTypeGoodAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.BannerAction;
import com.zalnetia.wuye.model.MyBanner;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespGoodsType;
import com.zalnetia.wuye.model.response.RespOpliHome;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.OptiRecoHotGoodsActivity;
import com.zalnetia.wuye.view.contract.OptimizationContact;
import com.zalnetia.wuye.view.presenter.OptimizationPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.GoodSpecificPopup;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onEventBusCome is overridden below to react to event codes; currentPage and pageDataNum are not
 * declared here, so they come from the superclass.
 */
@BindEventBus
public class OptimizationFragment extends BaseFragment<OptimizationContact.OptimizationPresenter> implements OptimizationContact.OptimizationView, SuperSwipeRefreshLayout.OnPullRefreshListener,
SuperSwipeRefreshLayout.OnPushLoadMoreListener, TabLayout.OnTabSelectedListener{

    //--------首页优选商城实体集合-----------//
    private RespOpliHome mRespOpliHome;//首页优选实体对象
    /**
     * Appended to in getHomeDateSuccess and emptied only in onRefresh, so a refresh clears it
     * before the new data is added.
     */
    private List<OplimizationGoodBean> mRecommondBeans;//精品推荐数据集合
    /**
     * Handled the same way as the recommended list: appended on success and cleared only by
     * onRefresh.
     */
    private List<OplimizationGoodBean> mHotGoodBeans;//热门商品数据集合
    /**
     * Holds every page loaded so far for the selected tab; page one replaces it and later pages
     * append to it.
     */
    private List<OplimizationGoodBean> mTypeGoodsBeans = new ArrayList<>();//商品类型商品数据集合
    /**
     * Index i here matches tab i + 1, because the "全部" tab is always added first at position 0.
     */
    private List<RespGoodsType> mFirstTypes; // 商品一级分类数据源
    private List<RespGoodsType> mSecondTypes;//商品二级类型数据源
    private List<OptiGoodsDetailAttrb> mAttrs;//商品详情属性数据集合
    private List<AdvertisementBean> mBanners;//广告轮播集合
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;//商品详情属性值描述信息集合
    /**
     * Built by event 8 and cleared when the spec popup is dismissed; while the goods has
     * attributes, the add button refuses an empty list.
     */
    private List<String> mSelectedAttrValues;//已选分属性值
    private OptiGoodsDetailStoreInfo mOptiGoodsDetail;//商品详情商铺信息

    private GoodSpecificPopup mPopupAttr;//规格属性弹窗

    /**
     * Reused by every popup: uniqueId is reset to null on each detail load and set only by event
     * 9.
     */
    private ReqOptiUpdateCarGoods mReqOptiUpdateCarGoods; // 添加购物车请求参数
    /**
     * cid carries the selected category id and page carries currentPage; onTabSelected and
     * onLoadMore set the limit to 40 before each request.
     */
    private ReqGoodsOfType reqGoodsOfType;

    //--------适配器------------//
    private OptimizationRecommondAdapter mOptimizationRecommondAdapter;//精品推荐适配器
    private OptimizationRecommondAdapter mOptimizationHotAdapter; //热门榜单适配器
    private OptimizationTypeGoodAdapter mTypeGoodAdapter;//分类商品适配器

    /**
     * "0" is the id used for the all-goods tab at position 0.
     */
    private String mFirstId = "0";
    /**
     * Gates onLoadMore and is decided in getTypeOfGoodsSuccess from the size of the returned page.
     */
    private boolean isHasMoreDatas = true;
    /**
     * Quantity for the spec popup: set to 1 on each detail load, updated by event 50, and sent as
     * "+n".
     */
    private int popupGoodNum = 0;

    /**
     * Read from the arguments; only values of zero or more make getTypesSuccess post event 56.
     */
    private int advTypeId = -1;

    private List<MyBanner> mTransAdvers = new ArrayList<>();

    //轮播广告点击跳转
    private BannerM.OnItemClickListener onItemClickListener = new BannerM.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // position indexes mBanners, the same list that the event-17 handler passes to the
            // carousel through setCommondDatas.
            BannerAction action = mBanners.get(position).getAction();
            if (action.getParam() != null) {
                // coupon_list opens the coupon list with from = 200 whenever param is non-null,
                // whether or not it is a Map.
                if (action.getRoute().equals("coupon_list")) {
                    Intent intent = new Intent(getActivity(), CouponListActivity.class);
                    intent.putExtra("from", 200);
                    getActivity().startActivity(intent);
                }
                // The remaining routes read their value from a Map param under a key equal to the
                // route name.
                if (action.getParam() instanceof Map) {
                    Map param = action.getParam();
                    switch (action.getRoute()) {
                        case "url": {
                            Intent intent = new Intent(getActivity(), MenuActActivity.class);
                            intent.putExtra("url", (String) param.get("url"));
                            getActivity().startActivity(intent);
                            break;
                        }
                        case "category":
                            // category and category_sub post code 56, which this fragment handles
                            // itself to scroll to the grid and select the category.
                            MyEventBus.sendEvent(new Event<>(56, param.get("category")));
                            break;
                        case "category_sub":
                            MyEventBus.sendEvent(new Event<>(56, param.get("category_sub")));
                            break;
                        case "product_content": {
                            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                            intent.putExtra("id", (String) param.get("product_content"));
                            getActivity().startActivity(intent);
                            break;
                        }
                        // index and unknown routes do nothing.
                        case "index":
                        default:
                            break;
                    }
                }
            }
        }
    };

    @BindView(R.id.scroll_data)
    NestedScrollView mScrollData;
    @BindView(R.id.xlist_modular)
    RecyclerView mXlistModular;
    @BindView(R.id.xlist_recommond)
    RecyclerView mXlistRecommond;
    @BindView(R.id.xlist_hot)
    RecyclerView mXlistHot;
    @BindView(R.id.tab_home_goods)
    TabLayout mTabOptimpzationGoods;
    @BindView(R.id.line_type_goods)
    LinearLayout mLineTypeGoods;
    @BindView(R.id.xlist_gome_goods)
    RecyclerView mXlistOptimpzationGoods;

    @BindView(R.id.img_home_type_more)
    ImageView mImgOptimpzationTypeMore;
    @BindView(R.id.txt_recommend_more)
    TextView mTxtRecommondMore;
    @BindView(R.id.txt_hot_more)
    TextView mTxtHotMore;

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;

    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.img_adversit)
    ImageView mImgAdversit;


    @Override
    protected OptimizationContact.OptimizationPresenter initPresenter() {

        return new OptimizationPresenter();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_optimozation;
    }

    @Override
    protected void initView(View layout, Bundle savedInstanceState) {
        // The loading state stays until getHomeDateSuccess or getHomeDateError hides it.
        showLoading();
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        mTabOptimpzationGoods.addOnTabSelectedListener(this);

        //适配器加载
        mOptimizationRecommondAdapter =
                new OptimizationRecommondAdapter(getActivity(),R.layout.item_opmization_recommond,new ArrayList<OplimizationGoodBean>());
        // Adapters start with empty lists and receive data through setData in the callbacks; they
        // must exist before the init methods below attach them.
        mOptimizationHotAdapter = new OptimizationRecommondAdapter(getActivity(), R.layout.item_opmization_recommond, new ArrayList<OplimizationGoodBean>());
        mTypeGoodAdapter = new OptimizationTypeGoodAdapter(getActivity(),R.layout.item_opmization_type_good,new ArrayList<OplimizationGoodBean>());

        initRecommod();
        initHots();
        initTypeGoods();
        // At this point mFirstId is "0", so the category request covers the first level.
        mPresenter.getHomeDate();
        mPresenter.getTypes(mFirstId);
        mImgAdversit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single image is shown only when there are fewer than two banners, so a click
                // jumps using the first banner, if one exists.
                if(mBanners == null || mBanners.size() == 0){
                    return;
                }
                AdJumpUtil.setAdJump(getActivity(),mBanners.get(0),mRefreshContent);
            }
        });

    }

    @Override
    protected void initData() {
        // The lists are created here so that presenter callbacks have something to append to.
        mBanners = new ArrayList<>();
        reqGoodsOfType = new ReqGoodsOfType();
        // cid "0" matches the all-goods tab, which becomes selected once getTypesSuccess adds it.
        reqGoodsOfType.setCid("0");
        reqGoodsOfType.setLimit(pageDataNum);

        mRespOpliHome= new RespOpliHome();
        mRecommondBeans = new ArrayList<>();
        mHotGoodBeans = new ArrayList<>();
        mFirstTypes = new ArrayList<>();
        mSecondTypes = new ArrayList<>();
        mTypeGoodsBeans = new ArrayList<>();

        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();
        mOptiGoodsDetail = new OptiGoodsDetailStoreInfo();
        mReqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();

        // Arguments come from newInstance; a non-null taskId is forwarded as event 257, which case
        // 289 also does.
        advTypeId = getArguments().getInt("advTypeId");
        String taskId  =getArguments().getString("taskId");
        if(taskId!=null){
            MyEventBus.sendEvent(new Event<>(257,taskId));
        }


    }


    /**
     * 精品推荐适配器加载
     */
    private void initRecommod() {
        // Horizontal single-row strip for the recommended goods.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mXlistRecommond.setLayoutManager(linearLayoutManager);
        mXlistRecommond.setAdapter(mOptimizationRecommondAdapter);
    }

    /**
     * 热门商品适配器加载
     */
    private void initHots() {
        // Horizontal strip built the same way as the recommended one, but with its own adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mXlistHot.setLayoutManager(linearLayoutManager);
        mXlistHot.setAdapter(mOptimizationHotAdapter);

    }

    /**
     * 分类商品推荐适配器加载
     */
    private void initTypeGoods() {
        // Category goods are shown two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        mXlistOptimpzationGoods.setLayoutManager(gridLayoutManager);
        mXlistOptimpzationGoods.setAdapter(mTypeGoodAdapter);


    }

    @OnClick(R.id.txt_recommend_more)
    public void recoMoreOnClick(View view){
        Intent intent=new Intent(getActivity(), OptiRecoHotGoodsActivity.class);
        // from = 0 opens the list screen for recommended goods; hotMoreOnClick passes 1.
        intent.putExtra("from",0);
        startActivity(intent);
    }

    @OnClick(R.id.txt_hot_more)
    public void hotMoreOnClick(View view){
        Intent intent=new Intent(getActivity(), OptiRecoHotGoodsActivity.class);
        intent.putExtra("from",1);
        startActivity(intent);
    }

    @Override
    public void getHomeDateSuccess(RespOpliHome optimizationBean) {
        // Both refresh and load-more indicators are stopped, since this callback follows either
        // initView or onRefresh.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mRespOpliHome = optimizationBean;

        // addAll appends, so without the clearing in onRefresh, repeated loads would duplicate
        // items.
        mRecommondBeans.addAll(mRespOpliHome.getBest());
        mOptimizationRecommondAdapter.setData(mRecommondBeans);

        mHotGoodBeans.addAll(mRespOpliHome.getHot());
        mOptimizationHotAdapter.setData(mHotGoodBeans);

        // Clearing and refilling keeps the same list instance that the banner click listener and
        // the carousel read.
        mBanners.clear();
        mBanners.addAll(optimizationBean.getBanner());
        // Two or more banners show the carousel; transBanner receives the list and 17, the code
        // handled below to show the carousel.
        if(mBanners!=null&&mBanners.size()>1){
            mImgAdversit.setVisibility(View.GONE);
            mBannerAdversit.setVisibility(View.VISIBLE);
            EntityTransUtils.transBanner(mBanners,17);
        }else{
            // With zero banners the default icon is loaded, and with one banner its picture,
            // rounded with a radius of 5 and not kept in the memory cache.
            mImgAdversit.setVisibility(View.VISIBLE);
            mBannerAdversit.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mBanners == null || mBanners.size() == 0? R.mipmap.icon_common_banner : mBanners.get(0).getPic())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_common_banner)
                            .skipMemoryCache(true)
                            .transform(new GlideRoundTransform(mContext,5)))
                    .into(mImgAdversit);
        }
        hideLoading();
    }

    @Override
    public void getHomeDateError(String err) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(err);
            
    }

    @Override
    public void getTypesSuccess(List<RespGoodsType> firstTypes) {
        // Adding the first tab to an empty TabLayout selects it, which calls onTabSelected and
        // loads goods page one for "0".
        mTabOptimpzationGoods.addTab(mTabOptimpzationGoods.newTab().setText("全部"));
        if(firstTypes!=null&&firstTypes.size()>0){
            mFirstTypes.addAll(firstTypes);
            for(int i= 0;i<firstTypes.size();i++){
                // Category firstTypes[i] becomes tab i + 1; for example, the third category is at
                // tab 3.
                mTabOptimpzationGoods.addTab(mTabOptimpzationGoods.newTab().setText(firstTypes.get(i).getCate_name()));
            }
        }
        // This runs after the tabs exist, so the event-56 handler can select the matching tab; the
        // default of -1 skips it.
        if(advTypeId>=0){
            MyEventBus.sendEvent(new Event<>(56,advTypeId));
        }

    }

    @Override
    public void getTypesError(String err) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(err);
    }

    @Override
    public void getTypeOfGoodsSuccess(List<OplimizationGoodBean> goodsBeans) {
        mRefreshContent.setLoadMore(false);
        mRefreshContent.setLoadMore(false);
        // A full page of 40, the limit set on each request, means more may follow; for example, 40
        // items keeps paging and 25 stops it.
        if(goodsBeans.size()<40){
            isHasMoreDatas = false;
        }else{
            isHasMoreDatas = true;
        }
        // Page one replaces the grid contents instead of appending to them.
        if(currentPage==1){
            mTypeGoodsBeans.clear();
            mTypeGoodAdapter.notifyDataSetChanged();
        }
        mTypeGoodsBeans.addAll(goodsBeans);

        if(goodsBeans.size() == 0){
            isHasMoreDatas = false;
        }

        // currentPage advances only after a full page, so the next onLoadMore asks for the
        // following page; for example, page 1 returns 40 and currentPage becomes 2.
        if(isHasMoreDatas){
            currentPage++;
        }

        mTypeGoodAdapter.setData(mTypeGoodsBeans);


    }

    @Override
    public void getTypeOfGoodsError(String err) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar carGood) {
        ToastUtils.showShort("添加购物车成功");
        if(mPopupAttr != null){
            mPopupAttr.dissmiss();
        }
        MyEventBus.sendEvent(new Event<>(409));
    }

    @Override
    public void updateCarGoodError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void getGoodDetailSuc(RespOptiGoodsDetail respOptiGoodsDetail) {
        // Attributes and the value map are kept for the selection handling in events 8 and 9.
        mAttrs = respOptiGoodsDetail.getProductAttr();
        mValueInfoMap = respOptiGoodsDetail.getProductValue();
        popupGoodNum = 1;

        mOptiGoodsDetail = respOptiGoodsDetail.getStoreInfo();

        //默认无规格选择
        mReqOptiUpdateCarGoods.setUniqueId(null);

        // An empty attribute list is turned into null, so both the popup and the add check treat
        // the goods as having no specs.
        if (mAttrs == null || mAttrs.size() == 0){
            mAttrs = null;
        }

        // A new popup is built for each detail load and shown anchored to the refresh layout; the
        // reference is kept so later events can refresh or dismiss it.
        mPopupAttr = new GoodSpecificPopup(getActivity(), mOptiGoodsDetail, mAttrs, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 加入购物车
                //  判断是否选择了属性
                if (mAttrs != null &&
                        mAttrs.size()>0 &&
                        (mSelectedAttrValues == null || mSelectedAttrValues.size() == 0)) {
                    ToastUtils.showShort("请选择商品规格");
                    return;
                }
                // Product id comes from the store info, and the quantity is sent as a signed
                // string; for example, popupGoodNum 3 becomes "+3".
                mReqOptiUpdateCarGoods.setProductId(String.valueOf(mOptiGoodsDetail.getId()));
                mReqOptiUpdateCarGoods.setCartNum("+"+popupGoodNum);

                mPresenter.updateCarGood(mReqOptiUpdateCarGoods);
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing clears the selection so the next popup starts with nothing selected.
                mSelectedAttrValues.clear();
            }
        }).show(mRefreshContent);



    }

    @Override
    public void getGoodDetailErr(String err) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(err);

    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onRefresh() {

        // Paging, the tab id and all lists are reset before the refetch; getTypes rebuilds the
        // tabs, and adding the first tab reloads goods page one.
        currentPage = 1;
        mFirstId = "0";
        isHasMoreDatas = true;
        mRecommondBeans.clear();
        mHotGoodBeans.clear();
        mTypeGoodsBeans.clear();
        mFirstTypes.clear();
        mSecondTypes.clear();
        mOptimizationRecommondAdapter.notifyDataSetChanged();
        mOptimizationHotAdapter.notifyDataSetChanged();
        mTypeGoodAdapter.notifyDataSetChanged();
        // Tabs are removed together with mFirstTypes so that the rebuilt tabs and categories stay
        // aligned by index.
        mTabOptimpzationGoods.removeAllTabs();


        mPresenter.getHomeDate();
        mPresenter.getTypes(mFirstId);

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onLoadMore() {
        // Uses the currentPage already advanced by the last full page, with the same limit of 40.
        if(isHasMoreDatas){
            reqGoodsOfType.setPage(currentPage);
            reqGoodsOfType.setLimit(40);
            mPresenter.getTypeOfGoodsData(reqGoodsOfType);
        }else{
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
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 is the all-goods id "0"; any other position p maps to mFirstTypes[p - 1], so tab 3
        // uses the third category.
        if(tab.getPosition() ==0){
            mFirstId = "0";
        }else{
            mFirstId = mFirstTypes.get(tab.getPosition() - 1).getId();
        }

        // The grid is cleared at once so goods from the previous category are not shown while the
        // new page loads.
        currentPage = 1;
        mTypeGoodsBeans.clear();
        mTypeGoodAdapter.notifyDataSetChanged();
        reqGoodsOfType.setCid(mFirstId);
        reqGoodsOfType.setPage(currentPage);
        reqGoodsOfType.setLimit(40);

        mPresenter.getTypeOfGoodsData(reqGoodsOfType);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted only when user info is present.
        if(LoginHelper.isHasUserInfo()){
            //加载购物车数量
            MyEventBus.sendEvent(new Event<>(409));

        }
        // Any spec popup that is still open is closed when the fragment resumes.
        if(mPopupAttr!=null){
            mPopupAttr.dissmiss();
        }

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch(event.getCode()){
            //切换商品分类标签
            case 55:
            case 112:
                // The event data is a tab index, cast to int, and selecting that tab runs
                // onTabSelected.
                mTabOptimpzationGoods.getTabAt((int)event.getData()).select();

                break;

            //滚动到分类商品并选中分类
            case 56:
                // Posted so the scroll offset is read after the pending layout pass. The offset is
                // the category goods top minus the scroll view top on screen, e.g. 1200 and 200
                // gives dy 1000.
                mScrollData.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] target = new int[2];
                        int[] scroll = new int[2];
                        mLineTypeGoods.getLocationOnScreen(target);
                        mScrollData.getLocationOnScreen(scroll);
                        mScrollData.smoothScrollBy(0,target[1]-scroll[1]);
                    }
                });
                // Id 0 selects the all-goods tab and stops here; any other id is passed, together
                // with the loaded categories, to the presenter's getTypeIndex.
                int typeId = (int) event.getData();
                if(typeId == 0){
                    mTabOptimpzationGoods.getTabAt(0).select();
                    return;
                }
                mPresenter.getTypeIndex(mFirstTypes,String.valueOf(typeId));
                break;


            //弹窗购买数量
            case 50:

                // Quantity chosen in the popup, used by the add button.
                popupGoodNum =(int)event.getData();
                break;

            //规格属性值选择
            case 8:

                // A missing payload leaves the selection unchanged.
                if(event.getData() == null){
                    return;
                }
                AttrValueSelEvent attrValueSelEvent = (AttrValueSelEvent) event.getData();
                // If the old value is not selected, the new value is toggled; otherwise the old
                // value is dropped and the new one added when selected; for example, [red] with
                // old red and new blue selected gives [blue].
                if(!mSelectedAttrValues.contains(attrValueSelEvent.getOldAttr())){
                    if(mSelectedAttrValues.contains(attrValueSelEvent.getAttrValue())){
                        mSelectedAttrValues.remove(attrValueSelEvent.getAttrValue());
                    }else{
                        mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                    }
                }else{
                    mSelectedAttrValues.remove(attrValueSelEvent.getOldAttr());
                    if(attrValueSelEvent.isSelected()){
                        mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                    }
                }
                // Only a non-empty selection is resolved against the value map.
                if (mSelectedAttrValues != null
                        && mSelectedAttrValues.size() > 0) {

                    mPresenter.getSelectedAttrs(mSelectedAttrValues, mValueInfoMap);
                }

                break;

            //规格值信息更新
            case 9:

                OptiGoodAttrbValueInfo goodAttrbValueInfo = (OptiGoodAttrbValueInfo) event.getData();
                // A value with no unique id leaves the request and the popup unchanged.
                if(goodAttrbValueInfo == null || StringUtils.isEmpty(goodAttrbValueInfo.getUnique())){
                    return;
                }

                // The add-to-cart request now targets this specific spec instead of the null
                // default.
                mReqOptiUpdateCarGoods.setUniqueId(goodAttrbValueInfo.getUnique());

                // 规格值数据更新
                mPopupAttr.refreshView(goodAttrbValueInfo);
                break;
            //跳转到商品详情页
            case 20:
                // The event data is an int goods id, sent to the presenter as a string.
                mPresenter.getGoodDetail(String.valueOf((int)event.getData()));
                break;
            case 289:
                // Forwards the task id as event 257, as initData does for the one from the
                // arguments.
                String taskId  = (String) event.getData();

                if(taskId!=null){
                    MyEventBus.sendEvent(new Event<>(257,taskId));
                }

                break;
            //显示轮播广告
            case 17:
                // The data is the list of carousel items; setCommondDatas receives mBanners, which
                // the click listener indexes, and the ratio is 2.9.
                mBannerAdversit.setBannerBeanList((List<MyBanner>) event.getData()).
                        setBannerPointsVisible(true)
                        .setIsFillet(true)
                        .setCommondDatas(mBanners)
                        .setRadio(2.9f)
                        .show();
                break;
        }

    }


    /**
     * 新建一个首页优选
     *
     * @return 优选Fragment
     */
    public static Fragment newInstance(String taskId,int advTypeId) {

        // taskId and advTypeId are stored in the arguments, where initData reads them.
        OptimizationFragment optimizationFragment = new OptimizationFragment();
        Bundle args = new Bundle();
        args.putString("taskId",taskId);
        args.putInt("advTypeId",advTypeId);
        optimizationFragment.setArguments(args);
        return optimizationFragment;
    }
}
