/*
 * Declares the task-center contract. The presenter requests the task list, sign-in action, sign-in
 * config, user sign-in status, gold income, task-status updates and award collection. The view
 * declares a success/error callback pair for each of these seven requests. Every error arrives as
 * a String message, and each success arrives as its own result type.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.ReceiveUserTaskAwardBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UserSignInInfo;

public interface TaskCenterContract {
    interface TaskCenterView extends BaseContract.BaseView{
        void getTaskCenterSuc(GetTaskListBean info);
        void getTaskCenterError(String errorMsg);
        /**
         * The sign-in action, its configuration and the user's sign-in status are separate
         * requests, each with its own callback pair.
         */
        void getSignInSuccess(SignInBean bean);
        void getSignInError(String errorMsg);
        void getSignInConfigSuccess(GetSignInConfigInfo info);
        void getSignInConfigError(String errorMsg);

        //用户签到情况 Bean
        void getUserSignInSuccess(UserSignInInfo info);
        void getUserSignInError(String errorMsg);
        void getUserGoldIncomeSuccess(GetUserGoldIncomeBean info);
        void getUserGoldIncomeError(String errorMsg);
        //MVP接口: 更新用户的任务状态
        void updateUserTaskStatusSuc(UpdateUserTaskStatusBean info);
        void updateUserTaskStatusError(String errorMsg);
        //MVP接口: 领取用户的任务奖励
        void receiveUserTaskAwardSuc(ReceiveUserTaskAwardBean info);
        void receiveUserTaskAwardError(String errorMsg);
    }


    /**
     * Only the last two requests take arguments. The status update takes a taskId, while award
     * collection takes a userTaskId, so the two Strings are distinct identifiers.
     */
    interface TaskCenterPresenter extends BaseContract.BasePresenter<TaskCenterView>{
        void getTaskCenterReq();
        void getSignInReq();
        void getSignInConfigReq();
        //请求用户签到情况
        void getUserSignInReq();
        void getUserGoldIncomeReq();
        //更新用户的任务状态
        void updateUserTaskStatusReq(String taskId);
        //领取用户的任务奖励
        void receiveUserTaskAwardReq(String userTaskId);
    }
}
