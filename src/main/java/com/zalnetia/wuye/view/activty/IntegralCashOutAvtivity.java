/*
 * Lists the user's cash tickets page by page, shows the amount available to withdraw, and opens
 * the withdrawal screen with the ids of the loaded tickets. Two presenter calls run side by side:
 * getStatisticsReq fills canCashAmount and the profit text, and cashTicketUserList fills the
 * ticket list and the id list together. Pages hold a fixed 20 items. currentPage is raised before
 * a load-more request and lowered again if that request fails. Every onResume runs a full refresh,
 * so both the amount and the list are requested again whenever the screen returns to the front.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.IntegralCashOutListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.CashTicketUserListBean;
import com.zalnetia.wuye.model.bean.StatisticsBean;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.IntegralCashOutContact;
import com.zalnetia.wuye.view.presenter.IntegralCashOutPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class IntegralCashOutAvtivity extends BaseActivity<IntegralCashOutContact.IntegralCashOutPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener,IntegralCashOutContact.IntegralCashOutView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameDetail;
    /**
     * Tickets shown in the list, rebuilt from page 1 and extended by later pages; kept in step
     * with cashTicketUserIdList.
     */
    private List<CashTicketUserListBean> cashTicketUserListBeans;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;
    private IntegralCashOutListAdapter integralCashOutListAdapter;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;

    /**
     * Ids of the loaded tickets in list order, handed to the withdrawal screen.
     */
    private ArrayList<String> cashTicketUserIdList;
    /**
     * Set only by getStatisticsSuc, so it stays 0 until that reply arrives, and withdrawals are
     * refused until then.
     */
    private double canCashAmount;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_integral_cash_out;
    }

    @Override
    protected IntegralCashOutContact.IntegralCashOutPresenter initPresenter() {
        return new IntegralCashOutPresenter();
    }

    @Override
    protected void initView() {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initMyTitle();
       // Needs the lists from initData, because the reply handler writes into them.
       mPresenter.getStatisticsReq();
        mPresenter.cashTicketUserList(currentPage,20);
        initAdapter();
    }

    @Override
    protected void initData() {
       cashTicketUserListBeans = new ArrayList<>();
       cashTicketUserIdList = new ArrayList<>();
    }
    private void initMyTitle() {
        mNaviTitle.setTitleText("积分提现");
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
         integralCashOutListAdapter = new IntegralCashOutListAdapter(mContext,
                R.layout.item_my_profit_list,new ArrayList<CashTicketUserListBean>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(manager);
        mRecyOrders.setAdapter(integralCashOutListAdapter);
    }


    @Override
    public void onRetry() {

    }

    @OnClick(R.id.tv_withdraw)
    public void tvWithdrawOnClick(View view) {
        // A zero amount only shows a toast; any other value opens the withdrawal screen with the
        // amount and the ids.
        if (canCashAmount == 0) {
            ToastUtils.showShort("当前无积分可提现");
        }else {
            Intent intent = new Intent(this,IntegralWithdrawalActivity.class);
            // The ids of the tickets loaded so far are passed; page 1 rebuilds this list and
            // later pages add to it.
            intent.putStringArrayListExtra("cashTicketUserId",cashTicketUserIdList);
            intent.putExtra("canCashAmount",canCashAmount);
            startActivity(intent);
        }
    }



    @Override
    public void onPullDistance(int i) {

    }

    @Override
    public void onPullEnable(boolean b) {

    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        isHasMoreDatas = true;
        cashTicketUserListBeans.clear();
        mPresenter.getStatisticsReq();
        mPresenter.cashTicketUserList(currentPage,20);
    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

    @Override
    public void onLoadMore() {
        if (isHasMoreDatas) {
            // The page is raised before sending so the request asks for the next page;
            // cashTicketUserListError undoes this on failure.
            mPresenter.cashTicketUserList(++currentPage,20);
        }else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void getStatisticsSuc(StatisticsBean statisticsBean) {
        canCashAmount = statisticsBean.getCanCashAmount();
        mTvProfit.setText(canCashAmount+"元");
    }

    @Override
    public void getStatisticsError(String message) {
    }


    @Override
    public void cashTicketUserListSuc(List<CashTicketUserListBean> cashTicketUserListBeans) {
        mRefreshContent.setLoadMore(false);
        mRefreshContent.setRefreshing(false);
        // The parameter shadows the field, so this. refers to the screen's own list. Page 1
        // replaces that list and a later page is appended to it.
        if (currentPage == 1) {
            this.cashTicketUserListBeans.clear();
            cashTicketUserIdList.clear();
        }
        if (cashTicketUserListBeans!=null) {
            for (CashTicketUserListBean cashTicketUserListBean : cashTicketUserListBeans) {
                cashTicketUserIdList.add(cashTicketUserListBean.getCashTicketUserId());
            }
            this.cashTicketUserListBeans.addAll(cashTicketUserListBeans);
            // A short page ends paging; for example, pages of 20, 20 and 7 items stop after the
            // third reply, with 47 tickets listed.
            if (cashTicketUserListBeans.size() < 20) {
                isHasMoreDatas = false;
            }
        }
        // A null or empty response ends paging; with no ticket shown the frame switches to its
        // no-data view.
        if (cashTicketUserListBeans == null || cashTicketUserListBeans.size() == 0) {
            isHasMoreDatas = false;
            if (this.cashTicketUserListBeans.isEmpty()) {
                mFrameDetail.showNoData();
            }
        }
        integralCashOutListAdapter.setData(this.cashTicketUserListBeans);
    }

    @Override
    public void cashTicketUserListError(String message) {
        mRefreshContent.setLoadMore(false);
        mRefreshContent.setRefreshing(false);
        // Steps back only when past page 1, undoing the increment from onLoadMore so the next
        // load-more retries the same page; a failed refresh stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the first-page reload on every resume, including the first one after creation, so
        // both requests repeat each time the screen returns from another activity.
        onRefresh();
    }
}
