/*
 * Shows a refreshable list of consumer agencies and hands the one the user picks back to the rest
 * of the app through the event bus. The presenter fills the list through getShopMallSuc, and row
 * taps arrive as event 373 carrying the row index. The title bar's right-hand button then posts
 * event 374 with the chosen item and closes the screen. An agency passed in the intent is
 * preselected by its id.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.ConsumerAgencyListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.ConsumerAgencyContract;
import com.zalnetia.wuye.view.presenter.ConsumerAgencyPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class ConsumerAgencyActivity extends BaseActivity<ConsumerAgencyContract.ConsumerAgencyPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, ConsumerAgencyContract.ConsumerAgencyView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_consumer)
    RecyclerView mReConsumer;
    @BindView(R.id.rela_query)
    RelativeLayout rela_query;


    /**
     * Created with an empty list; getShopMallSuc later gives it the mShopMallInfos list.
     */
    private ConsumerAgencyListAdapter consumerAgencyListAdapter;
    /**
     * Holds the agencies currently on screen; the right-hand button and the 373 index both look
     * items up here.
     */
    private List<RespShopMalls.ShopMallInfo> mShopMallInfos;
    private List<Integer> mutiIdx;//多选时 的选择下标位置
    /**
     * The agency chosen earlier, read from the "mShopMallInfos" intent extra; it may be null.
     */
    private RespShopMalls.ShopMallInfo mShopMallInfosData;
    private boolean isSingle = true;//单选多选

    /**
     * Row index of the current choice; -1 means nothing is picked, so the confirm button sends
     * nothing.
     */
    private int selecteIdx = -1;

    @Override
    protected ConsumerAgencyContract.ConsumerAgencyPresenter initPresenter() {
        return new ConsumerAgencyPresenter();
    }

    @Override
    protected void initView() {
        // The loading indicator stays up until getShopMallSuc hides it.
        showLoading();
        // The query bar in the shared layout is not used on this screen.
        rela_query.setVisibility(View.GONE);
        initMyTitle();
        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        // Requests the first load once the adapter and refresh listeners are in place.
        mPresenter.getShopMallReq();
    }

    @Override
    protected void initData() {
        mShopMallInfos = new ArrayList<>();
        // The cast fails with ClassCastException if the extra holds any other type.
        mShopMallInfosData = (RespShopMalls.ShopMallInfo) getIntent().getSerializableExtra("mShopMallInfos");
    }

    private void initAdapter() {
        consumerAgencyListAdapter=new ConsumerAgencyListAdapter(this,R.layout.item_certified_type,new ArrayList<RespShopMalls.ShopMallInfo>(),true);
        LinearLayoutManager linearLayoutManager=new  LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mReConsumer.setLayoutManager(linearLayoutManager);
        mReConsumer.setAdapter(consumerAgencyListAdapter);
        // Row index is taken as id minus one, so id 3 preselects row 2; this only applies if
        // initData has already set mShopMallInfosData.
        if(mShopMallInfosData!=null)
        consumerAgencyListAdapter.setSingleIdx(mShopMallInfosData.getId()-1);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("消费机构");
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
                // The index is checked against the current list, so a choice made before a refresh
                // that shrank the list is dropped instead of throwing.
                if (isSingle) {
                    if (mShopMallInfos != null && selecteIdx > -1 && selecteIdx < mShopMallInfos.size()) {
                        MyEventBus.sendEvent(new Event(374, mShopMallInfos.get(selecteIdx)));
                    }
                }

                // The screen closes even when nothing was chosen.
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets the paging state shared with the base class and empties the list before asking
        // for fresh data.
        currentPage = 1;
        isHasMoreDatas = true;
        mShopMallInfos.clear();
        mPresenter.getShopMallReq();
    }

    @Override
    public void onLoadMore() {
        // Once there is nothing more to load, it only stops the load-more indicator.
        if (isHasMoreDatas) {
            mPresenter.getShopMallReq();
        } else {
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
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // The event data must be a boxed Integer or the cast throws; a negative index is
            // stored but the rows are not redrawn.
            case 373://cell列表的选择
                selecteIdx = (int) event.getData();
                if (isSingle) {
                    consumerAgencyListAdapter.setSingleIdx(selecteIdx);
                    if (selecteIdx >= 0) consumerAgencyListAdapter.notifyDataSetChanged();
                }
                break;
            case 324:
                finish();
                break;
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getShopMallSuc(List<RespShopMalls.ShopMallInfo> shopMallInfos) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mShopMallInfos.clear();
        mShopMallInfos.addAll(shopMallInfos);
        consumerAgencyListAdapter.setData(mShopMallInfos);
    }

    @Override
    public void getShopMallError(String msg) {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_consumer_agencies;
    }
}
