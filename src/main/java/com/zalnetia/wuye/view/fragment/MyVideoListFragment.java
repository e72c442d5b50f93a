/*
 * Shows a two-column staggered grid of short videos for one category, paging through the presenter
 * by positionId. getInstance stores title and positionId, and initView reads them back and
 * requests page 1 behind a loading indicator. Refresh and push-to-load follow the same page rules
 * as the other lists, but with a fixed end-of-data size of 20. A refresh result replaces the grid
 * and any other result appends. Tapping a video opens SmallVideoDetailsActivity with the whole
 * loaded list, the tapped position, the next page number and the category.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyVideoListAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.SmallVideoDetailsActivity;
import com.zalnetia.wuye.view.contract.MyVideoListContact;
import com.zalnetia.wuye.view.presenter.MyVideoListPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class MyVideoListFragment extends BaseFragment<MyVideoListContact.MyVideoListPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, MyVideoListContact.MyVideoListView {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;

    private MyVideoListAdapter mMyVideoListAdapter;
    private List<ToutiaoBean> toutiaoBeanListBean;
    private String title;
    private int positionId;

    /**
     * title and positionId are also stored in the arguments, so a fragment re-created by the
     * system gets them back in initView.
     */
    public static Fragment getInstance(String title, int positionId) {
        MyVideoListFragment pageOneFragment = new MyVideoListFragment();
        pageOneFragment.title = title;
        pageOneFragment.positionId = positionId;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("positionId", positionId);
        pageOneFragment.setArguments(args);
        return pageOneFragment;
    }

    @Override
    protected MyVideoListContact.MyVideoListPresenter initPresenter() {

        return new MyVideoListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        if (getArguments() != null) {
            title = getArguments().getString("title");
            positionId = getArguments().getInt("positionId");
        }

        // Paired with hideLoading in both the success and the error callback, so the indicator
        // clears whichever way the first request ends.
        showLoading();

        initAdapter();

        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

        // No spinner is active here, so the first page reaches the append branch of
        // getToutiaoSuccess.
        mPresenter.getToutiaoData(currentPage, positionId);
    }

    @Override
    protected int getFragmentLayoutId() {

        return R.layout.fragment_list_base;
    }


    private void initAdapter() {

        // Two columns laid out vertically; with GAP_HANDLING_NONE the manager does not move items
        // between columns to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // With no item animator, appended or replaced pages appear without change animations.
        mRecyOrders.setItemAnimator(null);
        mRecyOrders.setLayoutManager(layoutManager);
        mMyVideoListAdapter = new MyVideoListAdapter(R.layout.item_my_video_list, null);
        mRecyOrders.setAdapter(mMyVideoListAdapter);
        mMyVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //小视频播放页面
                ArrayList toutiaoAdapterData = (ArrayList) adapter.getData();
                Intent intent = new Intent(mContext, SmallVideoDetailsActivity.class);
                // Every item loaded so far is sent, not only the tapped one, together with the
                // tapped index in that list; the items travel as Parcelables.
                intent.putParcelableArrayListExtra("toutiaoBeanData", toutiaoAdapterData);
                intent.putExtra("position", position);
                // currentPage has already moved past the last loaded page, so this is the next
                // page to request: 3 after pages 1 and 2 have loaded.
                intent.putExtra("currentPage", currentPage);
                // positionId goes out under the key mCategory; it is the same value sent with each
                // data request.
                intent.putExtra("mCategory", positionId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

        toutiaoBeanListBean = new ArrayList<>();
    }

    @Override
    public void getToutiaoSuccess(List<ToutiaoBean> toutiaoBeanList) {

        hideLoading();

        // When user info exists and a string is stored under key "50000001", that string is posted
        // as event 273 on every successful load.
        if (isHasUserInfo()) {
            String token = SharedPrefUtils.getStrings("50000001");
            if (token != null) {
                MyEventBus.sendEvent(new Event<>(273, token));
            }
        }

        if (mRefreshContent.isRefreshing()) {//刷新

            mRefreshContent.setRefreshing(false);

            mMyVideoListAdapter.setNewData(toutiaoBeanList);
        } else {//上拉加载

            mRefreshContent.setLoadMore(false);

            mMyVideoListAdapter.addData(toutiaoBeanList);
        }

        currentPage++;
        // The end-of-data size here is a fixed 20, not pageDataNum: a page of 20 keeps paging, and
        // 19 or fewer stops it.
        if (toutiaoBeanList.size() < 20) {
            isHasMoreDatas = false;
        }
        if (toutiaoBeanList.size() == 0) {
            isHasMoreDatas = false;
        }
    }

    @Override
    public void getToutiaoError(String error) {
        // The page number is not advanced, so a later load-more asks for the same page.
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(error);
    }

    @Override
    public void onRefresh() {

        // Refresh re-enables load-more and requests the first page again; the result then replaces
        // the list.
        isHasMoreDatas = true;
        currentPage = 1;
        mPresenter.getToutiaoData(currentPage, positionId);
    }

    @Override
    public void onLoadMore() {

        // When the last page has already been seen, the spinner is stopped without a request.
        if (isHasMoreDatas) {
            mPresenter.getToutiaoData(currentPage, positionId);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPullDistance(int i) {

    }

    @Override
    public void onPullEnable(boolean b) {

    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

}
