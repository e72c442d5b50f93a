/*
 * Lists the unpaid bills of the user's current house in a pull-to-refresh list. initConstants
 * attaches an ArrearagesPresenter and reads the current house from HouseManager. initViews writes
 * that house into the header, keeps its id in houseId and sets up the list, whose refresh asks the
 * presenter for that house's bills. Results come back through showArrearages, and a FinishEvent or
 * HouseChangedEvent reloads the list, the latter after switching houseId and the header to the new
 * house.
 */
package com.zalnetia.wuye.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.RendererAdapter;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.event.FinishEvent;
import com.zalnetia.wuye.event.HouseChangedEvent;
import com.zalnetia.wuye.manager.HouseManager;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.pay.ArrearagesList;
import com.zalnetia.wuye.presenter.pay.ArrearagesPresenter;
import com.zalnetia.wuye.renderer.pay.PayMainListRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费首页面
 */

public class PayLivingCostMainAvtivity extends BaseActivity {

    @BindView(R.id.tv_community_with_room)
    TextView tvCommunityWithRoom;
    @BindView(R.id.ll_name_change)
    LinearLayout llNameChange;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    RecyclerView recyclerView;

    private HouseEntity house;
    RendererAdapter adapter;
    private ArrearagesPresenter presenter;
    /**
     * The id whose bills onRefresh requests; set from the current house in initViews and replaced
     * on HouseChangedEvent.
     */
    private String houseId;//当前的住房ID
    private List<HouseEntity> houseList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, PayLivingCostMainAvtivity.class);
        context.startActivity(intent);
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.acvitity_pay_living_cost;
    }

    @Override
    public void initConstants() {
        // Creating the presenter only when none exists keeps a repeated call from attaching a
        // second one.
        if (presenter == null) {
            presenter = new ArrearagesPresenter();
            presenter.attachView(this);
        }
        house = HouseManager.getInstance().getCurrentHouse();
    }

    @Override
    public void initEvents() {
        llNameChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current house id, or null when there is no current house, to the
                // address screen along with the argument 2.
                String houseID = house != null ? house.getHouseId() : null;
                MyAddressActivity.start(context, 2,houseID);
            }
        });
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("物业缴费");
        //更新数据
        tvCommunityWithRoom.setText(house.getCommunityName() + house.getLocation());
        setHouseId(house.getHouseId());

        // onRefresh reads houseId when the refresh happens, so after a house change a reload
        // fetches the new house; loading more does nothing.
        recyclerView = attachRefreshPage(layoutRoot, false, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                presenter.getArrearages(houseId);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The empty state shows a fixed no-bills message, and tapping it triggers the load again.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_payment_empty, null);
        EmptyViewHolder viewHolder = new EmptyViewHolder(view);
        viewHolder.master_ican1.setText("当前没有欠费信息");
        viewHolder.master_ican1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrRefresh();
            }
        });
        configEmptyState(view);

        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new PayMainListRenderer(presenter), mPageEntity.getAllDatas());
        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }

    /**
     * Reloads the list when a FinishEvent arrives, which the payment screen posts after a
     * successful payment.
     */
    public void onEvent(FinishEvent event) {
        loadOrRefresh();
    }

    /**
     * houseId is set before loadOrRefresh so the reload requests the new house's bills.
     */
    public void onEvent(HouseChangedEvent event) {
        setHouseId(event.getHouse().getHouseId());//设置houseID
        //更新数据
        house = event.getHouse();
        tvCommunityWithRoom.setText(house.getCommunityName() + house.getLocation());
        loadOrRefresh();
    }

    public void showArrearages(List<ArrearagesList> datas) {
        getPageSuccess(datas);
    }

    /**
     * Redraws every row from the data already held, without fetching again.
     */
    public void refreshAdapter() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holder for the empty-state view; its constructor binds master_ican1 from the inflated
     * layout.
     */
    static class EmptyViewHolder {

        @BindView(R.id.master_ican1)
        TextView master_ican1;

        EmptyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
