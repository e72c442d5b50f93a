/*
 * Shows one of three customer lists in a pull-to-refresh RecyclerView. initData maps the position
 * argument to a request type, initView builds the adapter and sends the first request through the
 * presenter, and the presenter answers through getMyCustomersSuc or getMyCustomersReq. Each answer
 * is appended to mDatas, which onRefresh clears before asking again, and the whole list is then
 * handed to the adapter.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyCustomersAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.MyCustomerInfo;
import com.zalnetia.wuye.model.response.RespCustomersList;
import com.zalnetia.wuye.view.contract.MyCustomerListContact;
import com.zalnetia.wuye.view.presenter.MyCustomerListPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取我的客户列表
 */
public class MyCustomerListFragment extends BaseFragment<MyCustomerListContact.MyCustomerListPresenter> implements
	SuperSwipeRefreshLayout.OnPullRefreshListener,
	SuperSwipeRefreshLayout.OnPushLoadMoreListener, MyCustomerListContact.MyCustomerListView {


	@BindView(R.id.refresh_content)
	SuperSwipeRefreshLayout mRefreshContent;
	@BindView(R.id.list_marking)
	RecyclerView mRecyCustomers;
	@BindView(R.id.frame_load)
	FrameLayout4Loading mFrameLoad;
	private MyCustomersAdapter mMyCustomersAdapter;
	/**
	 * Read from the position argument and also passed to the adapter; it stays 0 when there are no
	 * arguments.
	 */
	private int mStatus = 0;//当前的Fragment的状态
	private List<MyCustomerInfo> mDatas;
	/**
	 * The request type sent with every call; it is left at 0 if position falls outside 0 to 2.
	 */
	private int type;

	@Override
	protected MyCustomerListContact.MyCustomerListPresenter initPresenter() {
		return new MyCustomerListPresenter();
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_list_base;
	}

	/**
	 * Uses type and mStatus, so initData must already have set them from the arguments.
	 */
	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {
		initAdapter();
		mRefreshContent.setOnPullRefreshListener(this);
		mRefreshContent.setOnPushLoadMoreListener(this);
		//请求网络数据
		mPresenter.getMyCustomersReq(type);
	}

	@Override
	public void onRetry() {

	}

	@Override
	protected void initData() {
		if (getArguments() != null) {
			mStatus = getArguments().getInt("position");
		}
		// 页面位置 0/1/2 对应请求类型 1/2/3
		switch (mStatus) {
			case 0:
				type = 1;
				break;

			case 1:
				type = 2;
				break;

			case 2:
				type = 3;
				break;

			default:
				break;
		}
		mDatas = new ArrayList<>();
	}


	/**
	 * method description: Fragment需要实现的方法，实例化当前Fragment适配器
	 */
	private void initAdapter() {
		mMyCustomersAdapter = new MyCustomersAdapter
			(getActivity(), R.layout.item_my_mark_customers, new ArrayList<>(), mStatus);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyCustomers.setLayoutManager(llm);
		mRecyCustomers.setAdapter(mMyCustomersAdapter);
	}


	/*****************************************************  Contract View Method *********************************/

	@Override
	public void getMyCustomersSuc(RespCustomersList infoList) {
		hideLoading();
		mRefreshContent.setLoadMore(false);
		mRefreshContent.setRefreshing(false);
		//请求成功 加入新数据
		if (infoList.getList() != null) {
			// A null list in the answer adds nothing; otherwise the backup-user entries are
			// appended to mDatas rather than replacing it.
			List<MyCustomerInfo> listBackupUser = infoList.getList().getListBackupUser();
			mDatas.addAll(listBackupUser);
		}
		// The request sends no page (only the state), so each answer is the whole list and there is
		// no more to load.
		isHasMoreDatas = false;

		// On an empty result the no-data placeholder is shown, and the empty list still goes to
		// the adapter below.
		if (mDatas.size() == 0) {
			isHasMoreDatas = false;
			mFrameLoad.showNoData();
		}
		mMyCustomersAdapter.setData(mDatas);

	}

	@Override
	public void getMyCustomersReq(String msg) {
		hideLoading();
		mRefreshContent.setLoadMore(false);
		mRefreshContent.setRefreshing(false);
		ToastUtils.showShort(msg);
	}

	@Override
	public void onRefresh() {
		//当进行下拉刷新时 则不进行分页加载
		currentPage = 1;
		isHasMoreDatas = true;
		// Cleared before the request so the success handler's append rebuilds the list from
		// nothing.
		mDatas.clear();
		//重新请求网络数据
		mPresenter.getMyCustomersReq(type);
	}

	@Override
	public void onPullDistance(int distance) {
		// 暂时用不到
	}

	@Override
	public void onPullEnable(boolean enable) {

	}

	@Override
	public void onLoadMore() {
		// The success handler always sets isHasMoreDatas false, so after any answer this branch
		// only closes the load-more indicator. Before an answer, it raises currentPage and repeats
		// the same type request, since the page is not sent.
		if (isHasMoreDatas) {
			currentPage++;
			mPresenter.getMyCustomersReq(type);
		} else {
			//当没有更多数据时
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
