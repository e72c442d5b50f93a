/*
 * Shows a paged, pull-to-refresh list of news items under a "消息" title bar. The first page is
 * requested when the view is built; the presenter then calls back getInformationSuccess or
 * getInformationError. Each success appends to mInforList, advances the inherited currentPage and
 * updates isHasMoreDatas. Pull-to-refresh clears the list and restarts at page 1, while
 * push-to-load-more requests the next page only while more data is expected.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.InformationAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.response.RespHeadNews;
import com.zalnetia.wuye.view.contract.NewsContact;
import com.zalnetia.wuye.view.presenter.NewsPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity<NewsContact.NewsPresenter> implements NewsContact.NewsView,
        SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.xlist_news)
    RecyclerView mXlistNews;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    /**
     * Created in initView with an empty list and filled through setData on each successful
     * response.
     */
    private InformationAdapter mInformationAdapter;
    /**
     * Every page loaded since the last refresh, in arrival order; it is cleared only in onRefresh.
     */
    private List<RespHeadNews.HeadNewsInfo> mInforList;

    @Override
    protected NewsContact.NewsPresenter initPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected void initView() {
        // The loading indicator stays up until a success or an error callback calls hideLoading.
        showLoading();
        // The adapter starts empty so the RecyclerView can be attached before any data arrives.
        mInformationAdapter = new InformationAdapter(this, R.layout.item_msg_information, new ArrayList<>());
        initInformation();
        // Requests the page in currentPage with pageDataNum rows, both inherited fields, and the
        // presenter answers through the NewsView callbacks.
        mPresenter.getInformationData(currentPage, pageDataNum);
        homeTitle();
    }

    private void homeTitle() {
        mNaviTitle.setTitleText("消息");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initInformation() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mXlistNews.setLayoutManager(manager);
        mXlistNews.setAdapter(mInformationAdapter);
    }

    @Override
    protected void initData() {
        // Ten rows per page; the end-of-data test in getInformationSuccess compares against this
        // size.
        pageDataNum = 10;
        mInforList = new ArrayList<>();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

    }

    @Override
    public void getInformationSuccess(RespHeadNews newsInfos) {
        // Both the pull and the push indicators are stopped, because either gesture may have
        // started this request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page counter moves on only after a success, so a failed load-more retries the same
        // page.
        currentPage++;

        mInforList.addAll(newsInfos.getList());
        // No more data once the accumulated total passes the server count or a page comes back
        // short; for example, with 10 per page a response of 7 items ends paging.
        if (newsInfos.getCount() < mInforList.size() || newsInfos.getList().size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // An empty accumulated list also stops load-more.
        if (mInforList == null || mInforList.size() == 0) {
            isHasMoreDatas = false;
        }
        // The whole accumulated list is handed to the adapter, not just the new page.
        mInformationAdapter.setData(mInforList);
        hideLoading();
    }

    @Override
    public void getInformationError(String error) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Resets paging and clears old items before the request, so the response replaces the list
        // instead of being appended to it.
        currentPage = 1;
        isHasMoreDatas = true;
        mInforList.clear();
        mPresenter.getInformationData(currentPage, pageDataNum);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // When no more data is expected, no request is made and the load-more indicator is simply
        // stopped.
        if (isHasMoreDatas) {
            mPresenter.getInformationData(currentPage, pageDataNum);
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

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void onRetry() {

    }
}
