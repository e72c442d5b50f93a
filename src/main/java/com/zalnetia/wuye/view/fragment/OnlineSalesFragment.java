/*
 * Builds a home screen of marketing content and a paged list of recommended properties for the
 * selected city, driven by an OnlineSalesPresenter. The city is read from ShopMallsManager in
 * initData. initView sends the marketing-list and recommendation requests only if that city is
 * non-null, and it always requests the task-center switch. Replies arrive through the get...Suc
 * and get...Error callbacks. These fill the shared lists mBanners, mHomeMudllarBeans,
 * mActivesBeans and estateListBeansData, then show or hide each section. Pull-to-refresh resets
 * paging and reloads everything, push-to-load-more fetches the next page of twenty, and
 * integer-coded event-bus events switch city, reload, fill the carousel or menu pager, or scroll
 * to the activity panels.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CagegoryViewPagerAdapter;
import com.zalnetia.wuye.adapter.RecommendPropertyAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.HomeActivesBean;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.MarketingListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.RespHeadNews;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.view.activty.HomeTypeGoodsActivity;
import com.zalnetia.wuye.view.activty.QueryActivity;
import com.zalnetia.wuye.view.activty.RecommendPropertyActivity;
import com.zalnetia.wuye.view.activty.TaskCenterActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.contract.OnlineSalesFragmentContact;
import com.zalnetia.wuye.view.presenter.OnlineSalesPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.StickyScrollView;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.horizontalview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as both refresh-layout listeners; onEventBusCome below handles
 * the integer-coded events this fragment receives.
 */
