/*
 * Plays a swipeable list of short videos handed over by the intent and runs a 30-second ring timer
 * that earns a coin reward while new videos play. Playback callbacks from the play view start,
 * pause or resume one ValueAnimator. Each video id played for the first time is appended to
 * videoList, and the previous entry gets the seconds watched. When the ring fills, the list goes
 * to the presenter, the coins fade in and the ring restarts. Timer progress and the id list are
 * shared with MainActivity through its static fields, read in initView and written back in onStop.
 */
package com.zalnetia.wuye.view.activty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.bean.VideoRewardBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.VideoRewardReq;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.ScreenUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.video.AlivcVideoPlayView;
import com.zalnetia.wuye.video.RingProgressBar;
import com.zalnetia.wuye.video.videolist.AlivcVideoListView;
import com.zalnetia.wuye.view.contract.SmallVideoDetailsContact;
import com.zalnetia.wuye.view.presenter.SmallVideoDetailsPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 小视频详情
 */
@BindEventBus
public class SmallVideoDetailsActivity extends BaseActivity<SmallVideoDetailsContact.SmallVideoDetailsPresenter> implements SmallVideoDetailsContact.SmallVideoDetailsView {

    @BindView(R.id.small_video_details_rl_top)
    RelativeLayout mFlTop;
    @BindView(R.id.small_video_details_vpv_content)
    AlivcVideoPlayView mVpvContent;
    @BindView(R.id.small_video_details_iv_back)
    ImageView mIvBack;
    @BindView(R.id.rpb_time)
    RingProgressBar mRpbTime;
    @BindView(R.id.iv_read_package)
    ImageView mIvReadPackage;
    @BindView(R.id.tv_profit_number)
    TextView mTvProfitNumber;
    /**
     * Holds the ring timer and the reward badge; initView shows it only for a logged-in user whose
     * stored video type is "0".
     */
    @BindView(R.id.fl_red_packet_on_off)
    FrameLayout flRedPacketOnOff;

    /**
     * 收藏数据
     */
    private ToutiaoBean mToutiaoBeanData;
    /**
     * 取关数据
     */
    private ToutiaoBean mDataUnFollow;

    /**
     * 当前页数
     */
    private int currentPage;
    /**
     * 滑动索引
     */
    private int mCurrentPosition;
    /**
     * 新闻的分类
     */
    private int mCategory;
    /**
     * 标识是否上拉加载数据
     */
    private boolean isLoadMoreData = false;
    /**
     * 标识当前收藏详情
     */
    private int mCollection;
    /**
     * Stored "videoType" preference read in initData; only the value "0" makes initView show the
     * reward timer.
     */
    private String mVideoType;

    @Override
    protected SmallVideoDetailsContact.SmallVideoDetailsPresenter initPresenter() {
        return new SmallVideoDetailsPresenter();
    }

