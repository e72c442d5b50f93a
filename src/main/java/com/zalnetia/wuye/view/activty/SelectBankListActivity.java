/*
 * Lists banks and passes the one the user taps on through MyEventBus. The presenter fetches the
 * list each time the screen resumes and hands it back through getBankListSuc, which replaces the
 * adapter's rows. A tap sends the tapped row's bank name as event 133 and closes the screen. Load
 * errors are ignored, so the list stays as it was.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.SelectBankListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespBankListCount;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.SelectBankListContact;
import com.zalnetia.wuye.view.presenter.SelectBankListPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

@BindEventBus
public class SelectBankListActivity extends BaseActivity<SelectBankListContact.SelectBankListPresenter> implements SelectBankListContact.SelectBankListView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private SelectBankListAdapter selectBankListAdapter;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_selectbank_list;
    }

    @Override
    protected SelectBankListContact.SelectBankListPresenter initPresenter() {
        return new SelectBankListPresenter();
    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;


    private void initMyTitle() {
        mNaviTitle.setTitleText("开户银行列表");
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
    protected void initView() {
        initMyTitle();

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; data arrives only through getBankListSuc.
        selectBankListAdapter = new SelectBankListAdapter(R.layout.item_bank_list, null);
        rvList.setAdapter(selectBankListAdapter);

        selectBankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, the list last passed to setNewData.
                RespBankListCount respBankListCount = (RespBankListCount) adapter.getData().get(position);
                String bankName = respBankListCount.getBankName();
                // Only the bank name leaves this screen, carried under code 133.
                MyEventBus.sendEvent(new Event<>(133, bankName));
                finish();
            }
        });
    }


    @Override
    public void onRetry() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rather than in initData refreshes the list each time the
        // screen returns to the front.
        mPresenter.getBankList();
    }

    @Override
    public void getBankListError(String msg) {

    }

    @Override
    public void getBankListSuc(List<RespBankListCount> respBankListCount) {
        // Replaces rather than appends, so repeated loads from onResume never duplicate rows.
        selectBankListAdapter.setNewData(respBankListCount);
    }
}