@BindEventBus
public class OnlineSalesFragment extends BaseFragment<OnlineSalesFragmentContact.OnlineSalesPresenter> implements OnlineSalesFragmentContact.OnlineSalesView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.scroll_data)
    StickyScrollView mScrollData;
    @BindView(R.id.img_adversit)
    ImageView mImgAdversit;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.main_home_entrance_vp)
    ViewPager mPagerMudllar;
    @BindView(R.id.view_inditor)
    IndicatorView mViewInditor; //菜单导航
    @BindView(R.id.line_actives)
    LinearLayout mLineActives;
    @BindView(R.id.fram_actives)
    FrameLayout mFramActives;
    @BindView(R.id.fram_actives2)
    FrameLayout mFramActives2;
    @BindView(R.id.fram_actives3)
    FrameLayout mFramActives3;
    @BindView(R.id.line_group)
    LinearLayout mLineGroup;
    @BindView(R.id.xlist_group)
    RecyclerView mXlistGroup;
    @BindView(R.id.txt_recruit_info)
    TextView mTxtRecruitInfo;
    @BindView(R.id.line_news)
    LinearLayout mLineNews;
    @BindView(R.id.image_task_center)
    ImageView image_task_center;

    /**
     * Activity entries from the last marketing reply; refreshActivies fills up to three panels
     * from its first three items.
     */
    private List<HomeActivesBean> mActivesBeans;
    /**
     * Banners from the last marketing reply; their count picks the static image, the carousel or
     * neither, and item 0 is what the static image opens.
     */
    private List<AdvertisementBean> mBanners;
    /**
     * Headline items; the news bar shows only the first title and is hidden while the list is
     * empty.
     */
    private List<RespHeadNews.HeadNewsInfo> mHeadNewsData;
    /**
     * Menu entries; more than five shows the page indicator and selects the full-height pager in
     * refreshMuddlar.
     */
    private List<HomeMenuInfo> mHomeMudllarBeans;
    private MarketingListBean.ListBeanX mRespHomeData;
    private ReqHomepListBase mReqHomeGroup;

    /**
     * Recommended properties accumulated across pages; only entries whose estate status is not 0
     * are kept, and clearData empties it before a reload.
     */
    private List<EstateListBean> estateListBeansData;
    /**
     * Null until ShopMallsManager or a city event supplies it; while null, refresh, query and
     * "more" taps do nothing.
     */
    private MeiTuanBean selectCity;//选择城市

    /**
     * Task-center switch from getTaskCenterSuc; only "0" shows the icon and lets a tap open the
     * task center.
     */
    private String mOnOff;
    private boolean isFirstLoad = false;
    /**
     * True while the retry with an empty region is pending, so an empty result triggers that retry
     * at most once in a row.
     */
    private boolean isRecommendFallback = false;
    /**
     * Kept so refreshMuddlar can remove the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener mMudllarPageListener;

    private RecommendPropertyAdapter recommendPropertyAdapter;//楼盘推荐适配器

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_online_sales;
    }

    @Override
    protected OnlineSalesFragmentContact.OnlineSalesPresenter initPresenter() {
        return new OnlineSalesPresenter();
    }

    /**
     * Shows loading and starts the first requests, then wires the refresh listeners, the list
     * adapter and the load-more footer.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        showLoading();
        if (selectCity != null){
            mPresenter.getMarketingListReq(selectCity.getRegionCode());
            // The region code "10000000" is sent as an empty region argument; any other code is
            // passed as the region filter.
            if (selectCity.getRegionCode().equals("10000000")){
                mPresenter.getRecommendPropertyReq(1,20,"","");
            }else{
                mPresenter.getRecommendPropertyReq(1,20,"",selectCity.getRegionCode());
            }
        }
        // 获取任务中心显示开关状态
        mPresenter.getTaskCenterReq();
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        mXlistGroup.setNestedScrollingEnabled(false);

        initRefresh();

        initGroups();

        mScrollData.scrollTo(0,0);
        mRefreshContent.setFooterView(createFooderView(R.layout.loading_footer));

        // The single image stands for the first banner. getMarketingListSuc only shows it when
        // there is exactly one banner.
        mImgAdversit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdJumpUtil.setAdJump(getActivity(), mBanners.get(0), mRefreshContent);
            }
        });
    }

    /**
     * Creates every list the callbacks fill, so later clear and addAll calls never meet null, and
     * reads the stored city, which may still be null.
     */
    @Override
    protected void initData() {
        mHeadNewsData = new ArrayList<>();
        mRespHomeData = new MarketingListBean.ListBeanX();
        mReqHomeGroup = new ReqHomepListBase();
        mBanners = new ArrayList<>();
        mActivesBeans = new ArrayList<>();
        mHomeMudllarBeans = new ArrayList<>();
        estateListBeansData = new ArrayList<>();
        selectCity = ShopMallsManager.getManager().getMeiTuanBeanInfo();
    }

    /**
     * Routes pull gestures to onRefresh and push gestures to onLoadMore.
     */
    private void initRefresh() {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
    }

    /**
     * The adapter starts empty; getRecommendPropertySuc later hands it the whole accumulated list
     * through setData. Auto-measure lets the vertical list size itself to all its items inside the
     * scroll view.
     */
    private void initGroups() {
        recommendPropertyAdapter = new RecommendPropertyAdapter(getActivity(),R.layout.item_recommend_property,new ArrayList<>(),0);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mXlistGroup.setLayoutManager(manager);
        mXlistGroup.setAdapter(recommendPropertyAdapter);
    }

    /**
     * Opens QueryActivity with "from" set to 5 and the current city code.
     */
    @OnClick(R.id.txt_query)
    public void queryOnClick(View view){
        if (selectCity == null) return;
        Intent intent = new Intent(getActivity(), QueryActivity.class);
        intent.putExtra("from",5);
        intent.putExtra("cityCode",selectCity.getRegionCode());
        startActivity(intent);
    }

    /**
     * Opens RecommendPropertyActivity for the current city code.
     */
    @OnClick(R.id.txt_group_more)
    public void groupMore(View view){
        if (selectCity == null) return;
        Intent intent = new Intent(getActivity(), RecommendPropertyActivity.class);
        intent.putExtra("cityCode",selectCity.getRegionCode());
        startActivity(intent);
    }

    /**
     * With switch "0" it makes the icon visible, attaches a direct listener and opens the task
     * center. Any other value, including null before getTaskCenterSuc has run, hides the icon.
     */
    @OnClick(R.id.image_task_center)
    public void taskCenterOnClick(View view) {
        if ("0".equals(mOnOff)) {
            image_task_center.setVisibility(View.VISIBLE);
            image_task_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, TaskCenterActivity.class));
                }
            });
            startActivity(new Intent(mContext, TaskCenterActivity.class));
        } else {
            image_task_center.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the three activity slots in order. Each present item gets a new HomeMultiThemeFragment
     * with the item under the key "activies", replacing whatever the slot held, and slots past the
     * list size are hidden. For example, two items show slots one and two and hide slot three.
     * With an empty list nothing changes, and getMarketingListSuc hides the whole section in that
     * case.
     */
    private void refreshActivies() {
        if (mActivesBeans.size() >= 1) {
            mFramActives.setVisibility(View.VISIBLE);
            HomeMultiThemeFragment fragment = new HomeMultiThemeFragment();
            Bundle activiesBundle1 = new Bundle();
            activiesBundle1.putSerializable("activies", mActivesBeans.get(0));
            fragment.setArguments(activiesBundle1);
            FragmentTransaction fragRransaction= getChildFragmentManager().beginTransaction();
            fragRransaction.replace(R.id.fram_actives,fragment);
            // commit() throws if called after the host has saved its state, so all three slots
            // use commitAllowingStateLoss(), which does not.
            fragRransaction.commitAllowingStateLoss();


            if (mActivesBeans.size() >= 2) {
                mFramActives2.setVisibility(View.VISIBLE);
                HomeMultiThemeFragment fragment2 = new HomeMultiThemeFragment();
                Bundle activiesBundle2 = new Bundle();
                activiesBundle2.putSerializable("activies", mActivesBeans.get(1));
                fragment2.setArguments(activiesBundle2);
                FragmentTransaction frag2Rransaction= getChildFragmentManager().beginTransaction();
                frag2Rransaction.replace(R.id.fram_actives2,fragment2);
                frag2Rransaction.commitAllowingStateLoss();

                if (mActivesBeans.size() >= 3) {
                    mFramActives3.setVisibility(View.VISIBLE);
                    HomeMultiThemeFragment fragment3 = new HomeMultiThemeFragment();
                    Bundle activiesBundle3 = new Bundle();
                    activiesBundle3.putSerializable("activies", mActivesBeans.get(2));
                    fragment3.setArguments(activiesBundle3);
                    FragmentTransaction frag3Rransaction= getChildFragmentManager().beginTransaction();
                    frag3Rransaction.replace(R.id.fram_actives3,fragment3);
                    frag3Rransaction.commitAllowingStateLoss();
                } else {
                    mFramActives3.setVisibility(View.GONE);
                }
            } else {
                mFramActives2.setVisibility(View.GONE);
                mFramActives3.setVisibility(View.GONE);
            }



        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 341:
                // 城市切换
                selectCity = (MeiTuanBean) event.getData();
                // A new city resets paging to page 1, clears all shown data and requests both
                // lists again; a null city leaves everything as it was.
                if (selectCity != null) {
                    currentPage = 1;
                    isHasMoreDatas = true;
                    clearData();
                    mPresenter.getMarketingListReq(selectCity.getRegionCode());
                    if (selectCity.getRegionCode().equals("10000000")){
                        mPresenter.getRecommendPropertyReq(1,20,"","");
                    }else{
                        mPresenter.getRecommendPropertyReq(1,20,"",selectCity.getRegionCode());
                    }
                }

                break;
            case 359:
                // The data is the list of carousel beans, shown with points and rounded corners at
                // ratio 2.9; mBanners goes in through setCommondDatas, and a null or empty list
                // leaves the carousel unchanged.
                List<AdvertisementBean> moreBeans = (List<AdvertisementBean>) event.getData();
                if (moreBeans != null && moreBeans.size() > 0) {
                    mBannerAdversit.setBannerBeanList(moreBeans)
                            .setBannerPointsVisible(true)
                            .setIsFillet(true)
                            .setCommondDatas(mBanners)
                            .setRadio(2.9f)
                            .show();
                }
                break;
            case 353:
                // The data is the list of menu page views to place in the pager.
                List<View> childs = (List<View>) event.getData();
                refreshMuddlar(childs);
                break;
            // Scrolls so the first activity panel sits 200 px below the top. For example, a panel
            // at y=900 with the view scrolled by 100 gives scrollTo(0, 800).
            case 54:
                if (mFramActives.getVisibility() == View.VISIBLE) {
                    int[] location = new int[2];
                    mFramActives.getLocationOnScreen(location);
                    mScrollData.scrollTo(0, mScrollData.getScrollY() + location[1] - 200);
                }
                break;
            case 342:
                // Re-reads the stored city and reloads only the marketing content; the
                // recommendation list and paging stay as they are.
                selectCity = ShopMallsManager.getManager().getMeiTuanBeanInfo();
                mPresenter.getMarketingListReq(selectCity.getRegionCode());
                break;
            case 24:
                // Shows loading, drops the marketing data through clearAllData and reloads it for
                // the current city, keeping the recommendation list.
                showLoading();
                clearAllData();
                mPresenter.getMarketingListReq(selectCity.getRegionCode());
                break;

            default:
                break;
        }
    }

    @Override
    public void getMarketingListSuc(MarketingListBean bean) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mRespHomeData = bean.getList();
        mBanners.clear();
        mHomeMudllarBeans.clear();
        mActivesBeans.clear();
        mBanners.addAll(mRespHomeData.getAdvList());
        mHomeMudllarBeans.addAll(mRespHomeData.getMenuDesignList().getList());
        mActivesBeans.addAll(mRespHomeData.getActivityList());

        mViewInditor.setVisibility(mHomeMudllarBeans != null && mHomeMudllarBeans.size() > 5 ? View.VISIBLE : View.GONE);
        mPagerMudllar.setVisibility(mHomeMudllarBeans != null && mHomeMudllarBeans.size() != 0 ? View.VISIBLE : View.GONE);
        if (mActivesBeans == null || mActivesBeans.size() == 0) {
            mLineActives.setVisibility(View.GONE);
        } else {
            mLineActives.setVisibility(View.VISIBLE);
            refreshActivies();
        }
        if (mHeadNewsData == null || mHeadNewsData.size() <= 0) {
            mLineNews.setVisibility(View.GONE);
        } else {
            mLineNews.setVisibility(View.VISIBLE);
            mTxtRecruitInfo.setText(mHeadNewsData.get(0).getTitle());
        }

        // With no banner neither shows. With one, a rounded static image is shown instead of the
        // carousel.
        if (mBanners == null || mBanners.isEmpty()) {
            mImgAdversit.setVisibility(View.GONE);
            mBannerAdversit.setVisibility(View.GONE);
        } else if (mBanners.size() == 1) {
            mImgAdversit.setVisibility(View.VISIBLE);
            mBannerAdversit.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mBanners.get(0).getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.color.contentColor_99)
                            .skipMemoryCache(true)
                            .transform(new GlideRoundTransform(mContext, 5)))
                    .into(mImgAdversit);
        } else {
            mImgAdversit.setVisibility(View.GONE);
            mBannerAdversit.setVisibility(View.VISIBLE);
            // 359 is the same code onEventBusCome uses to fill the carousel.
            EntityTransUtils.transHomeBanner(mBanners, 359);
        }
        mPresenter.getMudllarPager(getActivity(), mPagerMudllar, mHomeMudllarBeans);
    }

    @Override
    public void getMarketingListError(String msg) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void getRecommendPropertySuc(List<EstateListBean> list) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage ++;

        for (EstateListBean estateListBean:list){
            if (estateListBean.getEstateStatus() != 0){
                estateListBeansData.add(estateListBean);
            }
        }

        // Compares the size of this page as returned. For example, 17 returned ends paging.
        if (list.size() < 20){
            isHasMoreDatas = false;
        }
        // If nothing was kept, the request is repeated once with an empty region.
        if ((estateListBeansData == null || estateListBeansData.size() == 0) && !isRecommendFallback){
            isRecommendFallback = true;
            mPresenter.getRecommendPropertyReq(1,20,"","");
        }else{
            // A non-empty result, or the retry's own reply, clears the flag, so a later empty
            // reload may retry once again.
            isRecommendFallback = false;
        }

        recommendPropertyAdapter.setData(estateListBeansData);
    }

    @Override
    public void getRecommendPropertyError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh() {
        if (selectCity == null) {
            mRefreshContent.setRefreshing(false);
            return;
        }
        currentPage = 1;
        isHasMoreDatas = true;
        clearData();
        mPresenter.getMarketingListReq(selectCity.getRegionCode());
        if (selectCity.getRegionCode().equals("10000000")){
            mPresenter.getRecommendPropertyReq(1,20,"","");
        }else{
            mPresenter.getRecommendPropertyReq(1,20,"",selectCity.getRegionCode());
        }
    }

    /**
     * The distance and enable callbacks of both refresh listeners do nothing here.
     */
    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        if (isHasMoreDatas && selectCity != null){
            if (selectCity.getRegionCode().equals("10000000")){
                mPresenter.getRecommendPropertyReq(currentPage,20,"","");
            }else{
                mPresenter.getRecommendPropertyReq(currentPage,20,"",selectCity.getRegionCode());
            }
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
    public void onRetry() {

    }

    /**
     * Empties every list, including the recommendations, and removes the views in the three
     * activity slots so a reload starts blank; callers reset currentPage and isHasMoreDatas
     * themselves.
     */
    private void clearData(){
        estateListBeansData.clear();

        mHeadNewsData.clear();
        mBanners.clear();
        mHomeMudllarBeans.clear();
        mActivesBeans.clear();
        mFramActives.removeAllViews();
        mFramActives2.removeAllViews();
        mFramActives3.removeAllViews();

    }

    /**
     * Unlike clearData, this keeps estateListBeansData and currentPage. It drops mRespHomeData
     * and gives mBanners and mReqHomeGroup new instances.
     */
    private void clearAllData() {
        mHeadNewsData.clear();
        mFramActives.removeAllViews();
        mFramActives2.removeAllViews();
        mFramActives3.removeAllViews();
        mRespHomeData = null;
        mHomeMudllarBeans.clear();
        mBanners.clear();
        mBanners = new ArrayList<>();
        mActivesBeans.clear();
        mReqHomeGroup = new ReqHomepListBase();
    }

    /**
     * Sets the pager height to half the screen width, or a quarter of it with five or fewer menu
     * entries. It then gives the pager a new adapter over the page views and resets the indicator
     * to the page count and current page. For example, on a 1080 px wide screen the height is 540
     * px, or 270 px with five entries.
     */
    private void refreshMuddlar(List<View> childs) {
        int phoneWidth = (int) ((ScreenUtils.getScreenWidth()) / 2f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, phoneWidth);
        LinearLayout.LayoutParams paramsHalf = new LinearLayout.LayoutParams(params.width, params.height / 2);
        params = mHomeMudllarBeans.size() <= 5 ? paramsHalf : params;
        mPagerMudllar.setLayoutParams(params);
        CagegoryViewPagerAdapter mCagegoryVpAdapter = new CagegoryViewPagerAdapter(childs);
        mPagerMudllar.setAdapter(mCagegoryVpAdapter);

        mViewInditor.setIndicatorCount(mPagerMudllar.getAdapter().getCount());
        mViewInditor.setCurrentIndicator(mPagerMudllar.getCurrentItem());
        // The previous page listener is replaced on every call, and it keeps the indicator in
        // step with the current page.
        if (mMudllarPageListener != null) {
            mPagerMudllar.removeOnPageChangeListener(mMudllarPageListener);
        }
        mMudllarPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewInditor.setCurrentIndicator(position);
            }
        };
        mPagerMudllar.addOnPageChangeListener(mMudllarPageListener);

    }

    /**
     * Opens HomeTypeGoodsActivity with the given id under the key "typeId".
     */
    private void goToTypeGoods(int typeId) {
        Intent intent = new Intent(getActivity(), HomeTypeGoodsActivity.class);
        intent.putExtra("typeId", typeId);
        startActivity(intent);
    }

    /**
     * Stores the switch read by taskCenterOnClick and shows the icon only for "0".
     */
    @Override
    public void getTaskCenterSuc(GetTaskListBean bean) {
        mOnOff = bean.getOnOff();
        image_task_center.setVisibility("0".equals(mOnOff) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getTaskCenterError(String msg) {

    }
}
