/*
 * Shows the user's appointment records in a vertical list. initView builds an empty adapter and
 * immediately asks the presenter for the records, which arrive through getMakeAppointsSuc or
 * getMakeAppointsError. When the result is empty, the loading frame shows its no-data state and
 * the book button appears. Tapping the button posts event 113 on the bus and closes this screen.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MakeAppointListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MakeAppointedBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.contract.MakeAppointListContact;
import com.zalnetia.wuye.view.presenter.MakeAppointListPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class MakeAppointListActivity extends BaseActivity<MakeAppointListContact.MakeAppointListPresenter> implements MakeAppointListContact.MakeAppointListView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_data)
    RecyclerView mRecyData;
    @BindView(R.id.txt_make_appoint)
    TextView mTxtMakeAppoint;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    private MakeAppointListAdapter mMakeAppointListAdapter;

    @Override
    protected MakeAppointListContact.MakeAppointListPresenter initPresenter() {
        return new MakeAppointListPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_make_appoint_list;
    }

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();
        // The request is made after initAdapter because the success callback appends to the
        // adapter.
        mPresenter.getMakeAppointsReq();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * 去预约
     */
    @OnClick(R.id.txt_make_appoint)
    public void appointOnClick(View v){
        // The event is posted before finish so that a listener on another screen can react once
        // this one closes.
        MyEventBus.sendEvent(new Event(113));
        finish();
    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("预约记录");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyData.setLayoutManager(linearLayoutManager);
        // The list starts empty; records are appended by getMakeAppointsSuc.
        mMakeAppointListAdapter = new MakeAppointListAdapter(this, R.layout.item_make_appointed, new ArrayList<MakeAppointedBean>());
        mRecyData.setAdapter(mMakeAppointListAdapter);
    }


    @Override
    public void getMakeAppointsSuc(List<MakeAppointedBean> makeAppointedBeans) {
        // A null result and an empty one both count as no data: isHasMoreDatas becomes false, the
        // no-data view shows and the book button is made visible. For example, 0 records gives the
        // no-data view, while 3 records are appended with the button left as the layout set it.
        if(makeAppointedBeans==null||makeAppointedBeans.size()==0){
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
            mTxtMakeAppoint.setVisibility(View.VISIBLE);
        }
        // Only null is skipped; an empty list is passed on and adds nothing.
        if(makeAppointedBeans!=null){
            mMakeAppointListAdapter.addData(makeAppointedBeans);

        }
    }

    @Override
    public void getMakeAppointsError(String errMsg) {
        // On failure only a toast appears; the loading frame and the list stay as they are.
        ToastUtils.showShort(errMsg);

    }
}
