/*
 * Plays a vertical, paged feed of short videos through one shared list player, whose rendering
 * container is moved into whichever page is current. The paging layout manager reports first
 * layout, page release and page selection. Those callbacks drive startPlay and stopPlay, and they
 * ask the host for more data through OnRefreshDataListener when fewer than five items remain at or
 * after the current one. The host answers with refreshData, addMoreData or loadFailure, which
 * strip hidden items, register the rest with the player by UUID and may interleave draw-feed ads.
 * mCurrentPosition and mCurrentId locate the playing item and are rewritten by paging, ad
 * insertion and removal. Player callbacks, network changes and item child clicks feed the status
 * listeners, a shared tips overlay, event-bus messages and link navigation.
 */
package com.zalnetia.wuye.video.videolist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidSts;
import com.aliyun.video.common.utils.NetWatchdogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.TTAdManagerHolder;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.ShareSDKUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.video.LittleVideoParamConfig;
import com.zalnetia.wuye.video.TipsView;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.NationalMarketingActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionCategoryActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The adapter must be set through setAdapter before any data arrives or any page callback fires,
 * because most paths dereference mSmallVideoDetailsAdapter without a null check.
 */
@BindEventBus()
public class AlivcVideoListView extends FrameLayout {
    /**
     * 默认预加载条数
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;
    /**
     * Paging list whose bound rows are looked up through the adapter's getViewByPosition; that
     * lookup returns null for rows that are not bound, and every caller checks for it.
     */
    private RecyclerViewEmptySupport recycler;
    /**
     * One player serves every item: sources are registered by UUID in adapter order and selected
     * with moveTo, moveToNext or moveToPrev. Only onDestroy sets the field to null.
     */
    private AliListPlayer mListPlayer;
    /**
     * Inflated once with no parent; startPlay inserts it at index 0 of the current row's root
     * layout, so the row's own overlays stay drawn above the video.
     */
    private View mPlayerViewContainer;
    private SmallVideoDetailsAdapter mSmallVideoDetailsAdapter;
    private PagerLayoutManager pagerLayoutManager;
    /**
     * Adapter index of the playing item. startPlay compares a new position against it before it is
     * updated, so it must still hold the old index when startPlay runs.
     */
    private int mCurrentPosition;
    private SwipeRefreshLayout refreshView;
    private TextureView mTextureView;
    private Surface mSurface;
    private ImageView mPlayIcon;
    private GestureDetector gestureDetector;
    private OnRefreshDataListener onRefreshDataListener;
    /**
     * Set by a user pause and cleared by startPlay and resumePlay; while set, onPrepared does not
     * start playback.
     */
    private boolean isPauseInvoke = false;
    /**
     * Guards against asking the host for a second page while one request is still outstanding;
     * refreshData, addMoreData and loadFailure clear it.
     */
    private boolean isLoadingData;
    private IPlayer.OnLoadingStatusListener mLoadingListener;
    private OnTimeExpiredErrorListener mTimeExpiredErrorListener;
    /**
     * Position whose playback onPageRelease stopped, or -1 for none. It lets onPageSelected
     * restart a page even when that page is still mCurrentPosition.
     */
    private int mLastStopPosition = -1;
    private TTAdNative mTTAdNative;
    /**
     * Id of the item at mCurrentPosition; loadDrawNativeAd uses it to find that item again after
     * insertions shift indices. While it is 0, startPlay uses moveTo for URL sources instead of
     * relative moves.
     */
    private int mCurrentId;//当前播放视频的id
    /**
     * Set by addMoreData when a page comes back with three items or fewer, and cleared by
     * refreshData; while it is set, paging does not call loadMore.
     */
    private boolean isEnd;//是否是最后一个视频

    private Context mContext;
    /**
     * Created in initTipsView. It reports changes only between startWatch and stopWatch, which the
     * host has to call.
     */
    private NetWatchdogUtils netWatchdogUtils;
    /**
     * A single overlay that showStatusView and showErrStatusView detach from its old row and add,
     * full size, to the current row.
     */
    private TipsView mTipsView;
    private OnVideoPlayStatusListener mOnVideoPlayStatusListener;
    /**
     * Built by initPopup and set back to null when either popup button is pressed. Most link types
     * reuse an existing instance, while link types 6 and 7 rebuild it each time.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Target name and domain for the mall-switch popup. initPopup fills them only for source ids 1
     * and 2, so other ids keep whatever an earlier call left, starting from empty.
     */
    private String address = "";
    private String domainUrl = "";

