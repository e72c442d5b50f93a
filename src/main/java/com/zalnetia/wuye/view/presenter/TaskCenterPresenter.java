/*
 * Runs the task center and sign-in requests for a TaskCenterView. Each public method calls one
 * endpoint on the ApiPresenter singleton and hands the outcome to a matching pair of view
 * callbacks: BaseResult.getData() on success, and only ResultException.getMsg() on failure. The
 * presenter keeps no state of its own. Its shared inputs are the session string, read from
 * UserSessionHolder at call time, and the mView inherited from BasePresenter. mView must be set
 * before any request method runs, because bindToLife() is called on it while the request is built
 * and it is used again when a callback fires.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.ReceiveUserTaskAwardBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UserSignInInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.TaskCenterContract;

public class TaskCenterPresenter extends BasePresenter<TaskCenterContract.TaskCenterView>
        implements TaskCenterContract.TaskCenterPresenter {
    @Override
    public void getTaskCenterReq() {
        // The session is read fresh on each call, so a session replaced after login is picked up
        // by the next request without recreating the presenter.
        ApiPresenter.getInstance().getTaskList(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<GetTaskListBean>() {
            @Override
            public void onSuccess(BaseResult<GetTaskListBean> result) {
                mView.getTaskCenterSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getTaskCenterError(e.getMsg());
            }
        });
    }

    @Override
    public void getSignInConfigReq() {
        // Unlike the other requests here, the sign-in configuration is fetched without a session
        // string, so nothing is read from UserSessionHolder for it.
        ApiPresenter.getInstance().getSignInConfig(mView.bindToLife(), new MyCall<GetSignInConfigInfo>() {
            @Override
            public void onSuccess(BaseResult<GetSignInConfigInfo> result) {
                mView.getSignInConfigSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSignInConfigError(e.getMsg());
            }
        });
    }

    @Override
    public void getUserSignInReq() {
        // This reads through getUserSignIn; getSignInReq below calls a different endpoint,
        // getSignIn, and reports to a different callback pair.
        ApiPresenter.getInstance().getUserSignIn(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<UserSignInInfo>() {
            @Override
            public void onSuccess(BaseResult<UserSignInInfo> result) {
                mView.getUserSignInSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserSignInError(e.getMsg());
            }
        });
    }

    @Override
    public void getSignInReq() {
        // Nothing is re-requested here after a successful call; whether to reload other data is
        // left to the view.
        ApiPresenter.getInstance().getSignIn(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<SignInBean>() {
            @Override
            public void onSuccess(BaseResult<SignInBean> result) {
                mView.getSignInSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSignInError(e.getMsg());
            }
        });
    }

    @Override
    public void getUserGoldIncomeReq() {
        // The returned bean is passed on without a null check on its data, like every other
        // success path in this presenter.
        ApiPresenter.getInstance().getUserGoldIncome(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<GetUserGoldIncomeBean>() {
            @Override
            public void onSuccess(BaseResult<GetUserGoldIncomeBean> result) {
                mView.getUserGoldIncomeSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserGoldIncomeError(e.getMsg());
            }
        });
    }


    @Override
    public void updateUserTaskStatusReq(String taskId) {
        // taskId is sent exactly as given alongside the session; there is no validation here, so
        // an empty or null id reaches ApiPresenter unchanged.
        ApiPresenter.getInstance().updateUserTaskStatus(UserSessionHolder.getHolder().getSessionStr(), taskId, mView.bindToLife(), new MyCall<UpdateUserTaskStatusBean>() {
            @Override
            public void onSuccess(BaseResult<UpdateUserTaskStatusBean> result) {
                mView.updateUserTaskStatusSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.updateUserTaskStatusError(e.getMsg());
            }
        });
    }

    @Override
    public void receiveUserTaskAwardReq(String taskId) {
        // Uses the same session plus taskId shape as updateUserTaskStatusReq; the two calls are
        // independent here, and any order between them is up to the caller.
        ApiPresenter.getInstance().receiveUserTaskAward(UserSessionHolder.getHolder().getSessionStr(), taskId, mView.bindToLife(), new MyCall<ReceiveUserTaskAwardBean>() {
            @Override
            public void onSuccess(BaseResult<ReceiveUserTaskAwardBean> result) {
                mView.receiveUserTaskAwardSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.receiveUserTaskAwardError(e.getMsg());
            }
        });
    }
}
