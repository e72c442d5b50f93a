/*
 * Shows a paged, pull-to-refresh list of group items in a RecyclerView and drives its loading
 * through a presenter. initData builds the request and page state. initView wires the listeners,
 * title and adapter, then asks the presenter for the first page. Replies arrive in getGroupsSuc or
 * getGroupsError, and both stop the spinners; on success the items are appended and currentPage
 * advances. onRefresh restarts from page 1, while onLoadMore only requests again while
 * isHasMoreDatas is true.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeGroupAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.view.contract.HomeGroupContact;
import com.zalnetia.wuye.view.presenter.HomeGroupPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class HomeGroupActivity extends BaseActivity<HomeGroupContact.HomeGroupPresenter> implements HomeGroupContact.HomeGroupView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.scroll_data)
    NestedScrollView mScrollData;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.recy_data)
    RecyclerView mRecyGoods;

    private HomeGroupAdapter mHomeGroupAdapter;
    /**
     * Holds every page received since the last refresh; the adapter gets this whole list after
     * each success.
     */
    private List<HomeCouponInfoBean> mHomeGroupBeans;
    /**
     * Reused for every request; only pageIndex changes between calls.
     */
    private ReqHomepListBase mReqHomeGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HomeGroupContact.HomeGroupPresenter initPresenter() {
        return new HomeGroupPresenter();
    }

    @Override
    protected void initView() {
        //下拉刷新上拉加载事件
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        // The list sits inside a NestedScrollView, so the outer view does the scrolling.
        mRecyGoods.setNestedScrollingEnabled(false);
        initMyTitle();
        // mReqHomeGroup must already exist when the first request below is sent, so initData has
        // to run before initView.
        initAdapter();
        //请求接口加载数据
        mPresenter.getGroupsDataReq(mReqHomeGroup);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("一起拼");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mHomeGroupBeans = new ArrayList<>();
        mReqHomeGroup = new ReqHomepListBase();
        mReqHomeGroup.pageSize = pageDataNum;
        mReqHomeGroup.pageIndex = currentPage;
        String taskId = getIntent().getStringExtra("taskId");
        // An event with code 150 carrying the id is posted only when the launching intent has a
        // taskId.
        if(taskId!=null){
            MyEventBus.sendEvent( new Event<>(150,taskId));
        }
    }
    private void initAdapter() {
        mHomeGroupAdapter = new HomeGroupAdapter(this, R.layout.item_home_group, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(linearLayoutManager);
        mRecyGoods.setAdapter(mHomeGroupAdapter);

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_home_group;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getGroupsSuc(List<HomeCouponInfoBean> todayMassageBeans) {
        //停止刷新
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // currentPage is the next page to fetch: after a refresh sets it to 1 and page 1 arrives,
        // it becomes 2, which onLoadMore then sends.
        currentPage++;
        mHomeGroupBeans.addAll(todayMassageBeans);
        // A short page ends paging: with pageDataNum 10 and 7 items returned, isHasMoreDatas turns
        // false and later pushes only close the footer.
        if (todayMassageBeans.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // An empty total list also disables further loading; either way the adapter gets the full
        // accumulated list.
        if (mHomeGroupBeans == null || mHomeGroupBeans.size() == 0) {
            isHasMoreDatas = false;
            mHomeGroupAdapter.setData(mHomeGroupBeans);
        }
        else
        {
            mHomeGroupAdapter.setData(mHomeGroupBeans);
        }
    }

    @Override
    public void getGroupsError(String error) {
        // currentPage is left unchanged here, so the next load-more asks for the same page again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(error);
    }


    @Override
    public void onRefresh() {
        currentPage = 1;
        isHasMoreDatas = true;
        // Clearing before the request means the success handler appends page 1 to an empty list.
        mHomeGroupBeans.clear();
        mReqHomeGroup.pageIndex = currentPage;
        mPresenter.getGroupsDataReq(mReqHomeGroup);

    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        if (isHasMoreDatas) {
            mReqHomeGroup.pageIndex = currentPage;
            mPresenter.getGroupsDataReq(mReqHomeGroup);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }
}
