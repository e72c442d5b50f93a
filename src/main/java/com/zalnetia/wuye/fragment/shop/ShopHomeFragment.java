/*
 * Builds the home screen of the app: an ad banner, a community announcement, four property-service
 * entries, a paged grid of menu modules and an embedded shop section. Two independent requests
 * feed it, one for the home page data and one for the menu modules, and both send the community id
 * held by CartManager. They run together on pull-to-refresh, on a community change and from the
 * first load. The home page response fills the banner, announcement and service entries through
 * bindHomeEntity and then hands its category, activity and selection lists to a child fragment.
 * Service entries keep their FunctionDots in the view tag so that the shared click handler can
 * read it later.
 */
package com.zalnetia.wuye.fragment.shop;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.event.common.DataChangedEvent;
import com.zalnetia.core.event.common.StateChangedEvent;
import com.zalnetia.core.event.common.ShopTypeEvent;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.view.MyObservableScrollView;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.SpecialSubjectGoodsActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponSpecialActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.Adentity;
import com.zalnetia.shoplib.entity.SelectionDto;
import com.zalnetia.shoplib.entity.SpecialAreaEntity;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.event.community.CommunityChangedEvent;
import com.zalnetia.shoplib.factory.FragmentFactory;
import com.zalnetia.shoplib.fragment.main.HomeShopContentFragment;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.complaint.ComplaintActivity;
import com.zalnetia.wuye.activity.other.OpenDoorActivity;
import com.zalnetia.wuye.activity.other.WebActivity;
import com.zalnetia.wuye.activity.pay.PayLivingCostMainAvtivity;
import com.zalnetia.wuye.activity.repair.RepairApplyActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.adapter.HomeModuleGridAdapter;
import com.zalnetia.wuye.adapter.ModulePagerAdapter;
import com.zalnetia.wuye.config.AppConfig;
import com.zalnetia.wuye.entity.HomeMenuListEntity;
import com.zalnetia.wuye.entity.HomeModuleEntity;
import com.zalnetia.wuye.entity.common.HomeEntity;
import com.zalnetia.wuye.event.scan.OpenScanEvent;
import com.zalnetia.wuye.fragment.BaseRefreshFragment;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.view.NetworkImageHolderView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：广告、公告、物业服务与商城内容
 */
public class ShopHomeFragment extends BaseRefreshFragment implements ObservableScrollViewCallbacks {

