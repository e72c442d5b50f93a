/*
 * Drives a screen that shows advertising banners, a paged grid of menu entries and a two-tab list
 * below them, plus the signed-in user's income for today. initView fires the presenter requests,
 * and results come back through the view callbacks: getMarkingSuccess and getAdversListSuc replace
 * the shared list adapter's data, getNationalMarketingAdvSuccess fills the banner and menu lists,
 * and getUserGoldIncomeSuccess sets the income text. The banner carousel and the menu pager are
 * finished through event-bus codes 358 and 354, handled in onEventBusCome. Pull-to-refresh reloads
 * only banners and menu, while the list follows the selected tab. Actions that need an account
 * send the user to LoginActivity when no user info is present.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CagegoryViewPagerAdapter;
import com.zalnetia.wuye.adapter.NationalMarketingListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.TTAdManagerHolder;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.MarkingBean;
import com.zalnetia.wuye.model.bean.NationalMarketingAdvBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.model.response.RespMarkList;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.view.contract.NationalMarketingFragmentContact;
import com.zalnetia.wuye.view.presenter.NationalMarketingPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.StickyScrollView;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The refresh layout's pull and push listeners are this activity itself, registered in initView.
 */
@BindEventBus
public class NationalMarketingActivity extends BaseActivity<NationalMarketingFragmentContact.NationalMarketingPresenter> implements NationalMarketingFragmentContact.NationalMarketingView,
        TabLayout.OnTabSelectedListener, SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener {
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
    @BindView(R.id.line_type_goods)
    LinearLayout mLineTypeGoods;
    @BindView(R.id.tab_marks)
    TabLayout mTabMarks;
    @BindView(R.id.xlist_gome_goods)
    RecyclerView recyclerAdvers;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_last_profit)
    TextView mTxtLastProfit;
    @BindView(R.id.line_last_profit)
    LinearLayout mLineLastProfit;

    /**
     * Banners from the last ad/menu response, replaced on each success; its first item is the
     * target of the single-image click.
     */
    private List<AdvertisementBean> mBanners;
    /**
     * Menu entries, appended on each success and cleared by onRefresh so a refresh does not stack
     * duplicates; its size decides the pager height in refreshMuddlar.
     */
    private List<HomeMenuInfo> mHomeMudllarBeans;
    /**
     * Last tab-0 result; the certification button does nothing while it is null.
     */
    private RespMarkList.MarkList mRespMark;
    /**
     * Last list item built for a feed ad or a marketing entry; only written in this class.
     */
    private RespMarkAdversList mRespMarkAdversList;
    /**
     * Labels for tab 0 and tab 1 in that order; tab 0 loads getMarkingData and tab 1
     * getAdversListReq.
     */
    private String[] titles = {"推介楼盘", "营销赚钱"};
    /**
     * Created in initView and used by loadListAd, so the advert tab's list must not arrive before
     * initView has run.
     */
    private TTAdNative mTTAdNative;
    /**
     * Shared by both tabs; each tab result replaces its whole data set.
     */
    private NationalMarketingListAdapter nationalMarketingListAdapter;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_national_marketing;
    }

    @Override
    protected NationalMarketingFragmentContact.NationalMarketingPresenter initPresenter() {
        return new NationalMarketingPresenter();
    }

    @Override
    protected void initView() {
        showLoading();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        // Turns off the list's own nested scrolling so the outer StickyScrollView scrolls the page
        // as one.
        recyclerAdvers.setNestedScrollingEnabled(false);
        // Tab 0's data is requested here directly, since the tab listener that would request it is
        // only added later in initTabs.
        mPresenter.getMarkingData();
        mPresenter.getNationalMarketingAdv();
        // Income is fetched only for a signed-in user; otherwise the income text keeps its layout
        // value.
        if (isHasUserInfo()) {
            mPresenter.getUserGoldIncomeReq();
        }
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);

        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerAdvers.setLayoutManager(manager);
        // Starts with no data; the presenter callbacks fill it through setNewData.
        nationalMarketingListAdapter = new NationalMarketingListAdapter(null);
        recyclerAdvers.setAdapter(nationalMarketingListAdapter);
        initMyTitle();
        initTabs();


        mImgAdversit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no banner loaded yet, the tap is ignored rather than indexing an empty
                // list.
                if (mBanners == null || mBanners.isEmpty()) return;
                AdJumpUtil.setAdJump(NationalMarketingActivity.this, mBanners.get(0), mRefreshContent);
            }
        });

    }

    @Override
    protected void initData() {
        mBanners = new ArrayList<>();
        mHomeMudllarBeans = new ArrayList<>();
        // An incoming taskId is forwarded as event 261 on the event bus; without the extra nothing
        // is sent.
        String taskId = getIntent().getStringExtra("taskId");
        if (taskId != null) {
            MyEventBus.sendEvent(new Event<>(261, taskId));
        }
    }


    @OnClick(R.id.txt_visite)
    public void visiteOnClick(View v) {

        // Signed-in users open MyFriendsActivity; others are sent to log in.
        if (isHasUserInfo()) {
            Intent intent = new Intent(this, MyFriendsActivity.class);
            startActivity(intent);
        } else {

            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.line_last_profit)
    public void profitOnClick(View v) {
        if (isHasUserInfo()) {
            Intent moneyIntent = new Intent(this, MyScoreListAvtivity.class);
            // Both extras are passed as strings, not numbers.
            moneyIntent.putExtra("page", "1");
            moneyIntent.putExtra("num", "2");
            startActivity(moneyIntent);
        } else {

            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void initTabs() {
        mTabMarks.addTab(mTabMarks.newTab().setText(titles[0]));
        mTabMarks.addTab(mTabMarks.newTab().setText(titles[1]));
        // The listener below is added after this selection, so it fires no request at start-up;
        // only later tab switches reload the list.
        mTabMarks.getTabAt(0).select();
        mTabMarks.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each switch replaces the list: position 0 reloads marketing entries, any other
                // position the advert list.
                if (tab.getPosition() == 0) {
                    mPresenter.getMarkingData();
                } else {
                    mPresenter.getAdversListReq();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void initMyTitle() {
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setTitleText("全民营销");
        mNaviTitle.setRightText("认证");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a signed-in user the button opens certification only when the loaded tab-0
                // result says not yet certified, and shows a toast otherwise; with no result
                // loaded yet the tap is ignored.
                if (LoginHelper.isHasUserInfo()) {
                    if (mRespMark == null) return;
                    if (!mRespMark.isHasRenZheng()) {
                        Intent intent = new Intent(NationalMarketingActivity.this, CertifiedBrokerActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("您已经是经纪人");
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
    }

    private void loadListAd(final List<RespMarkAdversList> data) {
        // Asks for a single feed ad at 640x320 with deep-link support.
        AdSlot adSlot = new AdSlot.Builder().setCodeId("923884680")
                .setSupportDeepLink(true).setImageAcceptedSize(640, 320).setAdCount(1).build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Log.e("aaaa", "size" + (list == null ? 0 : list.size()));
                // The list that started this load is compared by reference with the adapter's
                // current data; if a tab switch has replaced it since, the ad is dropped so it is
                // not appended to the wrong list.
                if (nationalMarketingListAdapter.getData() != data) return;
                // Append the feed ad after the list, typed by its image mode
                switch (list == null || list.size() == 0 ? 0 : list.get(0).getImageMode()) {
                    // Image modes 2 to 5 map to item types 1 to 4; a null or empty result, or any
                    // other mode, adds nothing. For a 10-item list the ad is inserted at index 10,
                    // after the last entry.
                    case 2: {
                        mRespMarkAdversList = new RespMarkAdversList(1);
                        mRespMarkAdversList.setTtFeedAd(list.get(0));
                        nationalMarketingListAdapter.addData(data.size(), mRespMarkAdversList);
                        break;
                    }
                    case 3:
                        mRespMarkAdversList = new RespMarkAdversList(2);
                        mRespMarkAdversList.setTtFeedAd(list.get(0));
                        nationalMarketingListAdapter.addData(data.size(), mRespMarkAdversList);
                        break;
                    case 4: {
                        mRespMarkAdversList = new RespMarkAdversList(3);
                        mRespMarkAdversList.setTtFeedAd(list.get(0));
                        nationalMarketingListAdapter.addData(data.size(), mRespMarkAdversList);
                        break;
                    }
                    case 5: {
                        mRespMarkAdversList = new RespMarkAdversList(4);
                        mRespMarkAdversList.setTtFeedAd(list.get(0));
                        nationalMarketingListAdapter.addData(data.size(), mRespMarkAdversList);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Styles only tabs with a custom view holding R.id.txt_tab; plain text tabs, as built in
        // initTabs, return early.
        if (tab == null || tab.getCustomView() == null) return;
        TextView txtTabTitle = tab.getCustomView().findViewById(R.id.txt_tab);
        txtTabTitle.setTextColor(getResources().getColor(R.color.mainColor));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView txtTabTitle = tab.getCustomView().findViewById(R.id.txt_tab);
        txtTabTitle.setTextColor(getResources().getColor(R.color.titleColor_33));
        // Also strips any compound drawables from the title.
        txtTabTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getAdversListSuc(List<RespMarkAdversList> list) {
        // Data is replaced first so loadListAd captures the same list reference it later compares
        // against.
        nationalMarketingListAdapter.setNewData(list);
        loadListAd(list);
    }

    @Override
    public void getAdversListError(final String msg) {
        // Ends the loading state and shows the server message as a toast.
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getMarkingSuccess(RespMarkList.MarkList markList) {
        mRespMark = markList;
        // Each entry becomes a type-5 item; an empty list leaves the adapter empty, and replacing
        // the data also drops any advert appended for the other tab.
        mRespMarkAdversList = new RespMarkAdversList(5);
        List<RespMarkAdversList> list = new ArrayList<>();
        for (MarkingBean mMarkList : markList.getList()) {
            list.add(new RespMarkAdversList(5, mMarkList));
        }

        nationalMarketingListAdapter.setNewData(list);
        hideLoading();
    }

    @Override
    public void getMarkingError(final String msg) {
        // Only the loading state ends; the list keeps whatever it showed before.
        hideLoading();
    }

    @Override
    public void getNationalMarketingAdvSuccess(final NationalMarketingAdvBean response) {
        // Both spinners stop first, whether the request came from start-up or from onRefresh.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mBanners.clear();
        mBanners.addAll(response.getList().getAdvList());
        // Menu items are appended, not replaced; onRefresh clears them before reloading.
        mHomeMudllarBeans.addAll(response.getList().getMenuDesignList().getList());
        // Two or more banners use the carousel, which is filled when event 358 arrives, the same
        // code passed below; exactly one is drawn into the static image with rounded corners and
        // no memory cache; with none, both views keep their current visibility.
        if (mBanners != null && mBanners.size() > 1) {
            mImgAdversit.setVisibility(View.GONE);
            mBannerAdversit.setVisibility(View.VISIBLE);
            EntityTransUtils.transHomeBanner(mBanners, 358);
        } else if (!mBanners.isEmpty()) {
            mImgAdversit.setVisibility(View.VISIBLE);
            mBannerAdversit.setVisibility(View.GONE);
            Glide.with(mContext).load(mBanners.get(0).getImageUrl()).apply(new RequestOptions().placeholder(R.color.contentColor_99).
                    skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 5))).into(mImgAdversit);
        }
        // The menu pager is hidden when the response has no menu items; the presenter still
        // receives the list to build its pages.
        mPagerMudllar.setVisibility(mHomeMudllarBeans == null || mHomeMudllarBeans.size() == 0 ? View.GONE : View.VISIBLE);
        mPresenter.getMudllarPager(mContext, mPagerMudllar, mHomeMudllarBeans);
        hideLoading();
    }

    @Override
    public void getNationalMarketingAdvError(final String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getUserGoldIncomeSuccess(GetUserGoldIncomeBean response) {
        // Today's income arrives as text, is parsed as an integer and shown divided by 10000 with
        // two decimals: 12345 gives 1.2345, shown as +1.23. Non-numeric text throws
        // NumberFormatException.
        double lastProfitInt = Integer.valueOf(response.getTodayIncome());
        mTxtLastProfit.setText("+" + doubleToString(lastProfitInt / 10000));
    }

    @Override
    public void getUserGoldIncomeError(final String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Formats with exactly two decimal places, padding with zeros: 3 gives 3.00 and 1.2345 gives
     * 1.23.
     */
    public static String doubleToString(double num) {
        DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        return df.format(num);
    }

    private void refreshMuddlar(List<View> mViews) {
        // The pager is half the screen width tall, halved again for five or fewer menu items: on a
        // 1080-pixel-wide screen that is 540 or 270 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth() / 2F));
        if (mHomeMudllarBeans.size() <= 5) {
            layoutParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height / 2);
        }
        mPagerMudllar.setLayoutParams(layoutParams);
        // A fresh adapter is set on every call, replacing any earlier pages.
        CagegoryViewPagerAdapter mAdapter = new CagegoryViewPagerAdapter(mViews);
        mPagerMudllar.setAdapter(mAdapter);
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
    public void onRefresh() {
        // Resets the paging fields inherited from BaseActivity and clears both lists, then reloads
        // only banners and menu; the tab list and income are not reloaded.
        currentPage = 1;
        isHasMoreDatas = true;
        mBanners.clear();
        mHomeMudllarBeans.clear();
        mPresenter.getNationalMarketingAdv();
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // No further pages are fetched; the push gesture only stops its spinner.
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base class sees every event before the codes below are handled.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 354:
                // Event 354 carries the page views for the menu pager.
                refreshMuddlar((List<View>) event.getData());
                break;
            case 358:
                List mBannerBeans = (List) event.getData();
                // Event 358 carries the banner list; a null or empty list leaves the carousel
                // untouched, and mBanners is handed over as its click data.
                if (mBannerBeans != null && mBannerBeans.size() > 0) {
                    mBannerAdversit.setBannerBeanList(mBannerBeans).setBannerPointsVisible(true).setIsFillet(true)
                            .setCommondDatas(mBanners)
                            .setRadio((float) 2.9).show();
                }
                break;
            default:
                break;
        }

    }

}
