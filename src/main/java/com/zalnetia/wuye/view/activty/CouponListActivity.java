/*
 * Lists coupons and lets the user claim one, taking its mode from the "from" intent extra. Mode
 * 100 loads every coupon, and when a positive order total "allCount" is given, sends them back
 * through the presenter for a validity check. Mode 200 loads the available coupons. A claim
 * request arrives as event 16 and reloads the list for the current mode when it succeeds. Event 96
 * replaces the shown list with the list it carries.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.CouponContact;
import com.zalnetia.wuye.view.presenter.CouponPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class CouponListActivity extends BaseActivity<CouponContact.CouponPresenter> implements
        CouponContact.CouponView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_coupons)
    RecyclerView mRecyCoupons;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;

    private CouponListAdapter mCouponListAdapter;
    private List<OptiCouponInfoBean> mOptiCouponInfoBeans;
    /**
     * Any value other than 100 or 200 makes the screen load nothing.
     */
    private int from = 0;//进入来源：100 所有优惠券，200 可用优惠券
    /**
     * The field default is overwritten by initData, which uses -1 when the extra is missing.
     */
    private int selCouponId = 0;
    /**
     * Stays 0 in mode 200, so getCouponListSuc would show a list unchecked; in mode 100 a missing
     * extra gives -1.
     */
    private double allCount;//计算优惠金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CouponContact.CouponPresenter initPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void initView() {
        initMyitle();
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initCouponAdapter();

    }

    @Override
    protected void initData() {
        // Both extras are read here because initCouponAdapter needs them; it assumes initData runs
        // before initView.
        from = getIntent().getIntExtra("from", 100);
        selCouponId = getIntent().getIntExtra("selCouponId", -1);
        mOptiCouponInfoBeans = new ArrayList<>();
    }

    private void initMyitle() {
        mNaviTitle.setTitleText("优惠券");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initCouponAdapter() {
        // The adapter starts empty and receives selCouponId, so the coupon chosen earlier can be
        // marked when rows arrive.
        mCouponListAdapter = new CouponListAdapter(this, R.layout.item_coupon, new ArrayList<OptiCouponInfoBean>(), 0, selCouponId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyCoupons.setLayoutManager(linearLayoutManager);
        mRecyCoupons.setAdapter(mCouponListAdapter);
        // The request goes out before allCount is read from the intent; getCouponListSuc reads
        // allCount afterwards.
        if (from == 100) {//所有优惠券
            mPresenter.getCouponListReq(-1);
            allCount = getIntent().getDoubleExtra("allCount",-1);
        } else if (from == 200) {//可用优惠券/优惠券领取
            mPresenter.getOptiCouponListReq();
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void getCouponListSuc(List<OptiCouponInfoBean> beans) {
        // A null result is shown as an empty list; with allCount -1 or 0 the coupons are shown
        // directly, and with allCount 58.5 they go to the validity check instead.
        if (beans == null || allCount <= 0) {
            mRefreshContent.setRefreshing(false);
            mRefreshContent.setLoadMore(false);
            mOptiCouponInfoBeans.clear();
            if (beans != null) {
                mOptiCouponInfoBeans.addAll(beans);
            }

            mCouponListAdapter.setData(mOptiCouponInfoBeans);
        } else {
            // The refresh indicators are not stopped on this path, so the validity check result
            // has to stop them.
            mPresenter.getCouponValidReq(allCount,beans);
        }
    }

    @Override
    public void getCouponListError(String e) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(e);
    }

    @Override
    public void getOptiCouponListSuc(List<OptiCouponInfoBean> bean) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mOptiCouponInfoBeans.clear();
        mOptiCouponInfoBeans.addAll(bean);
        mCouponListAdapter.setData(mOptiCouponInfoBeans);
    }

    @Override
    public void getOptiCouponListError(String e) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(e);
    }

    @Override
    public void receiveCouponSuc() {
        // After a successful claim the list is reloaded the same way as on first load, so the
        // claimed coupon shows its new state.
        ToastUtils.showShort("领取成功！");
        if (from == 100) {//所有优惠券（我的优惠券的刷新）
            mPresenter.getCouponListReq(-1);
            allCount = getIntent().getDoubleExtra("allCount",-1);
        } else if (from == 200) {//可用优惠券/优惠券领取
            mPresenter.getOptiCouponListReq();
        }
    }

    @Override
    public void receiveCouponError(String e) {
        ToastUtils.showShort(e);
    }

    @Override
    public void onRefresh() {
        // A pull refresh in mode 100 reuses the allCount already stored instead of reading the
        // intent again.
        if (from == 100) {//所有优惠券
            mPresenter.getCouponListReq(-1);
        } else if (from == 200) {//可用优惠券/优惠券领取
            mPresenter.getOptiCouponListReq();
        }
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // There is no paging, so load-more only stops its indicator.
        mRefreshContent.setLoadMore(false);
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
            case 16:
                // The event data must be a boxed Integer coupon id; the result comes back through
                // receiveCouponSuc or receiveCouponError.
                mPresenter.receiveCouponReq((int) event.getData());
                break;

            case 96:
                // The event data is cast unchecked to a coupon list, so a list of any other
                // element type only fails later, when the adapter reads it.
                mRefreshContent.setRefreshing(false);
                mRefreshContent.setLoadMore(false);
                mOptiCouponInfoBeans.clear();
                mOptiCouponInfoBeans.addAll((List<OptiCouponInfoBean>) event.getData());
                mCouponListAdapter.setData(mOptiCouponInfoBeans);
                break;
        }

    }

}
