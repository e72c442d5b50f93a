/*
 * Shows the user's collected items in a two-column staggered grid, loaded page by page through
 * CollectionPresenter. initView requests the first page. Pull-to-refresh restarts at page 1, and
 * push-to-load-more requests the next page while more data is expected. The presenter answers
 * through getFollowListSuccess or getFollowListError, and whether the layout is refreshing decides
 * if the list is replaced or extended. currentPage and isHasMoreDatas come from BaseActivity and
 * are shared by all these paths. Bus event 312 forces a full refresh, and tapping an item opens
 * SmallVideoDetailsActivity with the loaded list.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyVideoListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.CollectionContact;
import com.zalnetia.wuye.view.presenter.CollectionPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class CollectionActivity extends BaseActivity<CollectionContact.CollectionPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, CollectionContact.CollectionView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;

    private MyVideoListAdapter mMyVideoListAdapter;

    @Override
    protected CollectionContact.CollectionPresenter initPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        // The refresh indicator is not set before this first request, so unless the layout already
        // reports refreshing, its result is appended to the empty adapter.
        mPresenter.getFollowListReq(currentPage);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的收藏");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {
        //创建瀑布流管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Turning off gap handling and the item animator keeps items from shifting between the two
        // columns as pages are added.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyOrders.setItemAnimator(null);
        mRecyOrders.setLayoutManager(staggeredGridLayoutManager);
        // Starts with no data, and pages arrive through setNewData or addData.
        mMyVideoListAdapter = new MyVideoListAdapter(R.layout.item_my_video_list, null);
        mRecyOrders.setAdapter(mMyVideoListAdapter);
        mMyVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on getData returning an ArrayList, which
                // putParcelableArrayListExtra needs. The whole loaded list, the tapped position
                // and the next page number are passed along.
                ArrayList<ToutiaoBean> toutiaoBeans = (ArrayList<ToutiaoBean>) adapter.getData();
                Intent intent = new Intent(mContext, SmallVideoDetailsActivity.class);
                intent.putParcelableArrayListExtra("toutiaoBeanData", toutiaoBeans);
                intent.putExtra("position", position);
                intent.putExtra("currentPage", currentPage);
                intent.putExtra("collection", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    public void onRetry() {

    }

    /*刷新*/
    @Override
    public void onRefresh() {
        // Resetting both the page and the more-data flag lets a refresh resume paging after the
        // end of the list was reached.
        currentPage = 1;
        isHasMoreDatas = true;
        mPresenter.getFollowListReq(currentPage);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // After a short page no request is made, and the load-more indicator is simply stopped.
        if (isHasMoreDatas) {
            mPresenter.getFollowListReq(currentPage);
        }
        else {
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
    public void getFollowListSuccess(List<ToutiaoBean> list) {
        // A pull or event-312 refresh replaces the list, and a load-more appends to it.
        if (mRefreshContent.isRefreshing()) {
            mRefreshContent.setRefreshing(false);
            mMyVideoListAdapter.setNewData(list);
        }
        else {
            mRefreshContent.setLoadMore(false);
            mMyVideoListAdapter.addData(list);
        }
        // The page advances after every successful response, even an empty one.
        currentPage++;
        // A page of fewer than 20 items ends paging. For example, 15 items sets isHasMoreDatas to
        // false, while exactly 20 keeps it true.
        if (list.size() < 20) {
            isHasMoreDatas = false;
        }
        if (list.size() == 0) {
            isHasMoreDatas = false;
        }


    }

    @Override
    public void getFollowListError(String errorMsg) {
        // Errors only stop the indicator and show the message. currentPage is unchanged, so the
        // next load-more asks for the same page again.
        if (mRefreshContent.isRefreshing()) {
            mRefreshContent.setRefreshing(false);
        }
        else {
            mRefreshContent.setLoadMore(false);
        }
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 312:
                // Setting refreshing first matters, because getFollowListSuccess checks
                // isRefreshing to replace the list rather than append to it.
                mRefreshContent.setRefreshing(true);
                onRefresh();
                break;
        }
    }
}
