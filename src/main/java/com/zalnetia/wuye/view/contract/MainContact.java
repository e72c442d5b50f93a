/*
 * Pairs a view and presenter for the main screen's car number lookup, task centre loading and a
 * task status update by code, each answered by a typed success callback or a String error
 * callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;

public interface MainContact {

    interface MainView extends BaseContract.BaseView {
        void getOptiCarNumSuc(RespOptiGetCarNum carNum);

        void getOptiCarNumError(String result);


        void getTaskCenterSuc(GetTaskListBean getTaskListBean);

        void getTaskCenterError(String result);

        void updateUserTaskStatusSuc(UpdateUserTaskStatusBean updateUserTaskStatusBean);

        void updateUserTaskStatusError(String result);

    }

    interface MainPresenter extends BaseContract.BasePresenter<MainView> {

        void getOptiCarNumReq();

        /**
         * The same task-centre request and GetTaskListBean result that LoginContact declares.
         */
        void getTaskCenterReq();

        void updateUserTaskStatusReq(String code);
    }

}
