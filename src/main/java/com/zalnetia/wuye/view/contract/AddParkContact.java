/*
 * Declares the contract for adding a parking car. addCarNumReq sends a name and a plate number,
 * and the view gets either RespAddParkCar or an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespAddParkCar;

public interface AddParkContact {
    interface AddParkPresenter extends BaseContract.BasePresenter<AddParkView> {
        /**
         * 车牌号
         */
        void addCarNumReq(String name, String carNum);
    }

    interface AddParkView extends BaseContract.BaseView {
        /*车牌号信息*/
        void addCarNumSuc(RespAddParkCar parkCarInfo);

        void addCarNumError(String errMsg);
    }
}
