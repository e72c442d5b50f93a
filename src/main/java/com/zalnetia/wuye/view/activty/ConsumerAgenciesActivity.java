/*
 * Shows a paged merchant list for the sourceType taken from the intent and lets the user pick one.
 * Pages come from the presenter, and ConsumerAgenciesSuc merges them into mData and advances
 * BaseActivity's currentPage. Pull refresh restarts at page 1, and load-more asks for the next
 * page until a short page arrives. The picked index arrives as event 336. The right title text
 * posts event 337 with that merchant and closes the screen, and the search view hands the loaded
 * merchant names to QueryActivity.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.ConsumerListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.ConsumerAgenciesContract;
import com.zalnetia.wuye.view.presenter.ConsumerAgenciesPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class ConsumerAgenciesActivity extends BaseActivity<ConsumerAgenciesContract.ConsumerAgenciesPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, ConsumerAgenciesContract.ConsumerAgenciesView {
    /*标题*/
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_consumer)
    RecyclerView mReConsumer;
    /*商家列表adapter*/
    private ConsumerListAdapter mConsumerListAdapter;
    /*是否单选模式*/
    private boolean isSingle = true;
    /*选中的pos*/
    private int selecteIdx = -1;
    /*数据列表*/
    private List<GetUnionListBean.ListBean> mData;
    /*多选的列表pos*/
    private List<Integer> mutiIdx;
    /**
     * Filter sent with every list request and passed on to QueryActivity; -1 when the intent lacks
     * it.
     */
    private int sourceType;

    @Override
    protected ConsumerAgenciesContract.ConsumerAgenciesPresenter initPresenter() {
        return new ConsumerAgenciesPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_consumer_agencies;
    }

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        // The name filter is null. Refresh starts again at page 1 and load-more asks for the next
        // page.
        mPresenter.getUnionListReq(currentPage, pageDataNum, null, sourceType);
    }

    @Override
    protected void initData() {
        // Created here because the refresh and success handlers clear and fill it.
        mData = new ArrayList<>();
        Intent intent = getIntent();
        sourceType = intent.getIntExtra("sourceType", -1);
    }

    //初始化adapter
    private void initAdapter() {
        // The adapter starts empty, and each success hands it the whole merged list.
        mConsumerListAdapter = new ConsumerListAdapter(this, R.layout.item_certified_type, new ArrayList<>(),
                true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mReConsumer.setLayoutManager(linearLayoutManager);
        mReConsumer.setAdapter(mConsumerListAdapter);
    }

    //初始化标题
    private void initMyTitle() {
        mNaviTitle.setTitleText("消费商家");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setRightText("确定");
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingle) {
                    // A pick is posted only when the index lies inside the loaded list; without
                    // one the screen closes with no event.
                    if (mData != null && selecteIdx > -1 && selecteIdx < mData.size()) {
                        GetUnionListBean.ListBean listBean = mData.get(selecteIdx);
                        MyEventBus.sendEvent(new Event<>(337, mData.get(selecteIdx)));
                    }
                }
                finish();
            }
        });
    }

    /*查询搜索功能*/
    @OnClick(R.id.txt_query)
    public void queryOnClick(View view) {
        // Only names from pages already loaded go to the search, in list order.
        ArrayList<String> types = new ArrayList<>();
        if (mData != null) {
            for (GetUnionListBean.ListBean bean : mData) {
                types.add(bean.getMerchantName());
            }
        }
        Intent intent = new Intent(mContext, QueryActivity.class);
        intent.putStringArrayListExtra("types", types);
        intent.putExtra("from", 3);
        intent.putExtra("sourceType", sourceType);
        startActivity(intent);
    }

    /*获取商家列表成功*/
    @Override
    public void ConsumerAgenciesSuc(GetUnionListBean bean) {
        List<GetUnionListBean.ListBean> beanList = bean.getList();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The first page replaces the list and each later page is appended; a short page ends
        // load-more.
        if (currentPage == 1) mData.clear();
        // With pageDataNum 10, a first answer of 10 items leaves currentPage 2 with more allowed.
        // A second answer of 4 items makes 14 in all, sets currentPage to 3 and stops load-more.
        mData.addAll(beanList);
        currentPage++;
        if (beanList.size() < pageDataNum) isHasMoreDatas = false;
        mConsumerListAdapter.setData(mData);
    }

    /*获取商家列表失败*/
    @Override
    public void ConsumerAgenciesError(String msg) {
        // Both indicators stop and currentPage stays as it was, so the next load-more asks for the
        // same page again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // currentPage and isHasMoreDatas are BaseActivity's; each answer moves them on.
        currentPage = 1;
        isHasMoreDatas = true;
        // mData is emptied before the answer comes, and ConsumerAgenciesSuc clears it again for
        // page 1.
        mData.clear();
        mPresenter.getUnionListReq(currentPage, pageDataNum, null, sourceType);
    }

    //上拉加载更多
    @Override
    public void onLoadMore() {
        if (isHasMoreDatas) {
            mPresenter.getUnionListReq(currentPage, pageDataNum, null, sourceType);
        } else {
            // With nothing left, only the footer spinner is stopped and no request goes out.
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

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
    public void onEventBusCome(Event event) {
        // The base class handles the event first.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 324:
                finish();
                break;
            case 336:
                // The event data must be an Integer index. The adapter always gets it for marking,
                // but a negative value does not redraw the list.
                selecteIdx = (int) event.getData();
                if (isSingle) {
                    mConsumerListAdapter.setSingleIdx(selecteIdx);
                    if (selecteIdx >= 0)  mConsumerListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
