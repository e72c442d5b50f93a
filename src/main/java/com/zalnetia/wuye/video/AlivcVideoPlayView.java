/*
 * Wraps a vertical video list in a FrameLayout, filling it with an AlivcVideoListView and
 * overlaying a thin loading bar along the bottom edge. The list's play-state callbacks are
 * forwarded to an outer OnVideoPlayStatusListener. On the way, the bar starts on buffering and
 * stops on playing, buffering end, error or an ad being shown. Refresh and load-more requests from
 * the list pass through to an outer OnRefreshDataListener. Data, follow and collection updates and
 * lifecycle calls from the host go straight to the list.
 */
package com.zalnetia.wuye.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.video.common.utils.DensityUtils;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.video.videolist.AlivcVideoListView;
import com.zalnetia.wuye.video.videolist.SmallVideoDetailsAdapter;

import java.util.List;

public class AlivcVideoPlayView extends FrameLayout {
    //上下文对象
    private Context context;
    //刷新、加载更多数据
    private AlivcVideoListView.OnRefreshDataListener onRefreshDataListener;
    //视频列表视图
    private AlivcVideoListView videoListView;
    //适配器
    private SmallVideoDetailsAdapter mVideoAdapter;
    //缓冲动画
    private LoadingView mLoadingView;
    //视频播放转态回调
    private OnVideoPlayStatusListener mOnVideoPlayStatusListener;

    /**
     * Passes a null attribute set, so code-built and XML-built views both end in init.
     */
    public AlivcVideoPlayView(@NonNull Context context) {
        this(context,null);
    }

    public AlivcVideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void onStart() {
    }

    /**
     * The list is added before the loading bar, so the bar is drawn on top of the list in the
     * FrameLayout.
     */
    private void init(){
        initPlayListView();
        initLoadingView();
    }
    private void initPlayListView(){
        videoListView = new AlivcVideoListView(context);
        // The adapter starts without data; rows arrive later through refreshVideoList and
        // addMoreData.
        mVideoAdapter = new SmallVideoDetailsAdapter(null);
        //列表设置适配器
        videoListView.setAdapter(mVideoAdapter);
        videoListView.setVisibility(VISIBLE);
        //设置播放器数量
        videoListView.setPlayerCount(2);
        //播放状态监听
        videoListView.setOnVideoPlayStatusListener(new AlivcVideoListView.OnVideoPlayStatusListener() {
            // Every callback in this listener checks both targets for null, so the view works with
            // no outer listener set. Playing, error and buffering end hide the loading bar.
            @Override
            public void setOnPlayStatePlaying(ToutiaoBean mVideoBean) {
                if (mLoadingView != null) {
                    mLoadingView.cancle();
                }
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnPlayStatePlaying(mVideoBean);
                }
            }

            @Override
            public void setOnPlayStatePlaybackCompleted(ToutiaoBean mVideoBean) {
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnPlayStatePlaybackCompleted(mVideoBean);
                }
            }

            // Buffering is the only state that starts the loading bar.
            @Override
            public void setOnLoadStateBuffering(ToutiaoBean mVideoBean) {
                if (mLoadingView != null) {
                    mLoadingView.start();
                }
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnLoadStateBuffering(mVideoBean);
                }
            }

