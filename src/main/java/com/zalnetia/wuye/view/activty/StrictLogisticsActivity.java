/*
 * Lists the express records of one shop order, taken from the "strictOrderId" extra. initView sets
 * up the title bar and an adapter over mInfos, then asks the presenter for the order's packages.
 * The success callback flattens the packages' records into mInfos and refreshes the list. Any
 * child click in a row copies that row's express number.
 */
package com.zalnetia.wuye.view.activty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictLogisticsAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.GetProductOrderPackagesBean;
import com.zalnetia.wuye.view.contract.StrictLogisticsContact;
import com.zalnetia.wuye.view.presenter.StrictLogisticsPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The packages of a Strict shop order (extra "strictOrderId"): one row per express number, whose
 * copy button puts the number on the clipboard.
 */
public class StrictLogisticsActivity extends BaseActivity<StrictLogisticsContact.StrictLogisticsPresenter>
        implements StrictLogisticsContact.StrictLogisticsView {

    TitleNavigatorBar mNaviTitle;
    RecyclerView mRecyLogistics;
    private StrictLogisticsAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private final List<GetProductOrderPackagesBean.ExpressDetailInfosBean> mInfos = new ArrayList<>();

    @Override
    protected StrictLogisticsContact.StrictLogisticsPresenter initPresenter() {
        return new StrictLogisticsPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_strict_logistics;
    }

    @Override
    protected void initView() {
        mNaviTitle = findViewById(R.id.navi_title);
        mRecyLogistics = findViewById(R.id.recy_logistics);
        mNaviTitle.setTitleText("查看物流");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new StrictLogisticsAdapter(R.layout.item_strict_logistics, mInfos);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // position indexes mInfos directly, since that is the adapter's own list.
                cm.setPrimaryClip(ClipData.newPlainText("expressNo", mInfos.get(position).getExpressNo()));
                ToastUtils.showShort("已复制");
            }
        });
        mRecyLogistics.setLayoutManager(new LinearLayoutManager(this));
        mRecyLogistics.setAdapter(mAdapter);
        // The adapter is set before the request, so the callback always finds it.
        mPresenter.getProductOrderPackagesReq(getIntent().getStringExtra("strictOrderId"));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getProductOrderPackagesSuc(List<GetProductOrderPackagesBean> data) {
        // The list is cleared first so that a repeated response does not add its rows twice.
        mInfos.clear();
        if (data != null) {
            // Every package's records are joined into one flat list: two packages with one and two
            // records give three rows.
            for (GetProductOrderPackagesBean bean : data) {
                // A package without records adds nothing.
                if (bean.getExpressDetailInfos() != null) {
                    mInfos.addAll(bean.getExpressDetailInfos());
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProductOrderPackagesError(String errorMsg) {
        // On failure the old rows stay and only a toast is shown.
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Retry does nothing here.
     */
    @Override
    public void onRetry() {
    }
}
