/*
 * Runs the parking-payment screen: it lists the user's registered cars, lets one be selected,
 * sends its plate to the payment screen and shows an advertising banner. The presenter loads the
 * cars and ads at start. Most later changes arrive as events handled in onEventBusCome by code: 64
 * for selection, 65 for a list update, 69 for a delete request, 66 for banner data and 68 for a
 * reload. carNo, deleteIndex and mCarBeanList are shared by these handlers and the click handlers.
 * A selection sets carNo, which the pay button requires, and a delete stores deleteIndex until
 * deleteParkCarSuc removes that entry.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.ParkingPayAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.event.CheckParkCarEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.model.response.RespParkCarsList;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.view.contract.ParkingPayContact;
import com.zalnetia.wuye.view.presenter.ParkingPayPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.SwipeItemLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:停车缴费
 */

@BindEventBus
public class ParkingCarsActivity extends BaseActivity<ParkingPayContact.ParkingPayPresenter> implements ParkingPayContact.ParkingPayView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.txt_add)
    TextView mTxtAdd;
    @BindView(R.id.recy_cars)
    RecyclerView mRecyCars;
    @BindView(R.id.txt_bind)
    TextView mBtnBind;
    @BindView(R.id.txt_explain)
    TextView tvExplain;

    // 广告集合
    private List<AdvertisementBean> mBanners;
    //当前车辆集合
    private List<RespParkCarsList.ParkCarInfo> mCarBeanList;

    private CustomPopWindow mCustomPopWindow;
    private ParkingPayAdapter mParkingPayAdapter;
    //要缴费的车辆车牌号
    private String carNo = "";
    //要删除的车牌index
    private int deleteIndex = -1;
    /**
     * Read from the launching intent in initData and passed unchanged to PayOfParkActivity; it is
     * null when the extra is absent.
     */
    private HomeCouponInfoBean coupon;//优惠券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ParkingPayContact.ParkingPayPresenter initPresenter() {
        return new ParkingPayPresenter();
    }

    @Override
    protected void initView() {
        homeTitle();
        // Routes touches on the rows through SwipeItemLayout's listener so rows can respond to
        // swipe gestures.
        mRecyCars.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // The adapter is created with an empty list before initUnitShop attaches it to the
        // RecyclerView; car data arrives later through setData.
        mParkingPayAdapter = new ParkingPayAdapter(this, R.layout.item_parking_car, new ArrayList<RespParkCarsList.ParkCarInfo>());
        initUnitShop();
        // The results come back through getParkingCarSuccess or getParkingCarError for the cars
        // and through showAdver for the ads.
        mPresenter.getParkingCarDatas();
        mPresenter.getAdver(1);
    }


    @Override
    protected void initData() {
        mCarBeanList = new ArrayList<>();
        mBanners = new ArrayList<>();
        // The cast assumes the extra, when present, is a HomeCouponInfoBean.
        coupon = (HomeCouponInfoBean) getIntent().getSerializableExtra("coupon");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_parking_pay;
    }

    private void homeTitle() {
        mNaviTitle.setTitleText("停车缴费");
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.icon_parking_more);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand icon opens the payment history list.
        mNaviTitle.setRightImageOnClickListener(v -> startActivity(new Intent(this, ParkPayListActivity.class)));

    }

    private void initUnitShop() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyCars.setLayoutManager(manager);
        mRecyCars.setAdapter(mParkingPayAdapter);
    }

    //添加车牌
    @OnClick(R.id.txt_add)
    public void addOnClick(View view) {
        Intent intent = new Intent(ParkingCarsActivity.this, AddParkingActivity.class);
        // Banners are forwarded only when some were loaded, so the add-car screen gets the same
        // ads without a second request.
        if (mBanners != null && mBanners.size() > 0) {
            intent.putParcelableArrayListExtra("banners", (ArrayList<? extends Parcelable>) mBanners);
        }
        startActivity(intent);
    }

    //停车说明
    @OnClick(R.id.txt_explain)
    public void explainOnClick(View view) {
        Intent intent = new Intent(ParkingCarsActivity.this, MenuActActivity.class);
        // The explanation page address is the configured share base URL with "parking.html"
        // appended.
        intent.putExtra("url", ShopMallsManager.getManager().getShareBaseUrl() + "parking.html");
        startActivity(intent);
    }

    @Override
    public void getParkingCarSuccess(RespParkCarsList beans) {
        // The explanation link is shown once at least one car exists; nothing in this class hides
        // it again.
        if (beans.getList().size() > 0) {
            tvExplain.setVisibility(View.VISIBLE);
        }
        // The list is refilled in place, and the adapter keeps receiving the same list object that
        // the event handlers also modify.
        mCarBeanList.clear();
        mCarBeanList.addAll(beans.getList());
        mParkingPayAdapter.setData(mCarBeanList);
    }

    //缴费
    @OnClick(R.id.txt_bind)
    public void bindOnClick(View view) {
        // carNo stays empty until event 64 reports a checked car, so the user is asked to pick a
        // plate first.
        if (!StringUtils.isEmpty(carNo)) {
            Intent intent = new Intent(ParkingCarsActivity.this, PayOfParkActivity.class);
            intent.putExtra("carNo", carNo);
            intent.putExtra("coupon", coupon);
            startActivity(intent);
        } else {
            ToastUtils.showShort("请选择要缴费的车牌号");
        }
    }

    @Override
    public void getParkingCarError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void deleteParkCarSuc(RespAddParkCar bean) {
        ToastUtils.showShort("删除成功");
        // deleteIndex was stored when event 69 asked for this deletion. If the removed car was the
        // selected one, carNo is cleared so payment cannot start with a deleted plate.
        RespParkCarsList.ParkCarInfo removed = mCarBeanList.remove(deleteIndex);
        if (StringUtils.equals(carNo, removed.getPlateNo())) {
            carNo = "";
        }
        // Reset to -1 so no stale index remains once the delete has completed.
        deleteIndex = -1;

    }

    @Override
    public void deleteParkCarError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showAdver(List<AdvertisementBean> mBanners) {
        this.mBanners = mBanners;
        if (null != this.mBanners && this.mBanners.size() > 0) {
            // The 66 passed here matches the event code whose case below fills the banner view.
            EntityTransUtils.transHomeBanner(this.mBanners, 66);
        } else {
            // The banner is hidden entirely when there are no ads.
            mBannerAdversit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 64://车辆被选中
                // Event 64 carries a CheckParkCarEvent holding the row index, the plate and
                // whether the row is now checked.
                CheckParkCarEvent checkParkCarEvent = (CheckParkCarEvent) event.getData();
                if (checkParkCarEvent.isChecked()) {
                    // On check, the adapter highlights the row, carNo takes its plate and the
                    // presenter updates the check state across mCarBeanList. On uncheck, only
                    // carNo is cleared.
                    mParkingPayAdapter.setSelectedIdx(checkParkCarEvent.getIndex());
                    carNo = checkParkCarEvent.getCarNo();
                    mPresenter.refreshCarsIsCheck(mCarBeanList, checkParkCarEvent.getIndex());
                } else {
                    carNo = "";
                }
                break;
            case 65: //车辆列表改后更新
                // Event 65 carries the changed car list. An empty or null list leaves mCarBeanList
                // empty without calling setData on the adapter.
                List<RespParkCarsList.ParkCarInfo> bils = (List<RespParkCarsList.ParkCarInfo>) event.getData();
                mCarBeanList.clear();
                if (bils != null && bils.size() > 0) {
                    mCarBeanList.addAll(bils);
                    mParkingPayAdapter.setData(mCarBeanList);
                }
                break;
            case 69: // 删除车牌
                // Event 69 carries the row index. It is kept so that deleteParkCarSuc removes the
                // same entry whose plate is sent here.
                deleteIndex = (int) event.getData();
                mPresenter.deleteParkCarReq(mCarBeanList.get(deleteIndex).getPlateNo());
                break;

            case 66: //广告栏
                // Event 66 carries the banner list; the banner shows position dots and rounded
                // corners and routes clicks to onItemClickListener.
                mBannerAdversit.setBannerBeanList((List<AdvertisementBean>) event.getData())
                        .setBannerPointsVisible(true)
                        .setIsFillet(true)
                        .setOnItemClickListener(onItemClickListener)
                        .show();
                break;
            case 68:
                // Event 68 reloads the whole car list from the presenter.
                mPresenter.getParkingCarDatas();
                break;
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * Banner clicks report a position that is used to index mBanners.
     */
    private BannerM.OnItemClickListener onItemClickListener = new BannerM.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            clickMethod(position);
        }
    };

    private void clickMethod(int position) {
        // The position is expected to match the list stored by showAdver.
        AdvertisementBean bean = mBanners.get(position);
        AdJumpUtil.setAdJump(mContext, bean,mNaviTitle);
    }
}