            @Override
            public void setOnLoadStateBufferingEnd(ToutiaoBean mVideoBean) {
                if (mLoadingView != null) {
                    mLoadingView.cancle();
                }
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnLoadStateBufferingEnd(mVideoBean);
                }

            }

            @Override
            public void setOnPausedStatePlaying(ToutiaoBean mVideoBean) {
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnPausedStatePlaying(mVideoBean);
                }

            }

            @Override
            public void setOnResumeStatePlaying(ToutiaoBean mVideoBean) {
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnResumeStatePlaying(mVideoBean);
                }

            }

            @Override
            public void setOnPlayStateError(ToutiaoBean mVideoBean) {
                if (mLoadingView != null) {
                    mLoadingView.cancle();
                }
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnPlayStateError(mVideoBean);
                }
            }
        });

        // An ad being shown hides the loading bar and is reported outward as a pause with a null
        // bean, so outer listeners must accept null there.
        mVideoAdapter.setOnAdShowListener(new SmallVideoDetailsAdapter.OnAdShowListener() {
            @Override
            public void setOnAdShowListener() {
                if (mLoadingView != null) {
                    mLoadingView.cancle();
                }
                if (mOnVideoPlayStatusListener!=null){
                    mOnVideoPlayStatusListener.setOnPausedStatePlaying(null);
                }
            }
        });


        // The wrapper reads onRefreshDataListener when each event fires, so a listener set after
        // construction still receives refresh and load-more calls.
        videoListView.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                if (onRefreshDataListener != null) {
                    onRefreshDataListener.onRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                if (onRefreshDataListener != null) {
                    onRefreshDataListener.onLoadMore();
                }
            }
        });
        // The list fills the whole frame, with MATCH_PARENT in both directions.
        addSubView(videoListView);

    }

    public void startWatch() {
        if (videoListView != null) {
            videoListView.startWatch();
        }
    }

    public void stopWatch() {
        if (videoListView != null) {
            videoListView.stopWatch();
        }
    }


    private void initLoadingView(){
        mLoadingView = new LoadingView(context);
        // The bar spans the full width at a fixed height of 5 pixels, not dp.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,5);
        // The 4 dp bottom margin is converted to pixels for the current density, lifting the bar
        // slightly off the bottom edge.
        lp.setMargins(0, 0, 0, DensityUtils.dip2px(getContext(), 4.0F));
        lp.gravity = Gravity.BOTTOM;
        addView(mLoadingView,lp);

    }

    /**
     * 添加视图
     * @param view
     */
    private void addSubView(View view){
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(view,lp);

    }

    /**
     * 刷新数据
     * @param mVideoBeans  视频数据
     * @param requestType   加载时状态（如：正在加载。。）
     * @param msg  消息
     */
    public void refreshVideoList(List<ToutiaoBean>mVideoBeans, int requestType,String msg){
        // New data replaces the list through the list view, and then any running loading bar is
        // stopped.
        videoListView.refreshData(mVideoBeans,requestType,msg);
        mLoadingView.cancle();

    }

    public void refreshFollow(ToutiaoBean videoBean,  int typefollow){
        // Only a typefollow of 1 passes 1 to the list; any other value, such as 0, is sent as 2.
        if (typefollow==1){
            videoListView.isFollow(videoBean,1);
        }else {
            videoListView.isFollow(videoBean,2);
        }
    }

    public void collectionFollow(ToutiaoBean videoBean,  int typefollow){
        // Values other than 1 are ignored, so this only ever reports a collect action with 1.
        if (typefollow==1){
            videoListView.videoCollectionFollow(videoBean,1);
        }
    }

    /**
     * 添加加载更多的数据
     * @param mVideoBeans
     * @param requestType
     * @param msg
     */
    public void addMoreData(List<ToutiaoBean>mVideoBeans, int requestType,String msg){
        // Appended data goes to the list, and then the loading bar is stopped just as in
        // refreshVideoList.
        videoListView.addMoreData(mVideoBeans,requestType,msg);
        mLoadingView.cancle();
    }


    /**
     * 刷新回调
     * @param listener
     */
    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener listener){
        // Stored and read by the wrapper installed in initPlayListView.
        this.onRefreshDataListener = listener;
    }

    public void onResume() {
        videoListView.resumePlay();
    }

    public void onStop() {
        mLoadingView.cancle();

    }

    public void onPause() {
        videoListView.pausePlay();
    }

    /**
     * Clears the kept context before destroying the list; videoListView itself stays referenced.
     */
    public void onDestroy() {
        context = null;
        videoListView.onDestroy();
        if (mLoadingView != null) {
            mLoadingView.cancle();
        }
    }

    /**
     * Stops the bar before the list shows its failure state.
     */
    public void loadFailure(){
        mLoadingView.cancle();
        videoListView.loadFailure();
    }



    public void removeCurrentPlayVideo() {
        videoListView.removeCurrentPlayVideo();
    }

    public void setOnVideoPlayStatusListener(OnVideoPlayStatusListener listener){
        this.mOnVideoPlayStatusListener = listener;
    }

    /**
     * Receives the video bean involved in each event; the pause callback can also get null when an
     * ad is shown.
     */
    public interface OnVideoPlayStatusListener{
        void setOnPlayStatePlaying(ToutiaoBean mVideoBean);
        void setOnPlayStatePlaybackCompleted(ToutiaoBean mVideoBean);
        void setOnLoadStateBuffering(ToutiaoBean mVideoBean);
        void setOnLoadStateBufferingEnd(ToutiaoBean mVideoBean);
        void setOnPausedStatePlaying(ToutiaoBean mVideoBean);
        void setOnResumeStatePlaying(ToutiaoBean mVideoBean);
        void setOnPlayStateError(ToutiaoBean mVideoBean);
    }

}
