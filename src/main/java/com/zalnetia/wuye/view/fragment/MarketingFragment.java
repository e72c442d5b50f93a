/*
 * Lists properties for promotion in a pull-to-refresh list and opens the recommend screen for a
 * chosen item. A result from getMarkingData is kept in two places: its items are copied into
 * mMarkBeanList and the whole response goes into mRespMark, which carries the certification flag.
 * A code-87 bus event carries a row position. If the user is not certified, a popup offers to go
 * to certification; otherwise that item's estate id is passed to MarkRecommondActivity. A push to
 * load more only closes the footer, since nothing is paged.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MarkingFragAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.MarkingBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkList;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.activty.CertifiedBrokerActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.contract.MarkingContact;
import com.zalnetia.wuye.view.presenter.MarkingPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class MarketingFragment extends BaseFragment<MarkingContact.MarkingPresenter> implements MarkingContact.MarkingView,
        SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.list_marking)
    RecyclerView mRecyMarking;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;

    /**
     * Created once in initData and handed to the adapter on each load, so a row position from a
     * code-87 event indexes this list.
     */
    private List<MarkingBean> mMarkBeanList;

    /**
     * Null until the first successful load, and read by the code-87 handler for the certification
     * flag.
     */
    private RespMarkList.MarkList mRespMark;

    private MarkingFragAdapter mMarkingFragAdapter;
    private CustomPopWindow mCustomPopWindow;

    @Override
    protected MarkingContact.MarkingPresenter initPresenter() {
        return new MarkingPresenter();
    }

    @Override
    protected void initData() {
        mMarkBeanList = new ArrayList<>();

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_list_base;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        showLoading();
        // The list stops dispatching nested scroll events to its parents.
        mRecyMarking.setNestedScrollingEnabled(false);
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initMarking();
        //加载物业推广Info
        mPresenter.getMarkingData();
    }

    private void initMarking() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyMarking.setLayoutManager(manager);
        // Starts with an empty list, which setData fills on a successful load.
        mMarkingFragAdapter = new MarkingFragAdapter(getActivity(), R.layout.item_marking, new ArrayList<MarkingBean>());
        mRecyMarking.setAdapter(mMarkingFragAdapter);
    }

    @Override
    public void getMarkingSuccess(RespMarkList.MarkList data) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);

        mRespMark = data;
        // Clearing before addAll replaces the rows rather than appending them. A refresh that
        // returns 5 items after one that returned 8 leaves 5 rows.
        mMarkBeanList.clear();
        mMarkBeanList.addAll(data.getList());
        mMarkingFragAdapter.setData(mMarkBeanList);
        hideLoading();

    }

    @Override
    public void getMarkingError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh() {
        mPresenter.getMarkingData();
    }

    @Override
    public void onLoadMore() {
        // Nothing is paged, so this only closes the load-more footer.
        mRefreshContent.setLoadMore(false);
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

    private void initPopup() {
        // Built lazily on the first uncertified tap and reused afterwards. Confirm opens
        // certification and then dismisses the popup; cancel only dismisses it.
        mCustomPopWindow = new CommonTipPopup(getActivity())
                .setTitle("提示")
                .setContent("您还没有完成认证，不能使用此功能")
                .setConfrim("现在去认证")
                .setCencel("好的")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CertifiedBrokerActivity.class);
                        startActivity(intent);
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 87:
                // The data must be an Integer inside mMarkBeanList's range, or the cast or get
                // throws.
                int position = (Integer) event.getData();
                MarkingBean item = mMarkBeanList.get(position);

                // Checked against the latest response, and returning here skips the navigation.
                if (!mRespMark.isHasRenZheng()) {
                    if (mCustomPopWindow == null) {
                        initPopup();
                    }
                    mCustomPopWindow.showAtLocation(mRefreshContent, Gravity.CENTER, 0, 0);
                    return;
                }

                Intent intent = new Intent(getActivity(), MarkRecommondActivity.class);
                // The recommend screen receives the item under the key "estateId".
                intent.putExtra("estateId", item.getEstateId());
                startActivity(intent);
                break;

        }
    }
}
