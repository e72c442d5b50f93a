/*
 * Forwards three server requests for the main screen: the cart goods count, the task list, and a
 * task status update. Each goes through the ApiPresenter singleton, and the presenter relays the
 * success payload or the error message back to the matching view callback. Both task calls send
 * the current session string from UserSessionHolder. All three pass the view's bindToLife(), which
 * ties their responses to the view's lifecycle. mView is dereferenced on every call, so a view
 * must be attached first.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MainContact;

public class MainPresenter extends BasePresenter<MainContact.MainView> implements MainContact.MainPresenter {
    @Override
    public void getOptiCarNumReq() {
        // Unlike the two task calls below, this request sends no session string.
        ApiPresenter.getInstance().getOptiCarGoodsNum(mView.bindToLife(), new MyCall<RespOptiGetCarNum>() {
            @Override
            public void onSuccess(BaseResult<RespOptiGetCarNum> resp) {
                // The data payload is passed unchanged, so any null handling is left to the view.
                mView.getOptiCarNumSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOptiCarNumError(e.getMsg());
            }
        });
    }

    @Override
    public void getTaskCenterReq() {
        // The session string is read at the moment of the call, so a later session change affects
        // only later requests.
        ApiPresenter.getInstance().getTaskList(
                UserSessionHolder.getHolder().getSessionStr(),
                mView.bindToLife(),
                new MyCall<GetTaskListBean>(){
                    @Override
                    public void onSuccess(BaseResult<GetTaskListBean> resp) {
                        mView.getTaskCenterSuc(resp.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getTaskCenterError(e.getMsg());
                    }
                });
    }

    @Override
    public void updateUserTaskStatusReq(String taskId) {
        // taskId is sent as given, with no local check, before the lifecycle binding and callback.
        ApiPresenter.getInstance().updateUserTaskStatus(
                UserSessionHolder.getHolder().getSessionStr(),
                taskId,mView.bindToLife(),
                new MyCall<UpdateUserTaskStatusBean>(){
                    @Override
                    public void onSuccess(BaseResult<UpdateUserTaskStatusBean> resp) {
                        mView.updateUserTaskStatusSuc(resp.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.updateUserTaskStatusError(e.getMsg());
                    }
                });
    }
}
