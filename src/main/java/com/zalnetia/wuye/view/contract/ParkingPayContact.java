/*
 * Declares the parking payment contract for loading parked cars, deleting a car by id and loading
 * adverts by an int type. Loading and deleting each have a success and error callback, while
 * getAdver answers only through showAdver and has no error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.model.response.RespParkCarsList;

import java.util.List;

public interface ParkingPayContact {

    interface ParkingPayView extends BaseContract.BaseView {
        void getParkingCarSuccess(RespParkCarsList data);
        void getParkingCarError(String msg);

        void deleteParkCarSuc(RespAddParkCar data);
        void deleteParkCarError(String msg);

        void showAdver(List<AdvertisementBean> beans);
    }

    interface ParkingPayPresenter extends BaseContract.BasePresenter<ParkingPayView> {
        void getParkingCarDatas();

        /**
         * Takes the list of ParkCarInfo and a position and declares no callback.
         */
        void refreshCarsIsCheck(List<RespParkCarsList.ParkCarInfo> dats, int position);

        void getAdver(int type);

        void deleteParkCarReq(String id);
    }
}