    /**
     * initPlayer runs before init, so the player and its container exist before the paging
     * listeners can reach them. The ad loader used by loadDrawNativeAd is created here too.
     */
    public AlivcVideoListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initPlayer();
        init();
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        initTipsView();
    }

    /**
     * Building the view from XML always throws, so the view can only be made in code through the
     * single-argument constructor.
     */
    private AlivcVideoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("this view isn't allow create by xml");
    }

    /**
     * Wires the overlay buttons and the network watcher. Continue, retry and replay all restart
     * mCurrentPosition; stop halts the player and finishes the host when the context is an
     * Activity.
     */
    private void initTipsView() {
        mTipsView = new TipsView(getContext());
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                mTipsView.hideAll();
                // startPlay still returns at its mobile-data check unless
                // TipsView.isShowNetChangeTipView is true, so this resumes on mobile data only
                // when that flag is set.
                startPlay(mCurrentPosition);
            }

            @Override
            public void onStopPlay() {
                mTipsView.hideAll();
                if (mListPlayer != null) {
                    mListPlayer.stop();
                }
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onRetryPlay() {
                startPlay(mCurrentPosition);
            }

            @Override
            public void onReplay() {
                startPlay(mCurrentPosition);
            }
        });
        netWatchdogUtils = new NetWatchdogUtils(mContext);
        netWatchdogUtils.setNetChangeListener(new NetWatchdogUtils.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                LogUtils.e("onWifiTo4G");
                // Checks mobile data a second time, and does nothing if the net-change tip flag is
                // already set. Otherwise it puts the tip over the current row and stops playback.
                if (NetworkUtils.isMobileData()) {
                    if (!TipsView.isShowNetChangeTipView) {
                        showStatusView(mCurrentPosition);
                        stopPlay();
                        // stopPlay removes the player container, so the row's thumbnail is made
                        // visible again to keep the page from going blank.
                        ImageView itemSmallVideoDetailsIvThumb = (ImageView) mSmallVideoDetailsAdapter.getViewByPosition(recycler, mCurrentPosition, R.id.item_small_video_details_iv_thumb);
                        if (itemSmallVideoDetailsIvThumb != null) {
                            itemSmallVideoDetailsIvThumb.setVisibility(VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void on4GToWifi() {
                LogUtils.e("on4GToWifi");
                // Going back to Wi-Fi clears any overlay and replays the current position, which
                // startPlay keeps in range.
                if (mTipsView != null) {
                    mTipsView.hideAll();
                    startPlay(mCurrentPosition);
                }
            }

            @Override
            public void onReNetConnected(boolean isReconnect) {
                LogUtils.e("onReNetConnected:" + isReconnect);
            }

            @Override
            public void onNetUnConnected() {
                LogUtils.a("onNetUnConnected");
            }
        });
    }

    /**
     * Must be paired with stopWatch by the host; without it the Wi-Fi and mobile-data callbacks
     * never fire.
     */
    public void startWatch() {
        if (netWatchdogUtils != null) {
            netWatchdogUtils.startWatch();
        }
    }

    public void stopWatch() {
        if (netWatchdogUtils != null) {
            netWatchdogUtils.stopWatch();
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Builds the reusable rendering container, its tap handling and its surface wiring, then
        // creates and configures the player and its listeners.
        mPlayerViewContainer = View.inflate(getContext(), R.layout.layout_player_view, null);
        mTextureView = mPlayerViewContainer.findViewById(R.id.video_textureview);
        mPlayIcon = mPlayerViewContainer.findViewById(R.id.iv_play_icon);
        // A confirmed single tap toggles pause only while the view is shown. onDown returns true
        // so that the touch listener claims ACTION_DOWN; if it returned false, the container would
        // receive none of the later events that a tap needs.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShown()) {
                    onPauseClick();
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });

        mPlayerViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // A new Surface is made for each new SurfaceTexture. Redraw makes the paused frame
                // appear again right after the container is attached to another row.
                mSurface = new Surface(surfaceTexture);
                if (mListPlayer != null) {
                    mListPlayer.setSurface(mSurface);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                // Redraws at the new size; a paused player would otherwise keep a frame laid out
                // for the old size.
                if (mListPlayer != null) {
                    mListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // The player lets go of the Surface, which is released, and returning true lets
                // TextureView release the SurfaceTexture. Reattaching brings a new pair.
                if (mListPlayer != null) {
                    mListPlayer.setSurface(null);
                }
                mSurface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        // Sets the player up so that stop clears the last frame, each item loops, and autoplay is
        // off, which leaves onPrepared to decide whether to start.
        mListPlayer = AliPlayerFactory.createAliListPlayer(mContext);
        mListPlayer.enableLog(LittleVideoParamConfig.Player.LOG_ENABLE);
        PlayerConfig config = mListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        mListPlayer.setConfig(config);
        // This later call overrides the configured log flag, so player logging ends up off.
        mListPlayer.enableLog(false);
        mListPlayer.setLoop(true);
        mListPlayer.setAutoPlay(false);
        mListPlayer.setDefinition(VideoQuality.PLAY.getValue());
        // Chooses the scale mode from the width-to-height ratio. The loop stops at the first track
        // whose definition matches VideoQuality.PLAY; every track before it applies the player's
        // own reported size. An empty track list leaves the scale mode unchanged.
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.e("onPrepared");
                List<TrackInfo> trackInfo = mListPlayer.getMediaInfo().getTrackInfos();
                int size = trackInfo.size();
                for (TrackInfo trackInfo1 : trackInfo) {
                    if (trackInfo1.getVodDefinition().equals(VideoQuality.PLAY.getValue())) {
                        // Example: 720 by 1280 gives 0.5625, which is below 0.6, so the video
                        // fills the view; 1280 by 720 gives 1.78, so it fits with letterboxing.
                        float aspectRatio = (float) trackInfo1.getVideoWidth() / (float) trackInfo1.getVideoHeight();
                        LogUtils.e("video-trackInfo-aspectRatio:" + aspectRatio);
                        if (aspectRatio < 0.6f) {
                            mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                        } else {
                            mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                        }
                        break;
                    } else {
                        // Logs the title only when an adapter is set and the index is not
                        // negative.
                        if (mSmallVideoDetailsAdapter == null || mCurrentPosition < 0) {
                        } else {
                            LogUtils.e("video-Title: " + mSmallVideoDetailsAdapter.getItem(mCurrentPosition).getTitle());
                        }
                        LogUtils.e("video-宽高：" + mListPlayer.getVideoWidth() + "X" + mListPlayer.getVideoHeight());
                        float aspectRatio = (float) mListPlayer.getVideoWidth() / (float) mListPlayer.getVideoHeight();
                        LogUtils.e("video-aspectRatio:" + aspectRatio);
                        if (aspectRatio < 0.6f) {
                            mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                        } else {
                            mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                        }
                    }
                }
                // If the user paused while the source was preparing, the flag keeps the prepared
                // video paused instead of starting it.
                if (!isPauseInvoke) {
                    mListPlayer.start();
                }
            }
        });

        // On the first rendered frame, hides the current row's thumbnail and ends the external
        // loading state. It then reports the item at mCurrentPosition as playing.
        mListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onVideoRenderingStart() {

                LogUtils.e("onVideoRenderingStart:" + mSmallVideoDetailsAdapter.getItem(mCurrentPosition).toString());
                ImageView itemSmallVideoDetailsIvThumb = (ImageView) mSmallVideoDetailsAdapter.getViewByPosition(recycler, mCurrentPosition, R.id.item_small_video_details_iv_thumb);
                if (itemSmallVideoDetailsIvThumb != null) {
                    itemSmallVideoDetailsIvThumb.setVisibility(GONE);

                }
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingEnd();
                }
                if (mOnVideoPlayStatusListener != null) {
                    mOnVideoPlayStatusListener.setOnPlayStatePlaying(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
                }
            }

            @Override
            public void onAudioRenderingStart() {

            }

            @Override
            public void onSubtitleRenderingStart() {

            }
        });

        // Seek completion is forwarded as the completed-playback callback for the current item.
        mListPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                LogUtils.e("onSeekComplete");
                if (mOnVideoPlayStatusListener != null) {
                    mOnVideoPlayStatusListener.setOnPlayStatePlaybackCompleted(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
                }
            }
        });
        // Relays buffering begin, progress and end to the externally set loading listener. It also
        // relays them to the status listener along with the current item.
        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingBegin();
                }
                if (mOnVideoPlayStatusListener != null) {
                    mOnVideoPlayStatusListener.setOnLoadStateBuffering(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
                }
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                LogUtils.e("onLoadingProgress:" + "percent=" + percent + "-netSpeed=" + netSpeed);
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingProgress(percent, netSpeed);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadingEnd();
                }
                if (mOnVideoPlayStatusListener != null) {
                    mOnVideoPlayStatusListener.setOnLoadStateBufferingEnd(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
                }
            }
        });
        // ERROR_SERVER_POP_UNKNOWN goes only to the time-expired listener. The listed I/O,
        // network, HTTP and timeout codes put a message overlay on the current row. Any other code
        // shows nothing, but every error still reaches the status listener.
        mListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogUtils.e("onError:" + "Msg=" + errorInfo.getMsg() + "-Code=" + errorInfo.getCode().getValue() + "-Extra=" + errorInfo.getExtra());
                switch (errorInfo.getCode()) {
                    case ERROR_SERVER_POP_UNKNOWN:
                        if (mTimeExpiredErrorListener != null) {
                            mTimeExpiredErrorListener.onTimeExpiredError();
                        }
                        break;
                    case ERROR_GENERAL_EIO:
                        showErrStatusView("视频播放异常，请重试");
                        break;
                    case ERROR_NETWORK_RESOLVE:
                        showErrStatusView("视频播放错误，请播放其他视频");
                        break;
                    case ERROR_NETWORK_HTTP_403:
                        showErrStatusView("视频播放错误，请播放其他视频");
                        break;
                    case ERROR_NETWORK_HTTP_404:
                        showErrStatusView("视频播放错误，请播放其他视频");
                        break;
                    case ERROR_NETWORK_HTTP_4XX:
                        showErrStatusView("视频播放错误，请播放其他视频");
                        break;
                    case ERROR_LOADING_TIMEOUT:
                        showErrStatusView("视频加载超时，请重试");
                        break;
                }
                if (mOnVideoPlayStatusListener != null) {
                    mOnVideoPlayStatusListener.setOnPlayStateError(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
                }
            }
        });
    }

    public void setTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        this.mTimeExpiredErrorListener = listener;
    }

    /**
     * 初始化rv
     */
    private void init() {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the newly added children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_list, this, true);
        recycler = view.findViewById(R.id.recycler);
        refreshView = view.findViewById(R.id.refresh_view);
        refreshView.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshDataListener != null) {
                    // Marks a load in flight so page scrolling does not also call loadMore.
                    // refreshData clears it, or loadFailure when the request fails.
                    isLoadingData = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        // The layout manager shows one page per screen, and prefetch lets the next row be bound
        // before it scrolls in.
        recycler.setHasFixedSize(true);
        pagerLayoutManager = new PagerLayoutManager(mContext);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        recycler.setLayoutManager(pagerLayoutManager);
        recycler.setEmptyView(view.findViewById(R.id.ll_empty_view));
        pagerLayoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            // Runs after the first layout, which refreshData has already pointed at its target
            // through scrollToPosition. The first visible item becomes current, and -1 keeps the
            // old index.
            @Override
            public void onInitComplete() {
                LogUtils.e("onInitComplete mCurrentPosition= " + mSmallVideoDetailsAdapter.getItem(mCurrentPosition).toString());
                int idx = pagerLayoutManager.findFirstVisibleItemPosition();
                if (idx != -1) {
                    mCurrentPosition = idx;
                    mCurrentId = mSmallVideoDetailsAdapter.getItem(mCurrentPosition).getId();
                }
                // Example: with 12 items and index 8, count is 4, which is below 5, so the next
                // page is requested. An index of -1 gives a count larger than the size, so nothing
                // is requested.
                int count = mSmallVideoDetailsAdapter.getItemCount() - idx;
                if (count < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadingData = true;
                    loadMore();
                }

                // Here the position equals mCurrentPosition, so startPlay takes the moveTo path
                // rather than a relative move. The stop marker is then cleared.
                startPlay(mCurrentPosition);
                mLastStopPosition = -1;
                LogUtils.e("onInitComplete mCurrentPosition= " + mCurrentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (mCurrentPosition == position) {
                    mLastStopPosition = position;
                    stopPlay();
                    LogUtils.e("onPageRelease mCurrentPosition= " + mSmallVideoDetailsAdapter.getItem(mCurrentPosition).toString());
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("onPageSelected mCurrentPosition= " + mCurrentPosition + "==position:" + position);
                // Selecting the page that is already playing, and was not stopped, is ignored.
                // This keeps a settle on the same page from restarting the video.
                if (mCurrentPosition == position && mLastStopPosition != position) return;
                // Example: with 20 items and position 16, count is 4, so loadMore runs when no
                // load is in flight and the end has not been reached.
                int maxCount = mSmallVideoDetailsAdapter.getItemCount();
                int count = maxCount - position;
                if (count < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadingData = true;
                    loadMore();
                }
                if (count < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadingData = true;
                    loadMore();
                }
                // Shows a toast on the last item, but only once a short page has marked the end.
                if (maxCount == position + 1) {
                    if (isEnd) {
                        Toast.makeText(getContext(), "已经是最后一个视频了", Toast.LENGTH_SHORT).show();
                    }
                }
                // Posts the newly selected item on the event bus under code 313.
                MyEventBus.sendEvent(new Event<>(313, mSmallVideoDetailsAdapter.getItem(position)));
                // startPlay runs before mCurrentPosition changes, because it uses the old value to
                // choose a relative move. Example: going from 3 to 4 gives moveToNext.
                startPlay(position);
                mCurrentPosition = position;
                mCurrentId = mSmallVideoDetailsAdapter.getItem(mCurrentPosition).getId();
            }
        });
    }

    /**
     * The container is removed only when its parent is a row's RelativeLayout. Detaching the
     * TextureView destroys its SurfaceTexture, so the next attach in startPlay fires
     * onSurfaceTextureAvailable and hands the player a fresh Surface.
     */
    private void stopPlay() {
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && parent instanceof RelativeLayout) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(mPlayerViewContainer);
        }
        mListPlayer.stop();
        mListPlayer.setSurface(null);
    }

    /**
     * Does nothing for an index outside the data. On mobile data without the tip flag it only
     * shows the tip; otherwise it attaches the container to the row and moves the player to that
     * item's source.
     */
    private void startPlay(int position) {
        List<ToutiaoBean> data = mSmallVideoDetailsAdapter.getData();
        if (position < 0 || position >= data.size()) return;
        if (data.size() <= 0) return;
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        // Returning here leaves the container and player source unchanged, so nothing plays until
        // the user continues or the network changes to Wi-Fi.
        if (NetworkUtils.isMobileData()) {
            if (!TipsView.isShowNetChangeTipView) {
                showStatusView(position);
                return;
            }
        }
        ToutiaoBean item = data.get(position);
        mPlayIcon.setVisibility(View.GONE);
        isPauseInvoke = false;
        // Looked up before the container is detached; if the row is not bound yet, the container
        // stays detached while the player still switches source.
        RelativeLayout viewByPosition = (RelativeLayout) mSmallVideoDetailsAdapter.getViewByPosition(recycler, position, R.id.item_small_video_details_rl_root_view);
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && parent instanceof RelativeLayout) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(mPlayerViewContainer);
        }
        if (viewByPosition != null) {
            viewByPosition.addView(mPlayerViewContainer, 0);
        }
        // Only items whose type is 3 switch the player's source; for other types the container is
        // moved but the player is left as it is.
        if (item.getItemType() == 3) {
            // STS items build fresh credentials from the item for each move. Example: with
            // mCurrentPosition at 3, position 4 gives moveToNext, 2 gives moveToPrev, and 3 or 7
            // give moveTo by UUID.
            if (item.getSourceType() == VideoSourceType.TYPE_STS) {
                VidSts vidSts = item.getVidStsSource();
                StsInfo stsInfo = new StsInfo();
                stsInfo.setAccessKeyId(vidSts.getAccessKeyId());
                stsInfo.setAccessKeySecret(vidSts.getAccessKeySecret());
                stsInfo.setSecurityToken(vidSts.getSecurityToken());
                stsInfo.setRegion(vidSts.getRegion());
                if (position - mCurrentPosition == 1) {
                    mListPlayer.moveToNext(stsInfo);
                } else if (position - mCurrentPosition == -1) {
                    mListPlayer.moveToPrev(stsInfo);
                } else {
                    mListPlayer.moveTo(item.getUUID(), stsInfo);
                }
            } else if (item.getSourceType() == VideoSourceType.TYPE_URL) {
                // URL items make relative moves only while mCurrentId is not 0, so the first play
                // after an empty refresh addresses its item directly by UUID.
                if (position - mCurrentPosition == 1 && mCurrentId != 0) {
                    mListPlayer.moveToNext();
                } else if (position - mCurrentPosition == -1 && mCurrentId != 0) {
                    mListPlayer.moveToPrev();
                } else {
                    mListPlayer.moveTo(item.getUUID());
                }
            }
        }

    }


    /**
     * The caller has already set isLoadingData; the host's reply through addMoreData or
     * loadFailure clears it.
     */
    private void loadMore() {
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * 刷新
     */
    public void refreshData(List<ToutiaoBean> list, int currentItem, String adType) {
        // A null page is shown as an empty one, as addMoreData takes it.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Clamps the requested index into the list. Example: with 10 items, 12 becomes 9 and -1
        // becomes 0; an empty list gives -1.
        int size = list.size();
        int index = currentItem < 0 ? 0 : currentItem;
        int currentPos = size <= index ? size - 1 : index;
        // Counts hidden items that come before the target, so the index still points at the same
        // video once they are removed. Example: a target of 5 with hidden items at 1 and 3 becomes
        // 3.
        int notShow = 0;
        for (int i = 0; i < size; i++) {
            if (i < currentPos && list.get(i).getSourceType() == VideoSourceType.TYPE_ERROR_NOT_SHOW) {
                notShow++;
            }
        }
        mCurrentPosition = currentPos - notShow;
        // scrollToPosition only records a pending position, and the next layout applies it after
        // setNewData below. onInitComplete then reads the first visible item.
        recycler.scrollToPosition(mCurrentPosition);//定位
        clearNotShowVideo(list);
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isEnd = false;
        isLoadingData = false;
        // The adapter is given the same list object that hidden items were just removed from.
        mSmallVideoDetailsAdapter.setNewData(list);
        if (mListPlayer != null) {
            // The player's sources are rebuilt in adapter order, so neighbours in the adapter are
            // neighbours for moveToNext and moveToPrev. Items of any other source type are not
            // registered.
            mListPlayer.clear();
            for (ToutiaoBean item : list) {
                if (item.getSourceType() == VideoSourceType.TYPE_STS) {
                    mListPlayer.addVid(item.getVidStsSource().getVid(), item.getUUID());
                } else if (item.getSourceType() == VideoSourceType.TYPE_URL) {
                    mListPlayer.addUrl(item.getUrlSource().getUri(), item.getUUID());
                }
            }
        }
        // Saved so loadDrawNativeAd can find the playing item again after it inserts ads ahead of
        // it. An empty list has no such item, so the id goes back to 0.
        ToutiaoBean current = mSmallVideoDetailsAdapter.getItem(mCurrentPosition);
        mCurrentId = current == null ? 0 : current.getId();
        // Ads are requested only when adType is "0", and they are placed relative to the clamped
        // index computed before hidden items were removed.
        if ("0".equals(adType)) {
            loadDrawNativeAd(mSmallVideoDetailsAdapter.getData(), currentPos);
        }
    }

    /**
     * Removes hidden items in place through the iterator, which changes the caller's list and
     * avoids the ConcurrentModificationException that a for-each removal would throw.
     */
    private void clearNotShowVideo(List<ToutiaoBean> list) {
        Iterator<ToutiaoBean> it = list.iterator();
        while (it.hasNext()) {
            ToutiaoBean item = it.next();
            if (item.getSourceType() == VideoSourceType.TYPE_ERROR_NOT_SHOW) {
                it.remove();
            }
        }
    }

    /**
     * 加载更多
     */
    public void addMoreData(List<ToutiaoBean> list, int currentItem, String adType) {
        // Read before hidden items are stripped, so a page of four with two hidden items still
        // does not mark the end. A null list or a page of three or fewer stops further loadMore
        // calls until refreshData clears isEnd. A null page then adds nothing, as an empty one.
        isEnd = (list == null || list.size() <= 3);
        if (list == null) {
            list = new ArrayList<>();
        }
        clearNotShowVideo(list);
        // Clears the in-flight flag, so the next page selection can ask for another page unless
        // isEnd was set above.
        isLoadingData = false;
        // New sources are appended after the existing ones, in the same order the adapter appends
        // them, so relative moves keep lining up.
        if (mListPlayer != null) {
            for (ToutiaoBean item : list) {
                if (item.getSourceType() == VideoSourceType.TYPE_STS) {
                    mListPlayer.addVid(item.getVidStsSource().getVid(), item.getUUID());
                } else if (item.getSourceType() == VideoSourceType.TYPE_URL) {
                    mListPlayer.addUrl(item.getUrlSource().getUri(), item.getUUID());
                }
            }
        }
        if (mSmallVideoDetailsAdapter != null) {
            mSmallVideoDetailsAdapter.addData(list);
            if ("0".equals(adType)) {
                // The index for ad placement comes straight from the host here; refreshData clamps
                // its own index instead.
                loadDrawNativeAd(mSmallVideoDetailsAdapter.getData(), currentItem);
            }
        }
        // Ends a refresh spinner that may have started while this page was loading.
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }

    /**
     * The listener receives the player's buffering begin, progress and end, and also the end of
     * loading at the first rendered frame.
     */
    public void setLoadingListener(IPlayer.OnLoadingStatusListener loadingListener) {
        this.mLoadingListener = loadingListener;
    }


    /**
     * The host answers onRefresh and onLoadMore through refreshData, addMoreData or loadFailure.
     */
    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * Releases the player when the view leaves its window. The field keeps its reference; only
     * onDestroy sets it to null.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mListPlayer != null) {
            mListPlayer.release();
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // The flag is set first so that an onPrepared arriving after this call leaves the video
        // paused.
        isPauseInvoke = true;
        mPlayIcon.setVisibility(View.VISIBLE);
        if (mListPlayer != null) {
            mListPlayer.pause();
        }
        if (mOnVideoPlayStatusListener != null) {
            mOnVideoPlayStatusListener.setOnPausedStatePlaying(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
        }
    }

    /**
     * 继续播放
     */
    public void resumePlay() {
        // Clearing the flag also lets a source that prepares later start on its own.
        isPauseInvoke = false;
        mPlayIcon.setVisibility(View.GONE);
        if (mListPlayer != null) {
            mListPlayer.start();
        }
        if (mOnVideoPlayStatusListener != null) {
            mOnVideoPlayStatusListener.setOnResumeStatePlaying(mSmallVideoDetailsAdapter.getItem(mCurrentPosition));
        }
    }

    /**
     * Which action runs depends only on isPauseInvoke, so a tap right after startPlay pauses.
     */
    public void onPauseClick() {
        if (isPauseInvoke) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * stopPlay uses the player without a null check, so it has to run while mListPlayer is still
     * set, before the release below.
     */
    public void onDestroy() {
        stopPlay();
        if (mListPlayer != null) {
            mListPlayer.release();
            mListPlayer = null;
        }
    }

    /**
     * 设置预加载个数
     *
     * @param count 预加载个数
     */
    public void setPlayerCount(int count) {
        // Passes the count straight to the player, which preloads that many sources around the
        // current one.
        if (mListPlayer != null) {
            mListPlayer.setPreloadCount(count);
        }
    }

    /**
     * Installs the adapter and handles its child clicks: share, like and the ad link. Share builds
     * its URL from a string resource formatted with the item id.
     */
    public void setAdapter(SmallVideoDetailsAdapter adapter) {
        this.mSmallVideoDetailsAdapter = adapter;
        recycler.setAdapter(mSmallVideoDetailsAdapter);
        mSmallVideoDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToutiaoBean item = AlivcVideoListView.this.mSmallVideoDetailsAdapter.getItem(position);
                if (item != null) {
                    switch (view.getId()) {
                        case R.id.small_video_details_iv_share://分享
                            String url = String.format(getResources().getString(R.string.url), item.getId());
                            ShareSDKUtils.showShare(mContext, item.getTitle(), item.getLinkText(), url);
                            break;
                        case R.id.item_small_video_details_tv_follow_number://视频点赞
                            // A logged-in user's tap posts code 310 if the item is already liked
                            // and 309 if not. The row position is stored on the item so that
                            // isFollow can find the row later. A guest is sent to the login
                            // screen.
                            if (LoginHelper.isHasUserInfo()) {
                                if (item.isLike()) {
                                    item.setPosition(position);
                                    MyEventBus.sendEvent(new Event<ToutiaoBean>(310, item));
                                } else {
                                    item.setPosition(position);
                                    MyEventBus.sendEvent(new Event<ToutiaoBean>(309, item));
                                }
                            } else {
                                ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                            break;
                        case R.id.tv_video_ad:
                            if (item.getLinkParam() != null) {
                                setLinkParam(item, view);
                            }
                            break;
                    }
                }
            }
        });
    }

    //type跳转
    private void setLinkParam(ToutiaoBean item, View view) {
        ToutiaoBean.LinkParamBean linkParam = item.getLinkParam();
        switch (linkParam.getLinkType()) {
            case 0://H5
                Intent intent0 = new Intent(mContext, MenuActActivity.class);
                intent0.putExtra("url", linkParam.getLinkParam().getUrl());
                ActivityUtils.startActivity(intent0);
                break;
            case 1://车辆
                if (UserManager.getManager().isHasUserInfo()) {
                    // Type 1 also needs a logged-in user. Example: with current mall 2, a source
                    // type of 2 or 0 opens the parking screen, while 1 shows the switch popup for
                    // mall 1.
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                        ActivityUtils.startActivity(new Intent(mContext, ParkingCarsActivity.class));
                    } else {
                        if (mCustomPopWindow == null) {
                            initPopup(linkParam.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                } else {
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 2://首页
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    // Opens the main screen and posts code 52 with 0; type 7 posts the same code
                    // with the link's id.
                    MyEventBus.sendEvent(new Event<>(52, 0));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 3://无
                break;
            case 4://无
                break;
            case 5://拼团活动
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, HomeGroupActivity.class));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 6://秒杀首页
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent6 = new Intent(mContext, FlashSaleActivity.class);
                    intent6.putExtra("type", 0);
                    ActivityUtils.startActivity(intent6);
                } else {
                    // Unlike most branches, this one rebuilds the popup every time, so it always
                    // carries the current source type.
                    initPopup(linkParam.getLinkSourceType());
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 7://首页活动分类详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(52, linkParam.getLinkParam().getId()));
                } else {
                    initPopup(linkParam.getLinkSourceType());
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 8://商家
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    // Types 8, 9, 10001, 20001 and 20002 all open the main screen and differ only
                    // in the event code they post.
                    MyEventBus.sendEvent(new Event<>(98));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 9:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(54));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 14://优惠券首页
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent14 = new Intent(mContext, CouponDetailActivity.class);
                    // Types 14 and 11 open the same detail screen with the link id and differ only
                    // in the couponType extra, 0 or 1.
                    intent14.putExtra("id", linkParam.getLinkParam().getId());
                    intent14.putExtra("couponType", 0);
                    ActivityUtils.startActivity(intent14);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 11://商家优惠券详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent11 = new Intent(mContext, CouponDetailActivity.class);
                    intent11.putExtra("id", linkParam.getLinkParam().getId());
                    intent11.putExtra("couponType", 1);
                    ActivityUtils.startActivity(intent11);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;

            case 12://秒杀商品详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent12 = new Intent(mContext, FlashSaleActivity.class);
                    intent12.putExtra("type", 1);
                    intent12.putExtra("id", linkParam.getLinkParam().getId());
                    ActivityUtils.startActivity(intent12);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 15:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, BusinessActivity.class));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 10://无
            case 13://无
                break;
            case 10001:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(114));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 10002://楼盘详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent10002 = new Intent(mContext, MarkingDetailActivity.class);
                    intent10002.putExtra("estateId", linkParam.getLinkParam().getId());
                    ActivityUtils.startActivity(intent10002);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;

            case 10003:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, NationalMarketingActivity.class));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 10004:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent10004 = new Intent(mContext, MarkAdverDetailActivity.class);
                    intent10004.putExtra("adId", linkParam.getLinkParam().getId());
                    ActivityUtils.startActivity(intent10004);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }

                break;
            case 10005:
                // Types 10005, 10006, 10007 and 30001 check login before the mall check, and a
                // guest goes to the login screen.
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                        Intent intent10005 = new Intent(mContext, MarkRecommondActivity.class);
                        intent10005.putExtra("estateId", -1);
                        ActivityUtils.startActivity(intent10005);
                    } else {
                        if (mCustomPopWindow == null) {
                            initPopup(linkParam.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                } else {
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10006:
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                        Intent intent10006 = new Intent(mContext, MarkRecommondActivity.class);
                        intent10006.putExtra("estateId", linkParam.getLinkParam().getEstateId());
                        ActivityUtils.startActivity(intent10006);
                    } else {
                        if (mCustomPopWindow == null) {
                            initPopup(linkParam.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }

                } else {
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 10007://人脸
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                        Intent intent10007 = new Intent(mContext, FaceVisiteActivity.class);
                        // This branch and a few below start activities through mContext directly
                        // instead of ActivityUtils.
                        mContext.startActivity(intent10007);
                    } else {
                        if (mCustomPopWindow == null) {
                            initPopup(linkParam.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 20001://全部订单
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(23));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 20002:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(112, 0));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 20003://优惠推荐详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(112, linkParam.getLinkParam().getId()));
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 20004://商品详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent20004 = new Intent(mContext, GoodsDetailActivity.class);
                    // The goods id is sent as a String extra, while other branches send ids in
                    // their own type.
                    intent20004.putExtra("id", String.valueOf(linkParam.getLinkParam().getId()));
                    ActivityUtils.startActivity(intent20004);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 20005://领券中心
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent20005 = new Intent(mContext, CouponListActivity.class);
                    intent20005.putExtra("from", 200);
                    intent20005.putExtra("selCouponId", -1);//默认没有选中的优惠券
                    ActivityUtils.startActivity(intent20005);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 20006://严选二级页
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent20006 = new Intent(mContext, StrictSelectionCategoryActivity.class);
                    intent20006.putExtra("stictId", String.valueOf(linkParam.getLinkParam().getCid()));
                    mContext.startActivity(intent20006);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 20007://严选详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                    Intent intent20007 = new Intent(mContext, StrictSelectionDetailActivity.class);
                    intent20007.putExtra("spuId", linkParam.getLinkParam().getId());
                    // The same link id is sent as both spuId and skuId, with an empty type.
                    intent20007.putExtra("skuId", linkParam.getLinkParam().getId());
                    intent20007.putExtra("type", "");
                    mContext.startActivity(intent20007);
                } else {
                    if (mCustomPopWindow == null) {
                        initPopup(linkParam.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 30001:
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId().intValue() == linkParam.getLinkSourceType() || linkParam.getLinkSourceType() == 0) {
                        Intent intent30001 = new Intent(mContext, LuckDrawActivity.class);
                        intent30001.putExtra("LinkSourceType", linkParam.getLinkSourceType());
                        mContext.startActivity(intent30001);
                    } else {
                        if (mCustomPopWindow == null) {
                            initPopup(linkParam.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * id is effectively final and is captured by the confirm handler. The popup text is fixed at
     * build time from the current mall name and the address chosen here.
     */
    private void initPopup(int id) {
        RespShopMalls.ShopMallInfo shopMallsInfo = ShopMallsManager.getManager().getShopMallsInfo();
        if (id == 1) {
            address = "示例商城";
            domainUrl = "http://mall-a.example/app-a";
        } else if (id == 2) {
            address = "示例广场";
            domainUrl = "http://mall-b.example/app-b";
        }
        mCustomPopWindow = new CommonTipPopup(mContext)
                .setTitle("提示")
                .setContent("此信息来自" + address + "，是否从" + shopMallsInfo.getMallName() + "切换到" + address + "？")
                .setConfrim("切换")
                .setCencel("取消")
                .setConfirmOnClick(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changes the shared mall info object in place with the new id, name and
                        // domain, then posts it under code 24. Both buttons dismiss the popup and
                        // set the field to null.
                        shopMallsInfo.setId(id);
                        shopMallsInfo.setMallName(address);
                        shopMallsInfo.setDomainUrl(domainUrl);
                        MyEventBus.sendEvent(new Event<>(24, shopMallsInfo));
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).setCencelOnClick(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                })
                .create();
    }

    /**
     * State 1 marks the item liked and any other value unliked. The like view of the row stored on
     * the item is refreshed only if that row is bound.
     */
    public void isFollow(ToutiaoBean videoInfo, int state) {
        if (state == 1) {
            videoInfo.setLike(true);
            ImageView viewByPosition = (ImageView) this.mSmallVideoDetailsAdapter.getViewByPosition(recycler, videoInfo.getPosition(), R.id.item_small_video_details_tv_follow_number);
            if (viewByPosition != null) {
                viewByPosition.setSelected(videoInfo.isLike());
            }
        } else {
            videoInfo.setLike(false);
            ImageView viewByPosition = (ImageView) this.mSmallVideoDetailsAdapter.getViewByPosition(recycler, videoInfo.getPosition(), R.id.item_small_video_details_tv_follow_number);
            if (viewByPosition != null) {
                viewByPosition.setSelected(videoInfo.isLike());
            }
        }
    }


    /**
     * Handles only state 1; any other state leaves the item and its view untouched.
     */
    public void videoCollectionFollow(ToutiaoBean smallVideoBean, int state) {
        if (state == 1) {
            smallVideoBean.setLike(true);
            ImageView viewByPosition = (ImageView) this.mSmallVideoDetailsAdapter.getViewByPosition(recycler, smallVideoBean.getPosition(), R.id.item_small_video_details_tv_follow_number);
            if (viewByPosition != null) {
                viewByPosition.setSelected(smallVideoBean.isLike());
            }
        }
    }

    /**
     * Each call should end with refreshData, addMoreData or loadFailure, or isLoadingData stays
     * set and no further page is requested.
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 删除当前播放的视频,
     * 如果删除的是最后一条记录,先滚动到前一个位置
     */
    public void removeCurrentPlayVideo() {
        // Stops first so that the container is detached before the data changes under it.
        stopPlay();
        int position = mCurrentPosition;
        List<ToutiaoBean> data = mSmallVideoDetailsAdapter.getData();
        // Example: with 5 items and the current one at 4, the list scrolls to 3 before the
        // removal. A single remaining item is not scrolled.
        if (position == data.size() - 1 && data.size() >= 2) {//如果删除的是最后一条记录,那么需要下沉一个View的位置,
            recycler.scrollToPosition(position - 1);
        }
        // Assumes mCurrentPosition is a valid index into the adapter data. The item leaves the
        // player's source list too, so its relative moves keep matching the adapter.
        mListPlayer.removeSource(data.remove(position).getUUID());
        // A deleted last item leaves the one before it current, or none (-1) once the list is empty.
        if (position == data.size()) {
            mCurrentPosition = position - 1;
        }
        // Rebinds every row after the removal.
        mSmallVideoDetailsAdapter.notifyDataSetChanged();

    }

    /**
     * Ends the refresh spinner and the load in flight, so the next page can be asked for again.
     */
    public void loadFailure() {
        // Unlike addMoreData, this checks the spinner without first checking refreshView for null.
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isLoadingData = false;
    }

    private void loadDrawNativeAd(List<ToutiaoBean> list, int currentItem) {
        // Asks for two draw-feed ads sized 1080 by 1920. The result arrives later through the
        // listener, after the list may already have changed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_DRAW_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(2)
                .build();
        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the error is only logged: no ads are inserted and mCurrentPosition is
                // left as it is.
                LogUtils.e("onError==code:" + code + "+message:" + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    LogUtils.e(" ad is null!");
                    return;
                }
                LogUtils.e("onDrawFeedAdLoad:" + ads.size());
                // position is not reset between ads, so each ad continues from where the previous
                // ad's insertions stopped. The first insertion goes 5 past currentItem, and each
                // later one goes 6 further on, which leaves 5 items between inserted ads. Example:
                // currentItem 0 gives 5, 11, 17. An ad's insertions stop at the first position past
                // the end of the list, so ten videos from currentItem 0 get ads at 5 and 11.
                int position = currentItem;
                for (int i = 0; i < ads.size(); i++) {
                    TTDrawFeedAd ttDrawFeedAd = ads.get(i);
                    // Lists of more than 20 items use the reduced bound computed below; smaller
                    // lists bound each ad's insertions by the list size.
                    if (list.size() > 20) {
                        // % and * bind left to right, so the bound is size - (size % 20) * 2.
                        // Example: 25 items allow 25 - 10 = 15 insertions for this ad, and 40 items
                        // allow 40.
                        for (int j = 0; j < ((list.size() - list.size() % 20 * 2)); j++) {
                            if (j == 0) {
                                position = position + 5;
                            } else {
                                position = position + 6;
                            }
                            if (position > list.size()) {
                                break;
                            }
                            ToutiaoBean toutiaoBean = new ToutiaoBean();
                            // Each inserted placeholder carries type 7 and the ad object, and
                            // nothing else is set on it.
                            toutiaoBean.setType(7);
                            toutiaoBean.setTtDrawFeedAd(ttDrawFeedAd);
                            mSmallVideoDetailsAdapter.addData(position, toutiaoBean);
                        }
                    } else {
                        for (int j = 0; j < list.size(); j++) {
                            if (j == 0) {
                                position = position + 5;
                            } else {
                                position = position + 6;
                            }
                            if (position > list.size()) {
                                break;
                            }
                            ToutiaoBean toutiaoBean = new ToutiaoBean();
                            toutiaoBean.setType(7);
                            toutiaoBean.setTtDrawFeedAd(ttDrawFeedAd);
                            mSmallVideoDetailsAdapter.addData(position, toutiaoBean);
                        }
                    }
                }
                //用于视频播放的时候更新mCurrentPosition的值
                for (int i = 0; i < mSmallVideoDetailsAdapter.getData().size(); i++) {
                    if (mCurrentId == mSmallVideoDetailsAdapter.getData().get(i).getId()) {
                        mCurrentPosition = i;
                    }
                }
            }
        });
    }

    /**
     * Every callback gets the item at mCurrentPosition at the moment the event fires, not
     * necessarily the item the event came from.
     */
    public interface OnVideoPlayStatusListener {
        void setOnPlayStatePlaying(ToutiaoBean toutiaoBean);

        void setOnLoadStateBuffering(ToutiaoBean toutiaoBean);

        void setOnLoadStateBufferingEnd(ToutiaoBean toutiaoBean);

        void setOnPlayStateError(ToutiaoBean toutiaoBean);

        void setOnPlayStatePlaybackCompleted(ToutiaoBean toutiaoBean);

        void setOnPausedStatePlaying(ToutiaoBean toutiaoBean);

        void setOnResumeStatePlaying(ToutiaoBean toutiaoBean);
    }

    /**
     * Only one status listener is kept, and setting a new one replaces the old.
     */
    public void setOnVideoPlayStatusListener(OnVideoPlayStatusListener onVideoPlayStatusListener) {
        this.mOnVideoPlayStatusListener = onVideoPlayStatusListener;
    }

    /**
     * The parameter shadows the field, so the tip goes on the row passed in. Nothing happens when
     * that row is not bound.
     */
    public void showStatusView(int mCurrentPosition) {
        RelativeLayout viewByPosition = (RelativeLayout) mSmallVideoDetailsAdapter.getViewByPosition(recycler, mCurrentPosition, R.id.item_small_video_details_rl_root_view);
        if (mTipsView != null && viewByPosition != null) {
            ViewGroup parent = (ViewGroup) mTipsView.getParent();
            if (parent != null) {
                parent.removeView(mTipsView);
            }
            viewByPosition.addView(mTipsView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mTipsView.showNetChangeTipView();
        }
    }

    /**
     * Moves the shared overlay onto the current row and shows the message; when the row is not
     * bound, the error has no visible effect.
     */
    public void showErrStatusView(String err) {
        RelativeLayout viewByPosition = (RelativeLayout) mSmallVideoDetailsAdapter.getViewByPosition(recycler, mCurrentPosition, R.id.item_small_video_details_rl_root_view);
        if (viewByPosition != null) {
            ViewGroup parent = (ViewGroup) mTipsView.getParent();
            if (parent != null) {
                parent.removeView(mTipsView);
            }
            viewByPosition.addView(mTipsView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mTipsView.showErrorTipViewWithoutCode(err);
        }
    }
}
