/*
 * Pairs a view and presenter for saving a ReqMarkSaveLookHouse request and calling getVeriCode for
 * a mobile number. Both success callbacks take no arguments, so only the errors carry data.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.request.ReqMarkSaveLookHouse;

public interface LookHouseContact {

    interface LookHouseView extends BaseContract.BaseView {

        void saveLookHouseSuc();

        void saveLookHouseError(String result);

        void getVeriCodeSuc();

        void getVeriCodeError(String result);

    }

    interface LookHousePresenter extends BaseContract.BasePresenter<LookHouseView> {

        void saveLookHouseReq(ReqMarkSaveLookHouse reqMarkSaveLookHouse);

        void getVeriCode(String mobile);

    }

}
