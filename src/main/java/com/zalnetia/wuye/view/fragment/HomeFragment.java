/*
 * Shows the mall home screen and feeds it from presenter callbacks: the current shop mall, home
 * data, coupon categories, paged category goods, app update, push notice and daily sign-in. When
 * no mall is stored, the mall list is fetched first and its first entry is saved before any home
 * request goes out. The section lists and adapters are shared state: clearData empties them before
 * each reload, and getHomeDataSuccess and getCouponTypesSuccess refill them. Category tabs drive
 * paging of the goods grid through currentPage, isHasMoreDatas and one reused request, which
 * pull-to-refresh, load-more and tab selection reset or advance. Event bus codes deliver menu
 * pages, banners, scroll requests, a mall switch, category jumps and the task-center switch.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CagegoryViewPagerAdapter;
import com.zalnetia.wuye.adapter.HomeFlashSaleAdapter;
import com.zalnetia.wuye.adapter.HomeGroupAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.HomeActivesBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.RespHeadNews;
import com.zalnetia.wuye.model.response.RespHomeData;
import com.zalnetia.wuye.model.response.RespQueryAppPushData;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UpdateAPPInfo;
import com.zalnetia.wuye.model.response.UserSignInInfo;
import com.zalnetia.wuye.popup.PopupQueryApp;
import com.zalnetia.wuye.popup.PopupSign;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;
import com.zalnetia.wuye.view.activty.HomeTypeGoodsActivity;
import com.zalnetia.wuye.view.activty.HomeVipExchangeActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.QueryActivity;
import com.zalnetia.wuye.view.activty.TaskCenterActivity;
import com.zalnetia.wuye.view.contract.HomeFragmentContact;
import com.zalnetia.wuye.view.presenter.HomeFragmentPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.StickyScrollView;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.UpdateDialog;
import com.zalnetia.wuye.weight.horizontalview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter's view for HomeFragmentContact, and also its own pull-refresh, load-more and tab
 * listener, registered in initRefresh and initView.
 */
@BindEventBus
public class HomeFragment extends BaseFragment<HomeFragmentContact.HomePresenter> implements HomeFragmentContact.HomeView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, TabLayout.OnTabSelectedListener {

