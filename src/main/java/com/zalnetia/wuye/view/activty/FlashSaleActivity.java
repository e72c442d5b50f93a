/*
 * Shows a paged two-column grid of coupons in one of two modes chosen by the "type" extra: 0 loads
 * flash-sale coupons, and 1 loads the coupon list of the subject given by the "id" extra. initData
 * builds a single request object, and initView wires refresh and load-more and sends the first
 * request. Each success callback appends the page to mCouponInfoBeans, advances currentPage and
 * hands the whole list to the adapter. Pull-to-refresh resets the page and the list, and load-more
 * asks again only while isHasMoreDatas is true.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeFlashSaleAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.response.RespSubjectList;
import com.zalnetia.wuye.view.contract.FlashSaleContact;
import com.zalnetia.wuye.view.presenter.FlashSalePresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购 / 专题列表
 */
public class FlashSaleActivity extends BaseActivity<FlashSaleContact.FlashSalePresenter>
        implements FlashSaleContact.FlashSaleView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;
    private HomeFlashSaleAdapter mHomeFlashSaleAdapter;
    /**
     * Holds every page received since the last refresh, in arrival order.
     */
    private List<HomeCouponInfoBean> mCouponInfoBeans;
    /**
     * One request object serves every page, and only its paging field changes between calls.
     */
    private ReqHomeCouponList mReqHomeCouponList;
    //0 限时抢购页面  1 专题列表列表页面
    private int type;
    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FlashSaleContact.FlashSalePresenter initPresenter() {
        return new FlashSalePresenter();
    }

    @Override
    protected void initView() {
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initMyTitle();
        initAdapter();
        // Sends the first request at once, which relies on initData having already built
        // mReqHomeCouponList.
        reqData();
    }

    private void reqData() {
        // The two modes page through different fields: pageNo for flash sale and pageIndex for
        // subjects.
        if (type == 0) {
            mReqHomeCouponList.pageNo = currentPage;
            mPresenter.getFlashSaleReq(mReqHomeCouponList);
        } else {
            mReqHomeCouponList.pageIndex = currentPage;
            mPresenter.getSubjectListReq(mReqHomeCouponList);
        }
    }


    @Override
    protected void initData() {
        String taskId = getIntent().getStringExtra("taskId");
        String taskId1 = getIntent().getStringExtra("taskId1");
        if (taskId != null) {
            // Each task id that is present is posted as an event with its own fixed code before
            // the page loads.
            MyEventBus.sendEvent(new Event<>(149, taskId));
        }
        if (taskId1 != null) {
            MyEventBus.sendEvent(new Event<>(152, taskId1));
        }
        type = getIntent().getIntExtra("type", 0);
        mCouponInfoBeans = new ArrayList<>();
        mReqHomeCouponList = new ReqHomeCouponList();
        mReqHomeCouponList.pageSize = pageDataNum;
        // Only flash-sale mode sets filter fields, and subject mode sends just the id with the
        // paging fields.
        if (type == 0) {
            mReqHomeCouponList.categoryId = -1;
            mReqHomeCouponList.userType = 0;
            mReqHomeCouponList.couponType = 2;
        }
        if (type == 1) {
            id = getIntent().getIntExtra("id", 0);
            mReqHomeCouponList.id = id;
        }
        // Subject mode starts with a blank title that getSubjectListSuc replaces later.
        mNaviTitle.setTitleText(type == 0 ? "限时抢购" : "");
    }

    private void initMyTitle() {
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initAdapter() {
        // The adapter starts empty, and rows reach it through setData after the first response.
        mHomeFlashSaleAdapter = new HomeFlashSaleAdapter(this, R.layout.item_flash_sale, new ArrayList<HomeCouponInfoBean>(), type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyGoods.setLayoutManager(gridLayoutManager);
        mRecyGoods.setAdapter(mHomeFlashSaleAdapter);
    }


    @Override
    public void getFlashSaleSuc(List<HomeCouponInfoBean> respHomeCouponList, int total, long now) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page counter moves on only after a success, so after a failed request the next
        // load-more asks for the same page again.
        currentPage++;
        mCouponInfoBeans.addAll(respHomeCouponList);
        // Paging ends when the collected count equals total. With total 25 and pages of 10, 10 and
        // 5, the third response brings the count to 25 and stops load-more.
        if (mCouponInfoBeans.size() == total) {
            isHasMoreDatas = false;
        }
        // When nothing has been collected, the adapter is emptied and its time is left as it was.
        if (mCouponInfoBeans == null || mCouponInfoBeans.size() == 0) {
            mHomeFlashSaleAdapter.setData(mCouponInfoBeans);
            return;
        }
        mHomeFlashSaleAdapter.setNowTime(now);
        mHomeFlashSaleAdapter.setData(mCouponInfoBeans);
    }


    @Override
    public void getFlashSaleError(String errorMessage) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void getSubjectListSuc(RespSubjectList respSubjectList) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        String title = "";
        // The title is set even when the response is null, falling back to the fixed subject-list
        // title whenever no subject comes back.
        if (respSubjectList != null && respSubjectList.getSubject() != null) {
            title = respSubjectList.getSubject().getTitle();
        } else {
            title = "专题列表";
        }
        mNaviTitle.setTitleText(title);
        if (respSubjectList == null) {
            return;
        }
        currentPage++;
        mCouponInfoBeans.addAll(respSubjectList.getCouponList());

        // A short page ends paging. With pageDataNum 10, a page of 7 stops it, while a full last
        // page leads to one more request that returns fewer items.
        if (respSubjectList.getCouponList().size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (mCouponInfoBeans == null || mCouponInfoBeans.size() == 0) {
            mHomeFlashSaleAdapter.setData(mCouponInfoBeans);
            return;
        }
        mHomeFlashSaleAdapter.setNowTime(respSubjectList.getNow());
        mHomeFlashSaleAdapter.setData(mCouponInfoBeans);
    }

    @Override
    public void getSubjectListError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and empties the collected list before asking, so the next
        // success replaces the grid instead of extending it.
        currentPage = 1;
        isHasMoreDatas = true;
        mCouponInfoBeans.clear();
        mReqHomeCouponList.pageNo = currentPage;
        reqData();
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // Once the last page is in, load-more only stops its spinner and sends no request.
        if (isHasMoreDatas) {
            mReqHomeCouponList.pageNo = currentPage;
            reqData();
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_flash_sale;
    }
}
