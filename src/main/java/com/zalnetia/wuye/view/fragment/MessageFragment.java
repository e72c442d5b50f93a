/*
 * Shows a short-video screen: a tab strip over a pager of category pages, a button that opens the
 * collection screen, and an entry that plays a rewarded video ad and then grants a reward. The
 * presenter fetches the categories and an on/off config, and its success callbacks fill the tabs
 * and decide whether the ad entry is shown. Each ad load stamps the current time into
 * mStringToDate and into the ad's extra data. When playback completes, the fragment posts an
 * event-bus event, and onEventBusCome turns that event into a reward request. mTypeData, set by
 * the entry click or by an incoming event, picks which reward request is made, and the presenter's
 * reply opens a popup with the amount.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyVideoPagerAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.TTAdManagerHolder;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.HomePageOffonBean;
import com.zalnetia.wuye.model.RewardGoldCoinBean;
import com.zalnetia.wuye.model.SignInInAwardBean;
import com.zalnetia.wuye.model.bean.CategoryBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.popup.PopupNovice;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.CollectionActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.contract.MessageFragContact;
import com.zalnetia.wuye.view.presenter.MessageFragPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
@BindEventBus
public class MessageFragment extends BaseFragment<MessageFragContact.MessagePresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener,
        MessageFragContact.MessageView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.tab_video)
    SlidingTabLayout mTabOrderType;
    @BindView(R.id.vp_video)
    ViewPager mVpOrders;
    @BindView(R.id.image_collection)
    ImageView image_collection;
    @BindView(R.id.line_image_ad)
    LinearLayout image_ad;
    /**
     * Created in initData, handed to the pager in initView, and filled with pages in initTabs.
     */
    private MyVideoPagerAdapter mMyVideoPagerAdapter;
    /**
     * After a category reply, index 0 holds the added entry with id 0 and the server's categories
     * follow it.
     */
    private List<CategoryBean> categoryBeanList;
    private String mGoldAward;
    /**
     * A value of 1 selects the sign-in award path and sends no media extra; any other value
     * selects the coin reward path. The entry click resets it to 0, and event 297 sets it from the
     * event's data.
     */
    private int mTypeData = 0;
    /**
     * Holds the time of the latest ad load in milliseconds, truncated to whole seconds. Event 306
     * reuses it, so the reward request carries the same key that was sent as the ad's extra.
     */
    private long mStringToDate;
    private TTAdNative mTTAdNative;
    /**
     * Stays -1 only until initData runs. Bundle.getInt returns 0 for a missing key, so arguments
     * without "ADVdieo" still trigger the automatic load in initView.
     */
    private int adVdieo = -1; //出现广告
    /**
     * Limits the "downloading" toast to once per active download; onIdle clears it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * 1 时隐藏广告入口
     */
    private int mOffOnType;
    /**
     * Counts completed videos for the life of the fragment. It is never reset, so the follow-up
     * event fires on the third completion only.
     */
    private int number = 0;
    /**
     * 激励视频
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * 全屏视频
     */
    private TTFullScreenVideoAd mttFullVideoAd;

    @Override
    protected MessageFragPresenter initPresenter() {
        return new MessageFragPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        msgTitile();
        mPresenter.getCategoryReq();
        mPresenter.getHomePageOffon();
        // Relies on initData having created the adapter; otherwise the pager is given null.
        mVpOrders.setAdapter(mMyVideoPagerAdapter);
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        // loadAd goes through this object, so it must exist before the load below.
        mTTAdNative = ttAdManager.createAdNative(mContext);
        if (adVdieo > -1)
            loadAd("923884125", 1);
    }

    private void initTabs() {
        mMyVideoPagerAdapter.setNewData(categoryBeanList);
        // The page limit equals the page count, so every category page stays alive. For example, 4
        // server categories plus the added one keeps 5 pages alive.
        mVpOrders.setOffscreenPageLimit(categoryBeanList.size());
        mTabOrderType.setViewPager(mVpOrders);
        mTabOrderType.notifyDataSetChanged();
        mTabOrderType.setCurrentTab(0);
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        mMyVideoPagerAdapter = new MyVideoPagerAdapter(getChildFragmentManager());
        // getArguments() must be non-null here, or this line throws.
        adVdieo = getArguments().getInt("ADVdieo");
        categoryBeanList = new ArrayList<>();
    }

    /**
     * 消息标题
     */
    private void msgTitile() {
        mNaviTitle.setTitleText("小视频");
    }

    @OnClick(R.id.image_collection)
    public void collectionOnclick(View view) {
        startActivity(new Intent(mContext, CollectionActivity.class));
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {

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
    public void getHomePageOffonSuccess(HomePageOffonBean bean) {
        mOffOnType = bean.getOffOnType();
        // Stored as a string under "videoType"; nothing in this class reads it back.
        SharedPrefUtils.putStrings("videoType", String.valueOf(bean.getVideoType()));
        // The ad entry is configured only after this reply arrives.
        initClickEvent();
    }


    @Override
    public void getHomePageOffonError(String errorMsg) {

    }

    /**
     * 首页广告点击事件
     */
    private void initClickEvent() {
        // Only 1 hides the entry; any other value shows it and attaches a new listener on each
        // reply.
        if (mOffOnType == 1)
            image_ad.setVisibility(View.GONE);
        else {
            image_ad.setVisibility(View.VISIBLE);
            image_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isHasUserInfo()) {
                        // Loading is hidden in onRewardVideoAdLoad or the load's onError.
                        showLoading();
                        // Resets to the coin path so that a click always sends the timestamped
                        // media extra.
                        mTypeData = 0;
                        loadAd("923884125", 1);
                    } else
                        startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        }
    }


    @Override
    public void getRewardGoldCoinSuccess(RewardGoldCoinBean bean) {
        // The popup shows the bean's V value converted to a string.
        initReadPopup(String.valueOf(bean.getV()));
    }

    @Override
    public void getRewardGoldCoinError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * 观看视频完整签到金币奖励
     */
    @Override
    public void getSignInAwardSuccess(SignInInAwardBean bean) {
        mGoldAward = bean.getGoldAward();
        initReadPopup(mGoldAward);
    }

    @Override
    public void getSignInAwardError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }


    @Override
    public void getCategorySuccess(List<CategoryBean> listBean) {
        // Clearing first means a repeated reply replaces the tabs instead of appending to them.
        categoryBeanList.clear();
        categoryBeanList.add(new CategoryBean(0, "全部"));
        categoryBeanList.addAll(listBean);
        initTabs();
    }

    @Override
    public void getCategoryError(String errorMsg) {

    }

    /**
     * 作用：动态加载 我的任务获得金币 提示框
     **/
    private void initReadPopup(String goldAward) {
        PopupNovice popupNovice = new PopupNovice(getContext(), goldAward);
        // Centered over the fragment's root view, which must still exist when the reply arrives.
        popupNovice.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }


   //*********************************************激励视频*************************************************

    /**
     * 加载激励视频
     */
    private void loadAd(String codeId, final int orientation) {
        // The time is formatted to seconds and parsed back, which drops the milliseconds: a load
        // at 12:00:05.750 stores the value for 12:00:05.000.
        mStringToDate = DateUtil.getStringToDate(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(UserManager.getManager().getCachedUserEntity().getUserId())//用户id
                .setMediaExtra(mTypeData == 1 ? null : "101" + String.valueOf(mStringToDate / 1000))//附加参数
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load hides the loading indicator and shows a toast; it is not retried.
                LogUtils.e(code + message);
                hideLoading();
                ToastUtils.showShort("请先加载广告");
            }

            //视频资源缓存到本地后播放
            @Override
            public void onRewardVideoCached() {
                // Playback waits until the video is cached, then shows the ad saved in
                // onRewardVideoAdLoad.
                playVideo();
            }

            //广告加载成功，保存广告并设置监听
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept for playVideo. The listeners are attached here, before caching completes.
                mttRewardVideoAd = ad;
                hideLoading();
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        // mTypeData is read at completion, not at load time, so a change made
                        // during playback switches the reward path.
                        number++;
                        if (mTypeData == 1)
                            MyEventBus.sendEvent(new Event<Object>(307));
                        else
                            MyEventBus.sendEvent(new Event<Object>(306));
                        //每日连续任务
                        if (number == 3) {
                            // On the third completion, the value stored under this key, if any, is
                            // posted with event 304.
                            String video = SharedPrefUtils.getStrings("10000008");
                            if (video != null)
                                MyEventBus.sendEvent(new Event<Object>(304, video));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        ToastUtils.showShort("error");
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long l, long l1, String s, String s1) {
                        // Only the first progress callback of an active download shows the toast.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtils.showShort("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {
                        ToastUtils.showShort("载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long l, long l1, String s, String s1) {
                        ToastUtils.showShort("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {

                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                        ToastUtils.showShort("安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }


    /**
     * 播放视频
     */
    private void playVideo() {
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(mActivity);
            // Cleared so a loaded ad is shown at most once; a second call only shows the toast.
            mttRewardVideoAd = null;
        } else {
            ToastUtils.showShort("请先加载广告");
        }
    }

    @Override
    public void onEventBusCome(final Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 297:
                // The event data must be an Integer, or the cast throws.
                mTypeData = (int) event.getData();
                showLoading();
                loadAd("923884125", 1);
                break;
            case 306:
                // Rebuilds the same "101" + seconds key sent as the latest ad's extra.
                mPresenter.getRewardGoldCoin("101" + String.valueOf(mStringToDate / 1000));
                break;

            case 307:
                // The sign-in award request carries no key; its reply opens the popup through
                // getSignInAwardSuccess.
                mPresenter.getSignInAwardReq();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
