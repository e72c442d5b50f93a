/*
 * Shows a refreshable list of promotion items fetched by the presenter, with one feed ad spliced
 * in after them. initView shows the loading state, starts the list request, creates the ad loader
 * and registers itself as pull and push listener. getAdversListSuc then replaces the adapter data
 * and calls loadListAd, whose callback appends one ad row at index data.size(), just past the
 * server items. A pull-to-refresh repeats the same request, so each refresh replaces the rows and
 * asks for a fresh ad; a push to load more only closes the footer.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MarkAdversListAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.config.TTAdManagerHolder;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.LoadMoreRecyclerView;
import com.zalnetia.wuye.view.contract.MarkAdversListContact;
import com.zalnetia.wuye.view.presenter.MarkAdversListPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.List;

/**
 * 广告变现列表
 */
@BindEventBus
public class MarkAdversFragment extends BaseFragment<MarkAdversListContact.MarkAdversListPresenter> implements MarkAdversListContact.MarkAdversListView,
        SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    LoadMoreRecyclerView mRecyMarking;

    private MarkAdversListAdapter mMarkingFragAdapter;
    /**
     * Holds the ad row built in the latest ad callback; each successful ad load replaces it with a
     * new instance.
     */
    private RespMarkAdversList mRespMarkAdversList;


    /**
     * Set in initView from mContext and used by loadListAd for every ad request.
     */
    private TTAdNative mTTAdNative;


    @Override
    protected MarkAdversListContact.MarkAdversListPresenter initPresenter() {
        return new MarkAdversListPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_list_base;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // The loading overlay stays until getAdversListSuc or getAdversListError calls
        // hideLoading.
        showLoading();
        mPresenter.getAdversListReq();
        //step2:创建TTAdNative对象    createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //step3:(可选，强烈建议在合适的时机调用):申请部分权限，如read_phone_state,防止获取不了imei时候，下载类广告没有填充的问题。
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initMarking();
    }

    private void initMarking() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyMarking.setLayoutManager(manager);
        // The adapter starts without data and is filled by setNewData when the list request
        // succeeds.
        mMarkingFragAdapter = new MarkAdversListAdapter(null);
        mRecyMarking.setAdapter(mMarkingFragAdapter);
    }

    /**
     * 这里为广告列表广告
     */
    private void loadListAd(final List<RespMarkAdversList> data) {
        //step4:创建feed广告请求类型参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FEED_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            // On an ad failure only the list's loading state is cleared, and the server rows
            // already shown stay as they are.
            @Override
            public void onError(int code, String message) {
                // The callback can arrive after unbind has nulled the view fields, so the list is
                // touched only while it is still bound.
                if (mRecyMarking != null) {
                    mRecyMarking.setLoadingFinish();
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Logs the number of ads received, counting a null list as 0.
                Log.e("aaaa", "size" + (ads == null ? 0 : ads.size()));
                if (mRecyMarking != null) {
                    mRecyMarking.setLoadingFinish();
                }
                // A null or empty ad list leaves the rows unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                if (ads.size() > 0) {
                    // 按广告图片模式插入对应类型的列表项
                    switch (ads.get(0).getImageMode()) {
                        case 2:
                            mRespMarkAdversList = new RespMarkAdversList(1);
                            mRespMarkAdversList.setTtFeedAd(ads.get(0));
                            // data.size() is the index just past the items given to setNewData, so
                            // the ad is appended after them.
                            mMarkingFragAdapter.addData(data.size(), mRespMarkAdversList);
                            break;
                        case 3:
                            mRespMarkAdversList = new RespMarkAdversList(2);
                            mRespMarkAdversList.setTtFeedAd(ads.get(0));
                            mMarkingFragAdapter.addData(data.size(), mRespMarkAdversList);
                            break;
                        case 4:
                            mRespMarkAdversList = new RespMarkAdversList(3);
                            mRespMarkAdversList.setTtFeedAd(ads.get(0));
                            mMarkingFragAdapter.addData(data.size(), mRespMarkAdversList);
                            break;
                        case 5:
                            mRespMarkAdversList = new RespMarkAdversList(4);
                            mRespMarkAdversList.setTtFeedAd(ads.get(0));
                            mMarkingFragAdapter.addData(data.size(), mRespMarkAdversList);
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onRefresh() {
        // Re-runs the list request. On success setNewData replaces every row and loadListAd
        // requests a new ad row.
        mPresenter.getAdversListReq();
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // There is no paging, so a push only closes the load-more footer.
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        event.getCode();
    }

    @Override
    public void getAdversListSuc(List<RespMarkAdversList> data) {
        // Both indicators are stopped before the data is swapped, whichever gesture started the
        // request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mMarkingFragAdapter.setNewData(data);
        loadListAd(data);
        hideLoading();

    }

    @Override
    public void getAdversListError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        // The presenter's message is shown as a short toast, and the rows from the last successful
        // load stay in place.
        ToastUtils.showShort(msg);
    }
}
