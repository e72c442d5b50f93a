/*
 * Requests an advert's detail, claims its read reward and logs a callback event. Each goes through
 * ApiPresenter with the view's lifecycle binding and reports success data or error text back to
 * the view. Every call reads the user id from UserManager's cached user entity, so that entity
 * must exist before any method here runs. The reward and log calls also send the custom id from
 * ShopMallsManager's info bean.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.response.RespMarkAdversDetail;
import com.zalnetia.wuye.model.response.RespReceiveReward;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MarkAdverDetailContact;

public class MarkAdverDetailPresenter extends BasePresenter<MarkAdverDetailContact.MarkAdverDetailView> implements MarkAdverDetailContact.MarkAdverDetailPresenter{


    @Override
    public void getAdversDetailReq(int adverId) {
        // The literal "149" is sent as the second argument, between the advert id and the cached
        // user id.
        ApiPresenter.getInstance().getMarkAdversDetail(adverId, "149", UserManager.getManager().getCachedUserEntity().getUserId(),mView.bindToLife(), new MyCall<RespMarkAdversDetail>() {
            @Override
            public void onSuccess(BaseResult<RespMarkAdversDetail> resp) {
                mView.getAdversDetailSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getAdversDetailError(e.getMsg());
            }
        });
    }

    @Override
    public void getReadRewardReq(int adverId, int adverTitle) {
        // The boolean true is passed as is. When the custom id is null, the string "1" is sent in
        // its place. adverTitle is an int and travels as the second argument.
        ApiPresenter.getInstance().receiveMarkReadReward(adverId, adverTitle, true, ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId() == null ? "1": ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId(), UserManager.getManager().getCachedUserEntity().getUserId(), mView.bindToLife(), new MyCall<RespReceiveReward>() {
            @Override
            public void onSuccess(BaseResult<RespReceiveReward> resp) {
                mView.getReadRewardSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getReadRewardError(e.getMsg());
            }
        });

    }

    @Override
    public void getcallbackLogReq(int adverId, String reportName, String follow, String installInfo, String source, String logo) {
        // The request carries the advert id, report name and follow value, then the custom id
        // (which falls back to "1" when null), the cached user id and the cached telephone.
        ApiPresenter.getInstance().getcallbackLog(adverId, reportName, follow, ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId() == null ? "1": ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId(), UserManager.getManager().getCachedUserEntity().getUserId(), UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> resp) {
                // The server's string payload goes to the view unchanged.
                mView.getcallbackLogSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getcallbackLogError(e.getMsg());
            }
        });
    }
}
