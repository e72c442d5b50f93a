/*
 * Drives the parking payment screen: loading parked cars, deleting one by car number, fetching
 * advertisement banners and marking one car as chosen. The network calls answer on the view. The
 * choice change is made on a background thread and delivered as event 65 on MyEventBus. All three
 * network requests report failure through the same getParkingCarError method.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.model.response.RespBaseList;
import com.zalnetia.wuye.model.response.RespParkCarsList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ParkingPayContact;

import java.util.ArrayList;
import java.util.List;

public class ParkingPayPresenter extends BasePresenter<ParkingPayContact.ParkingPayView> implements ParkingPayContact.ParkingPayPresenter {


    //查询停车车辆列表
    @Override
    public void getParkingCarDatas() {
        ApiPresenter.getInstance().getParkCarList(mView.bindToLife(), new MyCall<RespParkCarsList>() {
            @Override
            public void onSuccess(BaseResult<RespParkCarsList> result) {
                mView.getParkingCarSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getParkingCarError(e.getMsg());
            }
        });
    }

    //只勾选指定位置的车辆，其余取消勾选
    @Override
    public void refreshCarsIsCheck(List<RespParkCarsList.ParkCarInfo> carInfoList, int index) {
        // Changes the caller's beans in place on a new thread; each call starts its own thread, so
        // a second quick tap may finish before the first.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < carInfoList.size(); i++) {
                    RespParkCarsList.ParkCarInfo parkCarInfo = carInfoList.get(i);
                    // Exactly one car ends up checked when index is within 0..size-1; an index
                    // outside that range, e.g. -1, leaves every car unchecked.
                    if (i == index) {
                        parkCarInfo.setChecked(true);
                    } else {
                        parkCarInfo.setChecked(false);
                    }
                }

                // Posted as a normal event, not a sticky one, carrying a copy of the list, as the
                // screen clears its own list before adding the event's back.
                MyEventBus.sendEvent(new Event<>(65, new ArrayList<>(carInfoList)));
            }
        }).start();
    }

    //删除车辆
    @Override
    public void deleteParkCarReq(String carNum) {
        // Deletion is keyed by the car number string, not by a position in the list.
        ApiPresenter.getInstance().deleteParkCar(carNum, mView.bindToLife(), new MyCall<RespAddParkCar>() {
            @Override
            public void onSuccess(BaseResult<RespAddParkCar> result) {
                mView.deleteParkCarSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getParkingCarError(e.getMsg());
            }
        });
    }

    //获取广告图片
    @Override
    public void getAdver(int advertType) {
        ApiPresenter.getInstance().getBannerAdvers(advertType, mView.bindToLife(), new MyCall<RespBaseList<AdvertisementBean>>() {
            @Override
            public void onSuccess(BaseResult<RespBaseList<AdvertisementBean>> result) {
                // showAdver gets null when either the payload or its list is missing, so the view
                // must accept null.
                if (result.getData() != null && result.getData().getList() != null) {
                    mView.showAdver(result.getData().getList());

                } else {
                    mView.showAdver(null);
                }

            }

            @Override
            public void onError(ResultException e) {
                mView.getParkingCarError(e.getMsg());
            }
        });


    }


}