    /**
     * Menu pager; refreshMuddlar sets its height and adapter once the pages arrive under event
     * code 19.
     */
    @BindView(R.id.main_home_entrance_vp)
    ViewPager mPagerMudllar;
    /**
     * Shown instead of mBannerAdversit when there are zero or one banners.
     */
    @BindView(R.id.img_adversit)
    ImageView mImgAdversit;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.line_news)
    LinearLayout mLineNews;
    @BindView(R.id.txt_recruit_info)
    TextView mTxtRecruitInfo;
    @BindView(R.id.line_vip)
    LinearLayout mLineVip;
    /**
     * Outer scroller holding every section; scrolled to the top in initView and to the first
     * activity frame on event code 54.
     */
    @BindView(R.id.scroll_data)
    StickyScrollView mScrollData;


    @BindView(R.id.line_group)
    LinearLayout mLineGroup;
    @BindView(R.id.line_flash)
    LinearLayout mLineFlash;
    @BindView(R.id.view_inditor)
    IndicatorView mViewInditor;
    @BindView(R.id.viplist_group)
    RecyclerView mViplist;
    @BindView(R.id.xlist_group)
    RecyclerView mXlistGroup;
    @BindView(R.id.xlist_flash_sale)
    RecyclerView mXlistFlashSale;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;

    @BindView(R.id.line_actives)
    LinearLayout mLineActives;
    @BindView(R.id.line_type_goods)
    LinearLayout mLineTypeGoods;
    @BindView(R.id.img_home_type_more)
    ImageView mImgHomeTypeMore;
    @BindView(R.id.tab_home_goods)
    TabLayout mTabHomeGoods;
    /**
     * The three activity frames each host at most one HomeMultiThemeFragment, filled in list order
     * by refreshActivies.
     */
    @BindView(R.id.fram_actives)
    FrameLayout mFramActives;
    @BindView(R.id.fram_actives2)
    FrameLayout mFramActives2;
    @BindView(R.id.fram_actives3)
    FrameLayout mFramActives3;

    @BindView(R.id.xlist_gome_goods)
    RecyclerView mXlistGomeGoods;

    /**
     * Made visible and clickable only from taskCenterOnClick, and only when mOnOff is "0".
     */
    @BindView(R.id.image_task_center)
    ImageView image_task_center;
    //首页数据
    private List<HomeMenuInfo> mHomeMudllarBeans;
    private List<HomeActivesBean> mActivesBeans;
    /**
     * These lists back the adapters; clearData empties them before a reload so getHomeDataSuccess
     * does not stack responses.
     */
    private List<HomeCouponInfoBean> mHomeGroupBeans, mHomeFlashSaleBeans, mHomeGoodsOfTypeBeans, mHomeVipABeans;
    private List<HomeCouponTypes> mHomeCouponTypes;
    private List<RespHeadNews.HeadNewsInfo> mHeadNewsData;
    /**
     * Three HomeFlashSaleAdapter instances built in initView with the same item layout and a
     * different last argument (3, 2 and 0).
     */
    private HomeFlashSaleAdapter mHomeVipAdapter, mHomeTypeGoodsAdapter, mHomeFlashSaleAdapter;
    private HomeGroupAdapter mHomeGroupAdapter;
    private CustomPopWindow mCustomPopWindow;

    /**
     * One request object reused for every goods page; pageNo and categoryId are changed in place
     * before each getGoodsOfType call.
     */
    private ReqHomeCouponList mReqHomeCouponList;

    //banner
    private List<AdvertisementBean> mBanners;

    /**
     * The latest home response; its getNow value is passed to the VIP and flash-sale adapters.
     */
    private RespHomeData mRespHomeData;
    /**
     * Passed to every getCouponTypesReq call; clearAllData replaces it on a mall switch.
     */
    private ReqHomepListBase mReqHomeGroup;
    /**
     * Set only by event code 279; taskCenterOnClick compares it with "0".
     */
    private String mOnOff;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeFragmentContact.HomePresenter initPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The loader is hidden again by getShopMallSuc, getHomeDataSuccess or getHomeDataError.
        showLoading();
        // clearData dereferences the lists that initData creates and the bound views, so it needs
        // both to exist first.
        clearData();
        // Registered before any tab exists: when a TabLayout gets its first tab it selects it, so
        // adding "全部" later calls onTabSelected and loads page 1 of category 0.
        mTabHomeGoods.setOnTabSelectedListener(this);
        //请求后端接口 获取APP推送信息
        // The answer is checked against the current mall: without a stored one, getShopMallSuc
        // asks for it once the mall is kept.
        if (ShopMallsManager.getManager().getShopMallsInfo() != null)
            mPresenter.getqueryAppPushPresenter();
        mPresenter.getSignInConfigReq();
        // With nested scrolling off, the four lists scroll together with mScrollData instead of on
        // their own.
        mViplist.setNestedScrollingEnabled(false);
        mXlistGroup.setNestedScrollingEnabled(false);
        mXlistFlashSale.setNestedScrollingEnabled(false);
        mXlistGomeGoods.setNestedScrollingEnabled(false);


        // The adapters start empty and are filled later through setData; they must exist before
        // the init methods below attach them.
        mHomeVipAdapter = new HomeFlashSaleAdapter(getActivity(), R.layout.item_home_flash_sale, new ArrayList(), 3);
        mHomeGroupAdapter = new HomeGroupAdapter(getActivity(), R.layout.item_home_group, new ArrayList());
        mHomeFlashSaleAdapter = new HomeFlashSaleAdapter(getActivity(), R.layout.item_home_flash_sale, new ArrayList(), 0);
        mHomeTypeGoodsAdapter = new HomeFlashSaleAdapter(getActivity(), R.layout.item_home_flash_sale, new ArrayList(), 2);


        initRefresh();
        initVipExchange();
        initGroups();
        initFlashSale();
        initGoods();

        mScrollData.scrollTo(0, 0);

        // Home data needs a current shop mall. Without a stored one, the mall list is fetched
        // first and getShopMallSuc issues the home requests and the push query.
        if (ShopMallsManager.getManager().getShopMallsInfo() == null)
            mPresenter.getShopMallReq();
        else {
            clearData();
            mPresenter.getHomeDataReq();
            mPresenter.getCouponTypesReq(mReqHomeGroup);
        }

        // Footer shown during push-to-load-more, which onLoadMore serves.
        mRefreshContent.setFooterView(createFooderView(R.layout.loading_footer));
        // The answer arrives in toUpdateResponse.
        mPresenter.getUpdateApp();

        // Clicks on the single-image banner only; with no banners the default icon is shown and a
        // click does nothing.
        mImgAdversit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBanners != null && !mBanners.isEmpty())
                    AdJumpUtil.setAdJump(getActivity(), mBanners.get(0), mRefreshContent);
            }
        });

    }

    /**
     * initWidget VipExchange
     */
    private void initVipExchange() {
        // Two-column grid; auto-measure lets it take its full content height inside the outer
        // scroll view.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mViplist.setLayoutManager(layoutManager);

        mViplist.setAdapter(mHomeVipAdapter);
    }

    @Override
    protected void initData() {
        // Creates the lists that clearData, the callbacks and onEventBusCome all use in place,
        // without null checks.
        mHeadNewsData = new ArrayList<>();
        mRespHomeData = new RespHomeData();
        mReqHomeGroup = new ReqHomepListBase();
        mBanners = new ArrayList<>();
        mActivesBeans = new ArrayList<>();
        mHomeMudllarBeans = new ArrayList<>();
        mHomeGroupBeans = new ArrayList<>();
        mHomeVipABeans = new ArrayList<>();
        mHomeFlashSaleBeans = new ArrayList<>();
        mHomeCouponTypes = new ArrayList<>();
        mHomeGoodsOfTypeBeans = new ArrayList<>();

        mReqHomeCouponList = new ReqHomeCouponList();
        // pageDataNum and currentPage come from the base fragment; categoryId 0 is the value
        // onTabSelected uses for the "全部" tab.
        mReqHomeCouponList.pageSize = pageDataNum;
        mReqHomeCouponList.pageNo = currentPage;
        mReqHomeCouponList.categoryId = 0;
        mReqHomeCouponList.couponType = 0;

        // A splash ad held by MainActivity, if there is one, is acted on once as the fragment sets
        // up its data.
        AdvertisementBean splashOnclick = MainActivity.getSplashOnclick();
        if (splashOnclick != null)
            setSplashOnclick(splashOnclick);

    }

    /**
     * 初始化 上拉 下拉 刷新 控件
     */
    private void initRefresh() {
        // Both listeners are this fragment: onRefresh for pull-down and onLoadMore for push-up.
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
    }

    /**
     * init widget Groups
     */
    private void initGroups() {
        // Single-column vertical list for group-buy items, auto-measured like the grids.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mXlistGroup.setLayoutManager(linearLayoutManager);
        mXlistGroup.setAdapter(mHomeGroupAdapter);
    }

    /**
     * initFlashSale
     */
    private void initFlashSale() {
        // Same two-column setup as the VIP grid, for flash-sale items.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mXlistFlashSale.setLayoutManager(layoutManager);
        mXlistFlashSale.setAdapter(mHomeFlashSaleAdapter);
    }

    /**
     * initGoods
     */
    private void initGoods() {
        // Two-column grid for the goods of the selected category tab, paged by onLoadMore.
        GridLayoutManager flashSaleLayoutManager = new GridLayoutManager(getActivity(), 2);
        flashSaleLayoutManager.setSmoothScrollbarEnabled(true);
        flashSaleLayoutManager.setAutoMeasureEnabled(true);
        mXlistGomeGoods.setLayoutManager(flashSaleLayoutManager);
        mXlistGomeGoods.setAdapter(mHomeTypeGoodsAdapter);

    }

    @OnClick(R.id.txt_query)
    public void queryOnClick(View view) {
        Intent intent = new Intent(getActivity(), QueryActivity.class);
        // The query screen is opened with "from" set to 0.
        intent.putExtra("from", 0);
        startActivity(intent);
    }

    @OnClick(R.id.txt_flash_sale_more)
    public void flashSaleMore(View view) {
        Intent intent = new Intent(getActivity(), FlashSaleActivity.class);
        // The flash-sale screen is opened with "type" set to 0.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.txt_group_more)
    public void groupMore(View view) {
        startActivity(new Intent(getActivity(), HomeGroupActivity.class));
    }

    @OnClick(R.id.txt_vip_more)
    public void vipMore(View view) {
        startActivity(new Intent(getActivity(), HomeVipExchangeActivity.class));
    }

    @OnClick(R.id.line_head_news)
    public void headNewsOnClick(View view) {
        // Only broadcasts code 98; this fragment's own handler has no case for it.
        MyEventBus.sendEvent(new Event<>(98));
    }

    //任务中心
    @OnClick(R.id.line_task_center)
    public void taskCenterOnClick(View view) {
        // A first click on the row only reveals the image and attaches its listener; the task
        // center opens on a click on the image itself. Any other mOnOff value, including null,
        // hides the image.
        if ("0".equals(mOnOff)) {
            image_task_center.setVisibility(View.VISIBLE);
            image_task_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, TaskCenterActivity.class));
                }
            });
        } else {
            image_task_center.setVisibility(View.GONE);
        }

    }


    @Override
    public void getShopMallSuc(List<RespShopMalls.ShopMallInfo> mShopMallInfo) {
        // The list must hold at least one entry: the first one becomes the current mall.
        hideLoading();
        clearData();
        ShopMallsManager.getManager().saveShopMallInfo(mShopMallInfo.get(0));

        // The mall is saved before these calls because getqueryAppPushSuccess reads its id.
        mPresenter.getqueryAppPushPresenter();
        mPresenter.getHomeDataReq();
        mPresenter.getCouponTypesReq(mReqHomeGroup);

    }

    @Override
    public void getShopMallError(String mes) {
        // Every error callback stops both the refresh and load-more indicators so the gestures can
        // start again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(mes);
    }

    @Override
    public void getHomeDataSuccess(RespHomeData mRespHomeData) {
        // Only banners, menu items and activities are cleared here; the other lists rely on
        // clearData having run before the request, as it does in each path of this class that asks
        // for home data.
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mBanners.clear();
        mHomeMudllarBeans.clear();
        mActivesBeans.clear();
        this.mRespHomeData = mRespHomeData;
        mBanners.addAll(this.mRespHomeData.getMallAdvList());
        mHomeMudllarBeans.addAll(mRespHomeData.getListMenuDesign().getList());
        mHomeGroupBeans.addAll(mRespHomeData.getGroupBuyList());
        mActivesBeans.addAll(mRespHomeData.getMapList());
        mHomeFlashSaleBeans.addAll(mRespHomeData.getCounpons());
        mHomeVipABeans.addAll(mRespHomeData.getCounponIntegralList());
        mHeadNewsData.addAll(mRespHomeData.getHeadAdvList());

        // The indicator shows only above five menu items, matching refreshMuddlar: five items get
        // a half-height pager with no indicator, six get the full height and an indicator.
        mViewInditor.setVisibility(mHomeMudllarBeans != null && mHomeMudllarBeans.size() > 5 ? View.VISIBLE : View.GONE);
        mPagerMudllar.setVisibility(mHomeMudllarBeans != null && mHomeMudllarBeans.size() != 0 ? View.VISIBLE : View.GONE);

        // An empty activity list hides the whole row, so refreshActivies never runs with zero
        // entries.
        if (mActivesBeans == null || mActivesBeans.size() == 0) {
            mLineActives.setVisibility(View.GONE);
        } else {
            mLineActives.setVisibility(View.VISIBLE);
            refreshActivies();
        }
        mLineVip.setVisibility(mHomeVipABeans != null && mHomeVipABeans.size() != 0 ? View.VISIBLE : View.GONE);
        mLineGroup.setVisibility(mHomeGroupBeans != null && mHomeGroupBeans.size() != 0 ? View.VISIBLE : View.GONE);
        mLineFlash.setVisibility(mHomeFlashSaleBeans != null && mHomeFlashSaleBeans.size() != 0 ? View.VISIBLE : View.GONE);
        mHomeVipAdapter.setData(mHomeVipABeans);
        mHomeVipAdapter.setNowTime(this.mRespHomeData.getNow());
        mHomeGroupAdapter.setData(mHomeGroupBeans);
        mHomeFlashSaleAdapter.setNowTime(this.mRespHomeData.getNow());

        // At most 12 flash-sale items are shown: with 15, subList(0, 12) passes a view of the
        // first 12 to the adapter.
        if (mHomeFlashSaleBeans.size() <= 12)
            mHomeFlashSaleAdapter.setData(mHomeFlashSaleBeans);
        else
            mHomeFlashSaleAdapter.setData(mHomeFlashSaleBeans.subList(0, 12));

        // The news row shows only the title of the first entry.
        if (mHeadNewsData == null || mHeadNewsData.size() <= 0)
            mLineNews.setVisibility(View.GONE);
        else {
            mLineNews.setVisibility(View.VISIBLE);
            mTxtRecruitInfo.setText(mHeadNewsData.get(0).getTitle());
        }

        // Zero banners load the bundled icon, one banner loads its image into mImgAdversit, and
        // two or more switch to mBannerAdversit, which onEventBusCome fills under code 18.
        if (mBanners == null || mBanners.size() <= 1) {
            mImgAdversit.setVisibility(View.VISIBLE);
            mBannerAdversit.setVisibility(View.GONE);
            // Rounded corners with radius 5 and the memory cache skipped, so a changed image at
            // the same address is reloaded.
            Glide.with(mContext)
                    .load(mBanners == null || mBanners.size() == 0 ? R.mipmap.icon_common_banner : mBanners.get(0).getImageUrl())
                    .apply(new RequestOptions().placeholder(R.color.contentColor_99).skipMemoryCache(true)
                            .transform(new GlideRoundTransform(mContext, 5))).into(mImgAdversit);
        } else {
            mImgAdversit.setVisibility(View.GONE);
            mBannerAdversit.setVisibility(View.VISIBLE);
            EntityTransUtils.transHomeBanner(mBanners, 18);
        }
        // Built from the menu list just refilled above.
        mPresenter.getMudllarPager(getActivity(), mPagerMudllar, mHomeMudllarBeans);

    }

    /**
     *  刷新活动界面
     */
    private void refreshActivies() {
        // At most the first three activities are shown, one per frame; for example two activities
        // fill frames 1 and 2 and hide frame 3, and a fourth is ignored. commitAllowingStateLoss
        // lets a late network answer commit after the activity has saved its state without
        // throwing.
        if (mActivesBeans.size() >= 1) {
            mFramActives.setVisibility(View.VISIBLE);
            HomeMultiThemeFragment mHomeMultiThemeFragment = new HomeMultiThemeFragment();
            Bundle bundle = new Bundle();
            // The child fragment reads the activity under the key "activies".
            bundle.putSerializable("activies", mActivesBeans.get(0));
            mHomeMultiThemeFragment.setArguments(bundle);
            // The fragments go into the activity's fragment manager, and replace swaps out
            // whatever a previous load put in the same frame.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fram_actives, mHomeMultiThemeFragment);
            transaction.commitAllowingStateLoss();
            if (mActivesBeans.size() >= 2) {
                mFramActives2.setVisibility(View.VISIBLE);
                HomeMultiThemeFragment mHomeMultiThemeFragment2 = new HomeMultiThemeFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("activies", mActivesBeans.get(1));
                mHomeMultiThemeFragment2.setArguments(bundle2);
                FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.fram_actives2, mHomeMultiThemeFragment2);
                transaction2.commitAllowingStateLoss();
                if (mActivesBeans.size() >= 3) {
                    mFramActives3.setVisibility(View.VISIBLE);
                    HomeMultiThemeFragment mHomeMultiThemeFragment3 = new HomeMultiThemeFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("activies", mActivesBeans.get(2));
                    mHomeMultiThemeFragment3.setArguments(bundle3);
                    FragmentTransaction transaction4 = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction4.replace(R.id.fram_actives3, mHomeMultiThemeFragment3);
                    transaction4.commitAllowingStateLoss();
                } else mFramActives3.setVisibility(View.GONE);
            } else {
                mFramActives2.setVisibility(View.GONE);
                mFramActives3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getHomeDataError(String msg) {
        // Only indicators and the loader are reset; the sections keep what the last success
        // showed.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
    }

    @Override
    public void getCouponTypesSuc(List<HomeCouponTypes> mCouponTypes) {
        // Appends to the list emptied by clearData; an empty answer hides both the tabs and the
        // goods grid and adds no tab.
        mHomeCouponTypes.addAll(mCouponTypes);

        if (mHomeCouponTypes == null || mHomeCouponTypes.size() == 0) {
            mTabHomeGoods.setVisibility(View.GONE);
            mXlistGomeGoods.setVisibility(View.GONE);
            return;
        } else mTabHomeGoods.setVisibility(View.VISIBLE);

        if (mHomeCouponTypes == null || mHomeCouponTypes.size() <= 0) return;

        // "全部" always takes position 0, so tab position p maps to mHomeCouponTypes.get(p - 1) in
        // onTabSelected.
        mTabHomeGoods.addTab(mTabHomeGoods.newTab().setText("全部"));

        // The category tabs are added one by one on the UI thread through runOnUiThread, in list
        // order, after "全部".
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mHomeCouponTypes.size(); i++) {
                    final int finalI = i;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTabHomeGoods.addTab(mTabHomeGoods.newTab().setText(mHomeCouponTypes.get(finalI).getCategoryName()));
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void getCouponTypesError(String mes) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(mes);
    }

    @Override
    public void getGoodsOfTypeSuccess(List<HomeCouponInfoBean> mGoods, int total) {
        // Page 1 replaces the grid's content; later pages append. An empty page 1 hides the grid
        // and returns with isHasMoreDatas left as it was.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);

        if (currentPage == 1) {
            mHomeGoodsOfTypeBeans.clear();
            if (mGoods == null || mGoods.size() == 0) {
                mXlistGomeGoods.setVisibility(View.GONE);
                return;
            }
        }

        mXlistGomeGoods.setVisibility(View.VISIBLE);

        mHomeGoodsOfTypeBeans.addAll(mGoods);
        // Paging stops once the count reaches total or a page comes back short: with pageDataNum
        // 10 and total 23, pages give 10, 20, then 3 items and the third stops it. Otherwise
        // currentPage advances so the next onLoadMore asks for the following page.
        if (mHomeGoodsOfTypeBeans.size() == total || mGoods.size() < pageDataNum)
            isHasMoreDatas = false;

        if (mHomeGoodsOfTypeBeans == null || mHomeGoodsOfTypeBeans.size() == 0)
            isHasMoreDatas = false;

        if (isHasMoreDatas)
            currentPage = currentPage + 1;

        mHomeFlashSaleAdapter.setNowTime(TimeUtils.getNowMills());
        mHomeTypeGoodsAdapter.setData(mHomeGoodsOfTypeBeans);

    }

    @Override
    public void getGoodsOfTypeError(String mes) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(mes);
    }

    @Override
    public void toUpdateResponse(UpdateAPPInfo updateInfo) {

        // A dialog appears only when the server's version code is greater than the installed one
        // and a download URL is given.
        if (updateInfo.version > AppUtils.getAppVersionCode() && !updateInfo.downloadUrl.isEmpty()) {
            showUpdateDialog(updateInfo);
        }

    }

    @Override
    public void getqueryAppPushSuccess(RespQueryAppPushData respQueryAppPushData) {

        // Needs a stored mall, which is why initView and getShopMallSuc ask for push data only
        // once a mall is kept.
        int pushId = respQueryAppPushData.getHomePagePush().getId();
        int shopId = ShopMallsManager.getManager().getShopMallsInfo().getId();

        int sp_shopId = SharedPrefUtils.getInt("shopId", 0);
        int sp_pushId = SharedPrefUtils.getInt("shopId", 0);


        // On first run the notice is shown and both ids are stored whatever isIfShowPush says.
        if (sp_shopId == 0 && sp_pushId == 0) {
            PopupQueryApp popupQueryApp = new PopupQueryApp(getContext(), respQueryAppPushData);
            popupQueryApp.showAtLocation(HomeFragment.this.getView(), Gravity.CENTER, 0, 0);
            SharedPrefUtils.putInt("pushId", pushId);
            SharedPrefUtils.putInt("shopId", shopId);
        }

        //缓存中的shopId与pushId与最新相等不弹出，否则弹出。（并更新缓存数据）
        boolean isShowDialg = SharedPrefUtils.getInt("shopId", 0) != ShopMallsManager.getManager().getShopMallsInfo().getId()
                || SharedPrefUtils.getInt("pushId", 0) != pushId;
        // The stored ids are read again after the first-run branch may have written them, so a
        // first-run popup is not shown twice in one call. Otherwise a popup is shown unless the
        // stored shop id and the stored push id both match the current ones, and the server flag
        // must be set.
        if (isShowDialg && respQueryAppPushData.isIfShowPush()) {
            PopupQueryApp popupQueryApp = new PopupQueryApp(getContext(), respQueryAppPushData);
            popupQueryApp.showAtLocation(HomeFragment.this.getView(), Gravity.CENTER, 0, 0);
            SharedPrefUtils.putInt("pushId", pushId);
            SharedPrefUtils.putInt("shopId", shopId);
        }

    }

    @Override
    public void getqueryAppPushError(String msg) {

    }

    private String mLastSignInTime, mSignInDay, mLastSignInTime1, mSubTime;// 用户最后签到时间
    private List<GetSignInConfigInfo> mGetSignInConfigInfoList;

    @Override
    public void getSignInConfigSuccess(GetSignInConfigInfo getSignInConfigInfo) {
        // The config is kept in a one-element list because PopupSign takes a list.
        int onOff = getSignInConfigInfo.getConfig().getOnOff();//0开启签到

        mGetSignInConfigInfoList = new ArrayList<>();
        mGetSignInConfigInfoList.add(getSignInConfigInfo);

        // A sign-in status request goes out only when sign-in is switched on and a user is logged
        // in.
        if (onOff == 0 && isHasUserInfo()) {// 0开启签到
            mPresenter.getUserSignInReq();
        }
    }

    @Override
    public void getSignInConfigError(String msg) {
    }

    @Override
    public void getUserSignInSuccess(UserSignInInfo userSignInInfo) {

        // Today's date in the same yyyy-MM-dd form used for the comparison below.
        String curDate = DateUtil.getCurDate("yyyy-MM-dd");
        String lastSignInTime = userSignInInfo.getUserSignIn().getLastSignInTime();

        // The first ten characters are taken as the yyyy-MM-dd date and compared with today; a
        // time shorter than ten characters is kept whole.
        if (lastSignInTime != null)
            mSubTime = lastSignInTime.length() >= 10 ? lastSignInTime.substring(0, 10) : lastSignInTime;

        // 今天尚未签到时自动签到. The config is asked for twice at the start, so a second answer may
        // come after today's sign-in: only an answer that signs in sets the values from before the
        // sign-in, which its popup reads.
        if (TextUtils.isEmpty(lastSignInTime) || !mSubTime.equals(curDate)) {
            mLastSignInTime = lastSignInTime;
            mSignInDay = userSignInInfo.getUserSignIn().getSignInDay();
            mPresenter.getSignInReq();
        }

    }

    @Override
    public void getUserSignInError(String msg) {

    }

    @Override
    public void getSignInSuccess(SignInBean data) {
        // The popup shows this result together with the last sign-in time and day count kept
        // before signing in.
        mLastSignInTime1 = data.getLastSignInTime();
        PopupSign mSignPopupWindow = new PopupSign(getContext(), mGetSignInConfigInfoList, mLastSignInTime, mSignInDay, data);
        mSignPopupWindow.showAtLocation(HomeFragment.this.getView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void getSignInError(String msg) {
    }

    /**
     * Passes the description, download URL and force flag straight to the dialog builder.
     */
    public void showUpdateDialog(UpdateAPPInfo updateInfo) {
        String updateDescription = updateInfo.updateDescription; //版本特性描述
        String downloadUrl = updateInfo.downloadUrl;    //应用下载地址
        boolean isForceUpdate = updateInfo.forceUpdate; //是否强制更新
        new UpdateDialog.Builder(getContext())
                .setContent(updateDescription)
                .setUrl(downloadUrl)
                .setForce(isForceUpdate)
                .build()
                .show();

    }

    @Override
    public void onRetry() {

    }

    /**
     * Pull-down resets paging and reloads every section. clearData removes the tabs, so when the
     * categories return the re-added first tab is selected and the goods reload for category 0 as
     * well.
     */
    @Override
    public void onRefresh() {
        //下拉刷新数据 重新加载
        currentPage = 1;
        isHasMoreDatas = true;
        clearData();
        mReqHomeCouponList.pageNo = currentPage;
        mPresenter.getHomeDataReq();
        mPresenter.getCouponTypesReq(mReqHomeGroup);
        mPresenter.getGoodsOfType(mReqHomeCouponList);
    }

    /**
     * Keeps banners, menu items and both request objects; empties the section lists, the tabs and
     * the activity frames.
     */
    private void clearData() {
        mHeadNewsData.clear();
        mHomeGroupBeans.clear();
        mHomeFlashSaleBeans.clear();
        mHomeVipABeans.clear();
        mHomeCouponTypes.clear();
        mHomeGoodsOfTypeBeans.clear();
        mTabHomeGoods.removeAllTabs();
        mActivesBeans.clear();
        mFramActives.removeAllViews();
        mFramActives2.removeAllViews();
        mFramActives3.removeAllViews();
    }

    /**
     * Also resets paging, banners, menu items and the home response and replaces mReqHomeGroup; it
     * is used when the current mall changes.
     */
    private void clearAllData() {
        mHeadNewsData.clear();
        currentPage = 1;
        mFramActives.removeAllViews();
        mFramActives2.removeAllViews();
        mFramActives3.removeAllViews();
        mRespHomeData = null;
        mHomeMudllarBeans.clear();
        mHomeGroupBeans.clear();
        mBanners.clear();
        mBanners = new ArrayList<>();
        mActivesBeans.clear();
        mReqHomeGroup = new ReqHomepListBase();
        mHomeFlashSaleBeans.clear();
        mHomeVipABeans.clear();
        mHomeCouponTypes.clear();
        mHomeGoodsOfTypeBeans.clear();
        mTabHomeGoods.removeAllTabs();
    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPullDistance(int distance) {

    }


    @Override
    public void onLoadMore() {
        // Without more data the footer is stopped at once so it does not spin with no request
        // behind it.
        if (isHasMoreDatas) {
            mReqHomeCouponList.pageNo = currentPage;
            mPresenter.getGoodsOfType(mReqHomeCouponList);
        } else mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    /**
     * The pager is half the screen width tall, or a quarter with five items or fewer: on a
     * 1080-pixel-wide screen that is 540 or 270 pixels.
     */
    private void refreshMuddlar(List<View> averageMudllarBeans) {
        //首页菜单分页
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenWidth() / 2f));
        LinearLayout.LayoutParams layoutParams1 = layoutParams;
        if (mHomeMudllarBeans.size() <= 5) {
            layoutParams1 = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height / 2);
        }
        mPagerMudllar.setLayoutParams(layoutParams1);
        CagegoryViewPagerAdapter mCagegoryViewPagerAdapter = new CagegoryViewPagerAdapter(averageMudllarBeans);
        mPagerMudllar.setAdapter(mCagegoryViewPagerAdapter);
        // One indicator dot per page, kept in step with the pager by the page-change listener.
        mViewInditor.setIndicatorCount(mPagerMudllar.getAdapter().getCount());
        mViewInditor.setCurrentIndicator(mPagerMudllar.getCurrentItem());
        mPagerMudllar.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewInditor.setCurrentIndicator(position);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A new tab starts paging over from page 1; position 0 asks for category 0, any other
        // position for the category at position minus one.
        mHomeGoodsOfTypeBeans.clear();
        currentPage = 1;
        isHasMoreDatas = true;
        mReqHomeCouponList.pageNo = currentPage;
        if (tab.getPosition() == 0)
            mReqHomeCouponList.categoryId = 0;
        else {
            HomeCouponTypes mSelectedItem = mHomeCouponTypes.get(tab.getPosition() - 1);
            mReqHomeCouponList.categoryId = mSelectedItem.getId();
        }
        mPresenter.getGoodsOfType(mReqHomeCouponList);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 类别更多类别界面
     *
     * @param mCouponTypeId 类别id
     */
    private void goToTypeGoods(int mCouponTypeId) {
        Intent intent = new Intent(getActivity(), HomeTypeGoodsActivity.class);
        intent.putExtra("typeId", mCouponTypeId);
        startActivity(intent);
    }

    @Override
    public void onEventBusCome(Event event) {
        // Each case below reacts to one event code; unknown codes are ignored.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 19:
                refreshMuddlar((List<View>) event.getData());
                break;
            case 18:
                // The banner list from the event shadows the field; the field is still passed as
                // the command data, and an empty list shows nothing.
                List mBanners = (List) event.getData();
                if (mBanners != null && mBanners.size() > 0)
                    mBannerAdversit.setBannerBeanList(mBanners)
                            .setBannerPointsVisible(true)
                            .setIsFillet(true)
                            .setCommondDatas(this.mBanners)
                            .setRadio(2.9f)
                            .show();
                break;
            case 54:
                // Scrolls only when the first activity frame is visible, to its on-screen y
                // position minus 200 pixels.
                if (mFramActives.getVisibility() == View.VISIBLE) {
                    int[] location = new int[2];
                    mFramActives.getLocationOnScreen(location);
                    mScrollData.scrollTo(0, location[1] - 200);
                }
                break;
            case 24:
                showLoading();
                // Switching malls saves the mall from the event, drops all loaded data and reloads
                // home data and categories.
                ShopMallsManager.getManager().saveShopMallInfo((RespShopMalls.ShopMallInfo) event.getData());
                clearAllData();
                mPresenter.getHomeDataReq();
                mPresenter.getCouponTypesReq(mReqHomeGroup);
                break;
            case 52:// 去首页商品类别页面
                // The event carries an int category id.
                goToTypeGoods((Integer) event.getData());
                break;

            case 279:
                // The event carries the task-center switch as a String.
                mOnOff = (String) event.getData();
                break;

            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; getUserSignInSuccess signs in only when the last sign-in is not
        // today.
        mPresenter.getSignInConfigReq();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads like onRefresh; the goods reload
        // through the first tab being re-added.
        if (!hidden) {
            currentPage = 1;
            isHasMoreDatas = true;
            clearData();
            mReqHomeCouponList.pageNo = currentPage;
            mPresenter.getHomeDataReq();
            mPresenter.getCouponTypesReq(mReqHomeGroup);
        }
    }

    /**
     * 设置启动页的点击事件
     */
    private void setSplashOnclick(AdvertisementBean mSplashOnclick) {
        // Link type 2 opens category 0 and link type 7 opens the category in the link parameter,
        // both through event code 52, which onEventBusCome sends to goToTypeGoods.
        switch (mSplashOnclick.getLinkType()) {
            case 2:
                MyEventBus.sendEvent(new Event<>(52, 0));
                break;
            case 7:
                MyEventBus.sendEvent(new Event<>(52, mSplashOnclick.getLinkParam().getId()));

                break;
            default:
                break;
        }
    }


}
