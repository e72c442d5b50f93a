/*
 * Serves the recommend-customer screen. It loads marketing user info, recommended estates and an
 * estate's customer list, submits a recommendation, and fetches estate detail, each through
 * ApiPresenter with the result sent to the view. One method instead searches a list the caller
 * already holds, on a background thread. It posts the match through MyEventBus as event 129, so
 * that result arrives by subscription rather than through a view callback.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MarkEstateRecsInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqRecommondCustomer;
import com.zalnetia.wuye.model.response.RespMarkDetail;
import com.zalnetia.wuye.model.response.RespMarkEstateRecs;
import com.zalnetia.wuye.model.response.RespMarkUserInfo;
import com.zalnetia.wuye.model.response.RespPropertyConsu;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MarkRecommondContact;

import java.util.List;

public class MarkRecommondPresenter extends BasePresenter<MarkRecommondContact.MarkRecommondView> implements MarkRecommondContact.MarkRecommondPresenter{
    @Override
    public void getMarkUserInfoReq() {
        ApiPresenter.getInstance().getMarkingUserInfo(mView.bindToLife(), new MyCall<RespMarkUserInfo>() {
            @Override
            public void onSuccess(BaseResult<RespMarkUserInfo> resp) {
                // As with the other list calls here, only getList() of the payload is passed on.
                mView.getMarkUserInfoSuc(resp.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMarkUserInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getEstateRecsReq() {
        ApiPresenter.getInstance().getMarkEstateRecs(mView.bindToLife(), new MyCall<RespMarkEstateRecs>() {
            @Override
            public void onSuccess(BaseResult<RespMarkEstateRecs> resp) {
                mView.getEstateRecsSuc(resp.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getEstateRecsError(e.getMsg());
            }
        });
    }

    @Override
    public void recomCustomerReq(ReqRecommondCustomer reqRecommondCustomer) {
        // The request object is sent as built by the caller, with no local validation.
        ApiPresenter.getInstance().recommondCustomer(reqRecommondCustomer, mView.bindToLife(), new MyCall<Object>() {
            @Override
            public void onSuccess(BaseResult<Object> resp) {
                // The response body is ignored, and success is signalled to the view with no data.
                mView.recomCustomerSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.recomCustomerError(e.getMsg());
            }
        });
    }

    @Override
    public void getConsumersListReq(int estateId) {
        // The second argument is passed as null, so estateId is the only value this request
        // supplies.
        ApiPresenter.getInstance().getPropertyConsuList(estateId, null,mView.bindToLife(), new MyCall<RespPropertyConsu>() {
            @Override
            public void onSuccess(BaseResult<RespPropertyConsu> resp) {
                mView.getConsumersListSuc(resp.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getConsumersListErro(e.getMsg());
            }
        });
    }

    @Override
    public void getEstateInfoOfIdReq(final List<MarkEstateRecsInfo> data, final int estateId) {
        // The search runs off the calling thread, so its outcome can be observed only through the
        // event bus.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MarkEstateRecsInfo markEstateRecsInfo =null;
                // The loop does not stop at the first match, so when entries share estateId the
                // later one is posted. For example, ids [3, 7, 7] with estateId 7 post the third
                // entry. With no match, or an empty list, null is posted.
                for(MarkEstateRecsInfo temp : data){
                    // getId() returns a boxed number that is compared by its int value.
                    if(temp.getId().intValue() == estateId){
                        markEstateRecsInfo = temp;
                    }
                }
                MyEventBus.sendEvent(new Event<>(129, markEstateRecsInfo));
            }
        }).start();
    }

    @Override
    public void getMarkDetailDatas(int id) {
        // This sends the same request and calls the same view methods as the estate detail call in
        // MarkDetailPresenter.
        ApiPresenter.getInstance().getMarkDerail(id ,mView.bindToLife(), new MyCall<RespMarkDetail>() {
            @Override
            public void onSuccess(BaseResult<RespMarkDetail> resp) {
                mView.getMarkDetailSuccess(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMarkDetailError(e.getMsg());
            }
        });
    }

}