    /**
     * Container that loadShopContent fills by replacing whatever child fragment it holds with a
     * new HomeShopContentFragment.
     */
    @BindView(R.id.container_shop)
    ViewGroup containerShop;
    @BindView(R.id.layout_at_bottom)
    ViewGroup layout_at_bottom;
    /**
     * Starts as the bound scroll view and is reassigned in initViews to the view that
     * attachRefresh returns.
     */
    @BindView(R.id.layout_root)
    MyObservableScrollView layoutRoot;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.btn_scan)
    TextView btn_scan;
    /**
     * Image carousel built by setupBanner; its height is derived from screen width, not from the
     * layout file.
     */
    @BindView(R.id.autoview_master)
    ConvenientBanner autoviewMaster;
    @BindView(R.id.tv_informmore)
    TextView tvInformmore;
    @BindView(R.id.tv_inform)
    TextView tvInform;
    /**
     * Gets the same computed height as the banner so the background matches the carousel area.
     */
    @BindView(R.id.ad_bg_pic)
    ImageView ad_bg_pic;
    @BindView(R.id.pic_door)
    ImageView pic_door;
    @BindView(R.id.pic_repairs)
    ImageView pic_repairs;
    @BindView(R.id.pic_complaint)
    ImageView pic_complaint;
    @BindView(R.id.pic_pay)
    ImageView pic_pay;
    /**
     * Announcement row, hidden with GONE when the response has no announcement or an empty title.
     */
    @BindView(R.id.rl_announcement)
    AutoRelativeLayout rl_announcement;


    /**
     * Each of these four rows carries the matching FunctionDots as its tag once bindHomeEntity has
     * seen that type; until then the tag is null and the click goes straight to the login step.
     */
    @BindView(R.id.ll_opendoor)
    LinearLayout llOpendoor;
    @BindView(R.id.ll_repairs)
    LinearLayout llRepairs;
    @BindView(R.id.ll_complaint)
    LinearLayout llComplaint;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    /**
     * Replaced by a new instance on every successful home page load.
     */
    private HomeShopContentFragment shopContentFragment;

    /* 布局模块 */
    @BindView(R.id.layout_module)
    LinearLayout layout_module;
    @BindView(R.id.vp_module)
    ViewPager vp_module;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;

    /**
     * Module slots per grid page; it both sets the page count and is passed to each page's
     * adapter.
     */
    private int pageSize = 8;// 每页显示的个数
    /**
     * Index of the page whose dot is currently green, so the next page change can reset that dot.
     */
    private int currentPage = 0;// 当前显示的第几页。
    private List<View> pageViews;
    /**
     * Number of grid pages, computed in loadHomeMenus and used by setupPageDots to create one dot
     * per page.
     */
    private int pageCount;// 总页数
    private Drawable grayBackground = null;
    private Drawable whiteBackground = null;

    /**
     * Copied from the home page response and passed on to the shop content fragment.
     */
    private boolean hasStore;

    /**
     * Last non-null home page response; the announcement click handlers read its URLs and show a
     * toast while it is null.
     */
    private HomeEntity homeEntity;

    //广告滚动图
    private List<Adentity> adList = new ArrayList<>();
    //分类专区
    private List<SpecialAreaEntity> categoryList = new ArrayList<>();
    //活动专区
    private List<SpecialAreaEntity> activityList = new ArrayList<>();
    //精选商品
    private List<SelectionDto> selectionList = new ArrayList<>();
    //主页模块列表
    private List<HomeModuleEntity> moduleList = new ArrayList<>();

    private HomeMenuListEntity menuListEntity;

    private Handler handler = new Handler();

    /**
     * Layout inflated for this fragment by the base class.
     */
    @Override
    public int bringContentViewId() {
        return R.layout.shop_home_fragment;
    }

    /**
     * Requests the home page for the current community and, on success, redraws everything except
     * the module grid. It does nothing when the fragment has no view, so a call made before
     * creation or after teardown sends no request.
     */
    public void loadHomePage() {
        if (getView() != null) {
            Map<String, String> params = new HashMap<>();
            // The community id comes from CartManager, so after a community switch this request
            // already targets the new community.
            params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
            ApiClient.request(ApiEndpoints.homePage, params, new ResponseData() {
                @Override
                public Class getTargetDataClass() {
                    return HomeEntity.class;
                }
            }, false, true, new ApiCallback() {

                @Override
                public void onSuccess(ResponseData responseData) {
                    // A null target counts as an empty refresh: the views keep their old content
                    // and the refresh is closed.
                    HomeEntity homeEntity = (HomeEntity) responseData.getTarget();
                    if (homeEntity != null) {
                        // The field is set first because bindHomeEntity reads the field, not this
                        // local variable.
                        ShopHomeFragment.this.homeEntity = homeEntity;
                        // The old lists are emptied before the fields point to the new response's
                        // lists, so anything still holding the previous list objects sees them
                        // empty.
                        if (adList != null)
                            adList.clear();
                        if (categoryList != null)
                            categoryList.clear();
                        if (activityList != null)
                            activityList.clear();
                        adList = ShopHomeFragment.this.homeEntity.getAdvInfos();
                        categoryList = ShopHomeFragment.this.homeEntity.getCategoryHomeLayoutList();
                        activityList = ShopHomeFragment.this.homeEntity.getActivityHomeLayoutList();
                        selectionList = ShopHomeFragment.this.homeEntity.getStoreSelectionDtoList();
                        hasStore = ShopHomeFragment.this.homeEntity.isHasStore();
                        //加载Banner、公告栏数据
                        bindHomeEntity();
                        //加载商城内容
                        loadShopContent();
                        setSuccessState();

                        // Inside this branch the field was just set to a non-null value, so the
                        // refresh is always reported as finished with data.
                        refreshSuccess(ShopHomeFragment.this.homeEntity == null);
                    } else {
                        refreshSuccess(true);
                    }
                }

                @Override
                public void onFailure(ApiError apiError, String errorMsg) {
                    // Only error code 7001 gets this special state. Its button, labelled 切换小区,
                    // opens the community switcher, and CartEmptyEvent tells other listeners to
                    // clear the cart. Every other error goes to the generic refresh error
                    // handling.
                    if (apiError.getCode() == 7001) {
                        setErrorState(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Launching the switcher does not reload the page here; the reload
                                // happens when CommunityChangedEvent arrives.
                                NewCommunitySwitchActivity.launch(context);
                                setErrorState(this);

                            }
                        }, errorMsg, "切换小区");

                        postEvent(new CartEmptyEvent());
                    } else {
                        refreshError(apiError, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Shows the pull-to-refresh spinner from outside the fragment; it does nothing if the refresh
     * layout has not been attached yet.
     */
    public void startRefreshing() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initConstants() {
        // Sets up the shared cart manager whose community id every request in this fragment sends.
        CartManager.getInstance().initialize();
    }

    @Override
    public void initViews() {
        // 初始化背景图片
        grayBackground = getResources().getDrawable(R.drawable.gray_radius_bg3);
        whiteBackground = getResources().getDrawable(R.drawable.white_card_bg_home);


        // Tapping the community name opens the switcher; the label itself changes only in
        // onEvent(CommunityChangedEvent).
        tv_community.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NewCommunitySwitchActivity.launch(context);
            }

        });


        // Wraps the scroll view in the swipe-to-refresh layout inside its current parent and keeps
        // the returned view, so later callbacks go to the wrapped instance.
        layoutRoot = (MyObservableScrollView) attachRefresh(
                (ViewGroup) layoutRoot.getParent(), layoutRoot, true,
                new RefreshPageListener() {
                    @Override
                    public void onLoadMore() {

                    }

                    // A pull reloads both the home page and the menu modules. The cart is
                    // refreshed only when CartManager reports a pending refresh, and a null
                    // callback means its result is not handled here.
                    @Override
                    public void onRefresh() {
                        loadHomePage();
                        loadHomeMenus();
                        if (CartManager.getInstance().hasPendingRefresh()) {
                            CartManager.getInstance().refresh((ApiCallback) null);
                        }
                    }
                });
        // The scroll callbacks this fragment implements are all empty, so registering them has no
        // visible effect.
        layoutRoot.setScrollViewCallbacks(this);

        loadOrRefresh();
        // Shows the cached community name at once, before any response arrives.
        tv_community.setText(CommunityCache.getInstance().getCommunityName());
        // Moving focus to the community label happens here and again in onVisibleToUser.
        tv_community.requestFocus();
    }

    @Override
    public void setupData() {

    }

    @Override
    public void initEvents() {

    }

    /**
     * Collects one image URL per ad in list order, sizes the banner and attaches click routing.
     * The click position therefore indexes adList directly.
     */
    private void setupBanner() {
        List<String> adUrls = new ArrayList<>();
        if (adList != null) {
            for (int i = 0; i < adList.size(); i++) {
                adUrls.add(adList.get(i).getImage());
            }
        }

        //主界面Banner高度
        int autoviewMasterHeight = (int) (DensityUtil.getScreenWidth(AppContext.context) * 6.0F / 16.0F);
        autoviewMaster.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, autoviewMasterHeight));
        ad_bg_pic.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, autoviewMasterHeight));
        // INVISIBLE rather than GONE keeps the banner's computed height in the layout, so the page
        // does not shift when there are no ads.
        if (adUrls.size() == 0) {
            autoviewMaster.setVisibility(View.INVISIBLE);
        } else {
            autoviewMaster.setVisibility(View.VISIBLE);
            autoviewMaster.setPages(new CBViewHolderCreator() {

                @Override
                public Object createHolder() {
                    return new NetworkImageHolderView();
                }
            }, adUrls)
                    .startTurning(5000)// 自动滚动时间间隔
                    .setPointViewVisible(true)// 设置指示器的可见性
                    .setPageIndicator(new int[]{R.drawable.transparent_point, R.drawable.green_point})// 设置指示器的指示点（未选中和选中）
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    //设置指示器的方向
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The ad type string selects the target. Type 1 opens its content as a
                            // URL, but only when the content is non-empty. Type 2 opens its
                            // content as HTML. Type 3 opens a goods detail. Type 4 switches the
                            // home tab with shop type 1. Type 5 branches on thematicType. Any
                            // other type does nothing.
                            String type = adList.get(position).getType();
                            if ("1".equals(type)) {// 自定义url
                                if (StringUtils.isNotEmpty(adList.get(position).getContent())) {
                                    Intent intent = new Intent(AppContext.context, WebActivity.class);
                                    intent.putExtra("url", adList.get(position).getContent());
                                    intent.putExtra("title", adList.get(position).getName());
                                    context.startActivity(intent);
                                }
                            } else if ("2".equals(type)) {// 显示html内容
                                Intent intent = new Intent(AppContext.context, WebActivity.class);
                                intent.putExtra("htmlData", adList.get(position).getContent());
                                intent.putExtra("title", adList.get(position).getName());
                                context.startActivity(intent);
                            } else if ("3".equals(type)) {// 商品详情
                                GoodDetailNewAcitvity.launch(context, adList.get(position).getContent());
                            } else if ("4".equals(type)) {
                                // The ad content is passed as the shop type argument together with
                                // the fixed tab value 1.
                                HomeActivity.startHomeTabWithShopType(context, 1, adList.get(position).getContent());
                            } else if ("5".equals(type)) {//自定义 专题
                                // Thematic type 2 opens a coupon page and 1 opens subject goods;
                                // any other value does nothing.
                                if (adList.get(position).getThematicType().equals("2")) {//跳转小区优惠劵
                                    MyCouponSpecialActivity.start(context, adList.get(position).getContent());
                                } else if (adList.get(position).getThematicType().equals("1")) {//跳转专题商品
                                    SpecialSubjectGoodsActivity.start(context, adList.get(position).getContent(), adList.get(position).getName());
                                }
                            }
                        }
                    });
            // With a single ad the indicator dots are hidden, since one dot would carry no
            // information.
            if (adUrls.size() == 1) {
                autoviewMaster.setPointViewVisible(false);
            } else {
                autoviewMaster.setPointViewVisible(true);
            }

        }
    }

    /**
     * Requests the menu modules and splits them into grid pages inside a ViewPager. The layout is
     * hidden when the list is null or empty. A failure leaves the module views as they were.
     */
    private void loadHomeMenus() {
        // Clears the list before the request; the success handler then replaces the reference with
        // the response list.
        moduleList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        params.put("clickChannel", "1");
        ApiClient.request(ApiEndpoints.getWebHomePageMenus, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return HomeMenuListEntity.class;
            }
        }, true, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                menuListEntity = (HomeMenuListEntity) responseData.getTarget();
                if (menuListEntity != null) {
                    // When the response entity itself is null, the module layout keeps its
                    // previous visibility and pages.
                    moduleList = menuListEntity.getList();
                    if (moduleList != null && moduleList.size() > 0) {
                        layout_module.setVisibility(View.VISIBLE);

                        // Rounds up so a partial page still gets a page: 10 modules with pageSize
                        // 8 gives ceil(1.25) = 2 pages, and 16 modules gives exactly 2.
                        pageCount = (int) Math.ceil((moduleList.size() * 1.0) / pageSize);
                        pageViews = new ArrayList<>();
                        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.home_module_girdview, null);
                            // Every page's adapter receives the full module list along with its
                            // own page index and the page size.
                            gridView.setAdapter(new HomeModuleGridAdapter(context, moduleList, pageIndex, pageSize));
                            pageViews.add(gridView);
                        }

                        vp_module.setAdapter(new ModulePagerAdapter(pageViews));
                        // Dots are rebuilt after the adapter is set, so their count matches the
                        // new pageCount.
                        setupPageDots();
                    } else {
                        layout_module.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {

            }
        });

    }

    /**
     * Rebuilds one dot per page, marks the first green and resets currentPage to 0. It is only
     * reached with pageCount of at least 1, so the first child always exists.
     */
    private void setupPageDots() {
        ll_dot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ll_dot.addView(LayoutInflater.from(getActivity()).inflate(R.layout.home_module_dot, null));
        }
        ll_dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.color.module_green);
        currentPage = 0;

        // Old listeners are removed first; otherwise each reload would add another listener
        // holding its own view of the dots.
        vp_module.clearOnPageChangeListeners();
        vp_module.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the previously selected dot back to transparent before lighting the new
                // one. This relies on currentPage still indexing a dot of the current set, which
                // the reset above ensures.
                ll_dot.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.color.module_transparent);
                ll_dot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.color.module_green);
                currentPage = position;
            }
        });
    }

    /**
     * 显示商城内容
     */
    private void loadShopContent() {
        // A new content fragment is created on each load and receives the lists taken from the
        // latest response.
        shopContentFragment = (HomeShopContentFragment) FragmentFactory.getInstance().createHomeShopContent(getActivity());
        shopContentFragment.setData(hasStore, categoryList, activityList, selectionList);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace removes any previous shop content fragment from the container.
        fragmentTransaction.replace(R.id.container_shop, shopContentFragment);
        // The transaction is committed only while the activity is alive. commitAllowingStateLoss
        // lets a response that arrives after state saving still commit, at the cost of possibly
        // losing it on restore.
        if (getActivity() != null && !getActivity().isFinishing())
            fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 显示Banner、公告与物业服务入口
     */
    private void bindHomeEntity() {
        // Draws the banner, then the announcement, then the four service icons from the current
        // homeEntity. It expects homeEntity to be non-null.
        setupBanner();
        if (homeEntity.getAnnouncement() != null && !TextUtils.isEmpty(homeEntity.getAnnouncement().getTitle())) {
            tvInform.setText(homeEntity.getAnnouncement().getTitle());
            rl_announcement.setVisibility(View.VISIBLE);
        } else {
            rl_announcement.setVisibility(View.GONE);
        }
        // A null or empty list leaves the icons and tags from the previous load unchanged.
        List<HomeEntity.FunctionDots> functionDotsList = homeEntity.getStorePropertyFunctionDtos();
        if (functionDotsList != null && functionDotsList.size() > 0) {
            // Types 1 to 4 map to door, repair, complaint and payment. If one type appears more
            // than once, the last entry wins the tag and icon, and unknown types are ignored.
            for (HomeEntity.FunctionDots functionDots : functionDotsList) {
                String type = functionDots.getType();
                if ("1".equals(type)) {//开门
                    llOpendoor.setTag(functionDots);
                    // IsShow chooses between two icon variants and is read again on click to
                    // decide whether to block the action.
                    if (functionDots.IsShow()) {
                        pic_door.setImageResource(R.mipmap.icon_propertyservicesre_openthedoor);
                    } else {
                        pic_door.setImageResource(R.mipmap.icon_property_openthedoor);
                    }
                } else if ("2".equals(type)) {//报事报修
                    llRepairs.setTag(functionDots);
                    if (functionDots.IsShow()) {
                        pic_repairs.setImageResource(R.mipmap.icon_propertyservicesre_repair);
                    } else {
                        pic_repairs.setImageResource(R.mipmap.icon_property_repair);
                    }
                } else if ("3".equals(type)) {//投诉
                    llComplaint.setTag(functionDots);
                    if (functionDots.IsShow()) {
                        pic_complaint.setImageResource(R.mipmap.icon_propertyservicesre_complain);
                    } else {
                        pic_complaint.setImageResource(R.mipmap.icon_property_complain);
                    }
                } else if ("4".equals(type)) {//缴费
                    llPay.setTag(functionDots);
                    if (functionDots.IsShow()) {
                        pic_pay.setImageResource(R.mipmap.icon_propertyservicesre_payment);
                    } else {
                        pic_pay.setImageResource(R.mipmap.icon_property_payment);
                    }
                }
            }
        }
    }

    /**
     * One handler serves the announcement links, scan and the four service rows. Each service row
     * checks its FunctionDots tag, then login, then house verification.
     */
    @OnClick({R.id.tv_inform, R.id.tv_informmore, R.id.btn_scan, R.id.ll_opendoor, R.id.ll_repairs, R.id.ll_complaint, R.id.ll_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_inform://公告详情
                // Without a loaded response or a detail URL, a toast is shown instead of opening
                // the web page.
                if (homeEntity == null || homeEntity.getAnnouncementDetailUrl() == null) {
                    showToast("无公告链接！");
                    return;
                }

                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", homeEntity.getAnnouncementDetailUrl());
                intent.putExtra("title", "公告详情");
                intent.putExtra("from", "公告详情");
                context.startActivity(intent);
                break;
            case R.id.tv_informmore://更多公告

                if (homeEntity == null || homeEntity.getAnnouncementListUrl() == null) {
                    showToast("无公告链接！");
                    return;
                }

                Intent intent1 = new Intent(context, WebActivity.class);
                // The announcement list page is opened with showAd set; the single-announcement
                // page does not set it.
                intent1.putExtra("showAd", true);
                intent1.putExtra("url", homeEntity.getAnnouncementListUrl());
                intent1.putExtra("title", "小区公告");
                intent1.putExtra("from", "小区公告");
                context.startActivity(intent1);
                break;
            case R.id.btn_scan://扫一扫
                // Scanning first asks for camera and storage permissions.
                checkPermissionsAndScan();
                break;
            case R.id.ll_opendoor://开门
                // For communities that AppConfig marks as special, door opening only needs login;
                // the IsShow check and house verification are skipped.
                if (AppConfig.isSpecialCommunity(CartManager.getInstance().getCommunityId())) {
                    AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            OpenDoorActivity.start(getActivity());
                        }
                    });
                } else {
                    // A null tag means no type 1 entry has arrived yet; the check then lets the
                    // tap through to the login step.
                    final HomeEntity.FunctionDots functionDots = (HomeEntity.FunctionDots) view.getTag();
                    if (functionDots != null && !functionDots.IsShow()) {
                        showToast(functionDots.getTipContent());
                        return;
                    }

                    AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            // The door screen opens only if checkHouseVerified returns true, after
                            // login has completed.
                            if (UserManager.getInstance().checkHouseVerified(getActivity()))
                                OpenDoorActivity.start(getActivity());

                        }
                    });
                }

                break;
            case R.id.ll_repairs://报事报修
            {
                // The repair, complaint and payment rows follow the same steps as the normal door
                // case: a hidden entry shows its tip content, otherwise login and house
                // verification must both pass.
                final HomeEntity.FunctionDots functionDots = (HomeEntity.FunctionDots) view.getTag();
                if (functionDots != null && !functionDots.IsShow()) {
                    showToast(functionDots.getTipContent());
                    return;
                }
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseVerified(getActivity()))
                            RepairApplyActivity.start(context);

                    }
                });
            }
            break;
            case R.id.ll_complaint://投诉
            {
                final HomeEntity.FunctionDots functionDots = (HomeEntity.FunctionDots) view.getTag();
                if (functionDots != null && !functionDots.IsShow()) {
                    showToast(functionDots.getTipContent());
                    return;
                }
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseVerified(getActivity()))
                            ComplaintActivity.start(getActivity());

                    }
                });

            }
            break;
            case R.id.ll_pay://生活缴费
            {
                final HomeEntity.FunctionDots functionDots = (HomeEntity.FunctionDots) view.getTag();
                if (functionDots != null && !functionDots.IsShow()) {
                    showToast(functionDots.getTipContent());
                    return;
                }
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseVerified(getActivity()))
                            PayLivingCostMainAvtivity.start(context);

                    }
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Data and state change events both hand off to the base class refresh.
     */
    public void onEvent(DataChangedEvent event) {
        onRefresh();
    }

    public void onEvent(StateChangedEvent event) {
        onRefresh();
    }

    /**
     * These scroll callbacks are empty; they are only here to satisfy
     * ObservableScrollViewCallbacks.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Each time the page becomes visible, the community label is made focusable and takes focus.
     */
    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        if (tv_community != null) {
            tv_community.setFocusable(true);
            tv_community.setFocusableInTouchMode(true);
            tv_community.requestFocus();
        }
    }

    /**
     * After a community switch, every request is repeated with the new community id from
     * CartManager. ShopTypeEvent(2) and CartEmptyEvent tell other listeners to reset.
     */
    public void onEvent(CommunityChangedEvent event) {
        // The label updates straight from the event instead of from CommunityCache.
        tv_community.setText(event.community.getName());


        // 重新加载
        loadHomePage();
        loadHomeMenus();
        // Shop type 2 is posted so that other subscribers reset their shop state after the switch.
        postEvent(new ShopTypeEvent(2));
        postEvent(new CartEmptyEvent());
    }

    /**
     * Requests camera and both storage permissions in a single call; only onGranted goes on to
     * scanning.
     */
    private void checkPermissionsAndScan() {
        Acp.getInstance(AppContext.context).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {

                        // The scan is not started here. An OpenScanEvent is posted for whichever
                        // subscriber handles scanning.
                        EventBus.getInstance().post(new OpenScanEvent());

                    }

                    // When any permission is denied, a long toast asks the user to enable
                    // permissions and try again.
                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(AppContext.context, "请开启权限后重试！", Toast.LENGTH_LONG).show();
                    }
                });
    }

}