    /**
     * 进度条的总时长
     */
    private int totalTime = 30 * 1000;//30秒
    /**
     * Elapsed ring time in milliseconds, from 0 up to totalTime; the animator's update listener
     * keeps it equal to the ring's progress, and it drops back to 0 after each reward.
     */
    private int currentTime = 0;//进度条当前时间
    /**
     * Coin count from the last reward reply, shown as "+coin" in the fading badge.
     */
    private int coin;//返回的视频奖励金币
    /**
     * Reward entries, one per distinct video id, the last being the video now counting; initView
     * replaces it with MainActivity.videoList, so both names point at the same list object.
     */
    private List<VideoRewardReq.VideoListBean> videoList = new ArrayList<>();//视频id

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_small_video_details;
    }

    @Override
    protected void initView() {
        //设置视频距离顶部
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFlTop.getLayoutParams();
        // Offsets the top bar by the status-bar height plus 10 dp so the back button sits below
        // the status bar.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(mContext, 10);
        mFlTop.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        // Missing extras fall back to 0: first item, category 0, page 0, and the non-followed
        // feed.
        mCurrentPosition = intent.getIntExtra("position", 0);
        mCategory = intent.getIntExtra("mCategory", 0);
        currentPage = intent.getIntExtra("currentPage", 0);
        mCollection = intent.getIntExtra("collection", 0);
        ArrayList<ToutiaoBean> objectArrayList = getIntent().getParcelableArrayListExtra("toutiaoBeanData");
        //数据回调
        mVpvContent.setOnRefreshDataListener(new MyRefreshDataListener(this));
        // collection 1 marks the followed feed; the "1" or "0" mode passed here matches the mode
        // later pages use in getFollowListSuccess and getToutiaoSuccess.
        if (mCollection == 1) {
            mVpvContent.refreshVideoList(objectArrayList, mCurrentPosition, "1");
        } else {
            mVpvContent.refreshVideoList(objectArrayList, mCurrentPosition, "0");
        }
        // Carries the timer across screens: progress and counted ids continue from what
        // MainActivity last stored.
        currentTime = MainActivity.playTime;
        videoList = MainActivity.videoList;
        initListener();

        if (LoginHelper.isHasUserInfo()) {
            if ("0".equals(mVideoType)) {
                mRpbTime.setMax(totalTime);
                // Only the ring's starting position is set here; the animator starts once a new
                // video reports playing.
                mRpbTime.setProgress(currentTime);
                flRedPacketOnOff.setVisibility(View.VISIBLE);
            } else {
                flRedPacketOnOff.setVisibility(View.GONE);
            }
        } else {
            flRedPacketOnOff.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mVideoType = SharedPrefUtils.getStrings("videoType");
    }

    private void initListener() {
        // Drives the reward timer from playback state: pause whenever playback stops, resume only
        // when isBonuses says the current video is being counted.
        mVpvContent.setOnVideoPlayStatusListener(new AlivcVideoPlayView.OnVideoPlayStatusListener() {
            @Override
            public void setOnPlayStatePlaying(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.e("播放:" + bean.getTitle());
                    String videoIdStr = null;
                    // A match means this video was already counted, so it neither starts nor
                    // extends the timer.
                    for (int i = 0; i < videoList.size(); i++) {
                        if (String.valueOf(bean.getId()).equals(videoList.get(i).getVideoId())) {
                            videoIdStr = String.valueOf(bean.getId());
                        }
                    }

                    if (videoIdStr == null) {

                        LogUtils.a("currentTime: " + currentTime);
                        double add = 0;
                        // Seconds for the previous entry come from the time since its start. For
                        // example, currentTime 12500 and playTime 4000 give 8500 ms, and ceil(8.5)
                        // gives 9. If currentTime is not above playTime, as after a reset, the
                        // whole currentTime is used.
                        if (currentTime > MainActivity.playTime) {
                            add = currentTime - MainActivity.playTime;
                        } else {
                            add = currentTime;
                        }
                        int sec = (int) Math.ceil(add / 1000.0);
                        LogUtils.a("sec: " + sec);

                        // Closes the previous entry; the entry added next gets its seconds when
                        // the following new video starts or when the ring fills.
                        if (videoList.size() > 0) {
                            videoList.get(videoList.size() - 1).setSec(sec);
                        }

                        videoList.add(new VideoRewardReq.VideoListBean(String.valueOf(bean.getId())));
                        // Marks where this video's time begins, so the next subtraction measures
                        // only this video.
                        MainActivity.playTime = currentTime;


                        // Rebuilds the animator from currentTime, so the ring continues rather
                        // than starting over.
                        simulateProgress(mRpbTime, totalTime, videoList);

                        // A repeated video sets isBonuses false and pauses the ring; the
                        // buffering-end and resume callbacks then leave it paused.
                        isBonuses = true;
                    } else {
                        isBonuses = false;
                        if (mAnimator != null && mAnimator.isRunning()) {
                            mAnimator.pause();
                        }
                    }
                }


            }

            @Override
            public void setOnPlayStatePlaybackCompleted(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.a("播放结束:" + bean.getTitle());
                }
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.pause();
                }
                // Clearing isBonuses keeps a later resume callback from restarting the ring for a
                // finished video.
                isBonuses = false;
            }

            @Override
            public void setOnLoadStateBuffering(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.e("缓冲...加载中:" + bean.getTitle());
                }
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.pause();
                }
            }

            @Override
            public void setOnLoadStateBufferingEnd(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.e("缓冲...结束:" + bean.getTitle());
                }
                // Resumes only a paused ring whose video still counts; isPaused is false for an
                // animator that was never started or has ended.
                if (mAnimator != null && mAnimator.isPaused() && isBonuses) {
                    mAnimator.resume();
                }
            }

            @Override
            public void setOnPausedStatePlaying(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.e("暂停播放:" + bean.getTitle());
                }
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.pause();
                }
            }

            @Override
            public void setOnResumeStatePlaying(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.e("恢复播放:" + bean.getTitle());
                }
                if (mAnimator != null && mAnimator.isPaused() && isBonuses) {
                    mAnimator.resume();
                }
            }

            @Override
            public void setOnPlayStateError(ToutiaoBean bean) {
                if (bean != null) {
                    LogUtils.e("播放异常:" + bean.getTitle());
                }
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.pause();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVpvContent != null) {
            // Playback watching starts before the play view resumes; onPause stops it before
            // pausing the view.
            mVpvContent.startWatch();
        }
        if (mVpvContent != null) {
            mVpvContent.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVpvContent != null) {
            mVpvContent.stopWatch();
        }
        if (mVpvContent != null) {
            mVpvContent.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVpvContent != null) {
            // The play view is released before the base class tears the activity down.
            mVpvContent.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 获取数据接口
     */
    private void getVideoList() {
        // Page source follows the feed the screen was opened from; the presenter replies through
        // getFollowListSuccess or getToutiaoSuccess.
        if (mCollection == 1) {//我的关注
            mPresenter.getFollowListReq(currentPage);
        } else {//头条，种草等
            mPresenter.getToutiaoData(currentPage, mCategory);
        }

    }

    /**
     * 获取头条数据
     */
    @Override
    public void getToutiaoSuccess(List<ToutiaoBean> toutiaoBean) {
        // isLoadMoreData, set by MyRefreshDataListener, chooses between replacing the list (pull
        // to refresh) and appending a page.
        if (!isLoadMoreData) {
            mVpvContent.refreshVideoList(toutiaoBean, mCurrentPosition, "0");
        } else {
            mVpvContent.addMoreData(toutiaoBean, mCurrentPosition, "0");
        }
    }

    @Override
    public void getToutiaoError(String msg) {
        if (mVpvContent != null) {
            // Lets the play view end its loading state when a page fails.
            mVpvContent.loadFailure();
        }
    }

    /**
     * 获取关注数据
     */
    @Override
    public void getfollowSuccess(String isFollow) {
        // "1" means the follow went through, so the collect request follows for the same item; any
        // other reply is taken as an unfollow, which updates the view and posts event 312 with the
        // item's position.
        if ("1".equals(isFollow)) {
            mPresenter.collectionFollowData(mToutiaoBeanData.getId());
        } else {
            mVpvContent.refreshFollow(mDataUnFollow, 0);
            MyEventBus.sendEvent(new Event<>(312, Integer.valueOf(mDataUnFollow.getPosition())));
        }
    }

    @Override
    public void getfollowError(String isFollow) {

    }

    /**
     * 获取收藏数据
     */
    @Override
    public void collectionFollowSuccess(String isColl) {
        if ("1".equals(isColl)) {
            // The reply decides the state shown: "1" marks the item as collected, anything else
            // clears it.
            mVpvContent.refreshFollow(mToutiaoBeanData, 1);
        } else {
            mVpvContent.refreshFollow(mToutiaoBeanData, 0);
        }
    }

    @Override
    public void collectionFollowError(String errorMsg) {

    }

    /**
     * 获取我的关注列表
     */
    @Override
    public void getFollowListSuccess(List<ToutiaoBean> toutiaoBeans) {
        if (!isLoadMoreData) {
            // Same replace-or-append choice as getToutiaoSuccess, in followed-feed mode "1".
            mVpvContent.refreshVideoList(toutiaoBeans, mCurrentPosition, "1");
        } else {
            mVpvContent.addMoreData(toutiaoBeans, mCurrentPosition, "1");
        }
    }

    @Override
    public void getFollowListError(String errorMsg) {
        if (mVpvContent != null) {
            mVpvContent.loadFailure();
        }
    }

    @Override
    public void videoRewardSuccess(VideoRewardBean data) {
        coin = data.getCoin();
        // Shows the coins now; setShowAnimation makes the badge visible after the ring fills.
        mTvProfitNumber.setText("+" + coin);
    }

    @Override
    public void videoRewardError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * 视频数据下拉刷新和上拉加载
     */
    private static class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {
        /**
         * Holds the activity weakly so this listener, kept by the play view, does not keep a
         * finished activity alive; calls after it is collected do nothing.
         */
        WeakReference<SmallVideoDetailsActivity> weakReference;

        MyRefreshDataListener(SmallVideoDetailsActivity smallVideoDetailsActivity) {
            weakReference = new WeakReference<>(smallVideoDetailsActivity);
        }

        @Override
        public void onRefresh() {
            SmallVideoDetailsActivity smallVideoDetailsActivity = weakReference.get();
            if (smallVideoDetailsActivity != null) {
                smallVideoDetailsActivity.isLoadMoreData = false;
                smallVideoDetailsActivity.getVideoList();
            }
        }

        @Override
        public void onLoadMore() {
            SmallVideoDetailsActivity smallVideoDetailsActivity = weakReference.get();
            if (smallVideoDetailsActivity != null) {
                // The flag must be set before the request so the success callback knows to append.
                smallVideoDetailsActivity.isLoadMoreData = true;
                smallVideoDetailsActivity.getVideoList();
            }

        }
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.small_video_details_iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 313://点击收藏
                mToutiaoBeanData = (ToutiaoBean) event.getData();
                mPresenter.collectionFollowData(mToutiaoBeanData.getId());
                break;
            case 309://点击关注
                mToutiaoBeanData = (ToutiaoBean) event.getData();
                // Follow and unfollow both use the cached user's telephone; the last argument, 1
                // or 0, separates them, and getfollowSuccess handles the reply.
                mPresenter.getfollowData(UserManager.getManager().getCachedUserEntity().getTelephone(), mToutiaoBeanData.getId(), 1);
                break;
            case 310://点击取消关注
                mDataUnFollow = (ToutiaoBean) event.getData();
                mPresenter.getfollowData(UserManager.getManager().getCachedUserEntity().getTelephone(), mDataUnFollow.getId(), 0);
                break;
            default:
                break;
        }
    }

    private ValueAnimator mAnimator;
    /**
     * True while the current video counts toward the reward; resume callbacks check it before
     * restarting the ring.
     */
    private boolean isBonuses = true;

    public void simulateProgress(final RingProgressBar ringProgressBar, final int totalTime, final List<VideoRewardReq.VideoListBean> videoList) {
        // Listeners are removed before cancel because ValueAnimator.cancel also delivers
        // onAnimationEnd, which here would send a reward request and reset the timer.
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }

        // Animates from the current progress to the full time at one value unit per millisecond.
        // For example, currentTime 12000 gives 12000 to 30000 over 18000 ms.
        mAnimator = ValueAnimator.ofInt(currentTime, totalTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (ringProgressBar != null) {
                    int progress = (int) animation.getAnimatedValue();
                    ringProgressBar.setProgress(progress);
                    // Keeps currentTime equal to the ring, so pausing, onStop or a rebuild keep
                    // the exact progress.
                    currentTime = progress;
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                LogUtils.a("currentTime: " + currentTime);
                // Same seconds calculation as for a new video, closing the last entry before the
                // list is sent.
                double add = 0;
                if (currentTime > MainActivity.playTime) {
                    add = currentTime - MainActivity.playTime;
                } else {
                    add = currentTime;
                }
                int sec = (int) Math.ceil(add / 1000.0);
                LogUtils.a("sec: " + sec);

                if (videoList.size() > 0) {
                    videoList.get(videoList.size() - 1).setSec(sec);
                }

                // The reward is requested only for a logged-in user, with every entry in the list.
                if (isHasUserInfo()) {
                    mPresenter.videoRewardReq(videoList);
                }
                currentTime = 0;
                // Resetting both values starts the next cycle at zero, and the next seconds
                // calculation falls back to the whole currentTime.
                MainActivity.playTime = currentTime;
                // The fade-in's start restarts the ring, so a new 30-second cycle begins as the
                // coins appear.
                setShowAnimation(mTvProfitNumber, 2000, SmallVideoDetailsActivity.this.videoList);
            }
        });
        mAnimator.setDuration(totalTime - currentTime);
        mAnimator.start();
    }

    /**
     * 设置视图的显隐动画
     */
    private AlphaAnimation mShowAnimation, mHideAnimation;


    public void setShowAnimation(final View view, int duration, List<VideoRewardReq.VideoListBean> videoList) {
        // A missing view or negative duration leaves everything unchanged, and then the ring is
        // not restarted.
        if (view == null || duration < 0) {
            return;
        }
        if (mShowAnimation != null) {
            // Cancels a fade still running so two show cycles do not overlap.
            mShowAnimation.cancel();
        }
        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration);
        // Keeps the view fully opaque after the fade ends until the hide fade runs.
        mShowAnimation.setFillAfter(true);
        mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);

                // Swaps the red-packet icon for the coin badge and starts the next ring cycle from
                // currentTime, which is 0 here.
                mIvReadPackage.setVisibility(View.GONE);
                simulateProgress(mRpbTime, totalTime, videoList);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the 2-second hide fade, which brings the red-packet icon back when it
                // ends.
                setHideAnimation(view, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(mShowAnimation);
    }

    public void setHideAnimation(final View view, int duration) {
        if (view == null || duration < 0) {
            return;
        }
        if (mHideAnimation != null) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration);
        mHideAnimation.setFillAfter(true);
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both the hide fade and this GONE are needed: fillAfter keeps the view
                // transparent, and GONE also frees its space.
                view.setVisibility(View.GONE);
                mIvReadPackage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(mHideAnimation);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Writes the timer and id list back to MainActivity's shared fields so the next screen
        // continues from here.
        MainActivity.playTime = currentTime;
        MainActivity.videoList = videoList;
    }
}
