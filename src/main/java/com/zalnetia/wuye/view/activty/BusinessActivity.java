/*
 * Shows a pull-to-refresh list of merchant activities. initView sets up the title and an empty
 * adapter, registers the activity as the refresh listener and asks the presenter for the list. The
 * first load and every pull refresh both go through dmPhotoListReq. dmPhotoListSuc then replaces
 * the rows, and dmPhotoListError shows the message; both stop the refresh spinner.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.BusinessAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.DmPhotoListBean;
import com.zalnetia.wuye.view.contract.BusinessContract;
import com.zalnetia.wuye.view.presenter.BusinessPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

public class BusinessActivity extends BaseActivity<BusinessContract.BusinessPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener,
        BusinessContract.BusinessView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.rv_business_list)
    RecyclerView mRvBusinessList;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;

    private BusinessAdapter mBusinessAdapter;
    @Override
    protected BusinessContract.BusinessPresenter initPresenter() {
        return new BusinessPresenter();
    }

    @Override
    protected void initView() {
        //加载标题
        initMyTitle();
        //加载列表适配器
        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        //请求商家活动列表
        mPresenter.dmPhotoListReq();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Created with null data, so the list is empty until the first result arrives.
        mBusinessAdapter = new BusinessAdapter(R.layout.item_business_list,null);
        mRvBusinessList.setLayoutManager(manager);
        mRvBusinessList.setAdapter(mBusinessAdapter);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("商家活动");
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
    public void onRefresh() {
        // isHasMoreDatas is declared outside this class; it is set back to true before the list is
        // requested again.
        isHasMoreDatas = true;
        mPresenter.dmPhotoListReq();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void dmPhotoListSuc(List<DmPhotoListBean> results) {
        // Both branches replace the whole list with results; a running refresh is also stopped
        // first so the spinner hides.
        if (mRefreshContent.isRefreshing()) {
            mRefreshContent.setRefreshing(false);
            mBusinessAdapter.setNewData(results);
        }else{
            mBusinessAdapter.setNewData(results);
        }
    }

    @Override
    public void dmPhotoListError(String msg) {
        // Stops the spinner whether or not a refresh was running, and keeps the rows already on
        // screen.
        mRefreshContent.setRefreshing(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void initData() {

    }


}
