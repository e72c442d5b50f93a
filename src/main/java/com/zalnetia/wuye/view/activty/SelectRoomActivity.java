/*
 * Shows a list of rooms handed over by the previous screen, together with a project name passed to
 * the adapter. initData copies the "roomInfo" and "data" intent extras into fields, and initView
 * then builds the list with an empty adapter and fills it from those fields. Everything shown
 * comes from the intent; no request is made here.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.SelectRoomAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.PropertyRoomsInfo;
import com.zalnetia.wuye.view.contract.SelectRoomContract;
import com.zalnetia.wuye.view.presenter.SelecteRoomPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomActivity extends BaseActivity<SelectRoomContract.SelectRoomPresenter>
        implements SelectRoomContract.SelectRoomView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;

    private SelectRoomAdapter mSelectRoomAdapter;

    private List<PropertyRoomsInfo> mDatas;//房间列表
    private PropertyRoomsInfo mRoomInfo;//大楼单元名称
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_select_shop_center;
    }

    @Override
    public void onRetry() {

    }
    @Override
    protected SelectRoomContract.SelectRoomPresenter initPresenter() {
        return new SelecteRoomPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();

        // Reads mRoomInfo and mDatas, so initData must already have run; a missing "roomInfo"
        // extra leaves mRoomInfo null and this call throws.
        mSelectRoomAdapter.setRoomName(mRoomInfo.getProjectName());
        mSelectRoomAdapter.setData(mDatas);
        mSelectRoomAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

        mDatas = new ArrayList<>();
        mRoomInfo=new PropertyRoomsInfo();

        mRoomInfo=getIntent().getParcelableExtra("roomInfo");
        // addAll throws NullPointerException when the "data" extra is missing, so callers must
        // always send it, even as an empty list.
        mDatas.addAll(getIntent().getParcelableArrayListExtra("data"));
    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("选择地址");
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
        // Adapter starts empty; initView supplies the real rows after this returns.
        mSelectRoomAdapter = new SelectRoomAdapter(this, R.layout.item_shop_center, new ArrayList<PropertyRoomsInfo>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(manager);

        mRecyOrders.setAdapter(mSelectRoomAdapter);
    }
}
