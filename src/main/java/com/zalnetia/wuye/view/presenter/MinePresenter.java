/*
 * Serves the user's own page. Account info, profit amount, user center messages, fans info, visit
 * address entries and cost configuration are each fetched by one method. Each reports through the
 * view's success and error callbacks. getVisiteUrlOfTypeSuc does not make a request: it picks one
 * visit address entry of a given type from a list and publishes it on MyEventBus instead of
 * calling the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MineContact;

import java.util.List;

public class MinePresenter extends BasePresenter<MineContact.MineView> implements MineContact.MinePresenter{
    @Override
    public void getUserAcountInfoReq() {
        ApiPresenter.getInstance().getUserAcountInfo(mView.bindToLife(), new MyCall<RespUserAcountInfo>() {
            @Override
            public void onSuccess(BaseResult<RespUserAcountInfo> result) {
                mView.getUserAcountInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserAcountInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getMyProfitReq() {
        // The profit request is keyed by the cached user's telephone, while
        // getUserCenterMessageReq uses the session string. The profit arrives as a Long.
        ApiPresenter.getInstance().getAgentAmount(UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<Long>() {
            @Override
            public void onSuccess(BaseResult<Long> result) {
                mView.getMyProfitSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMyProfitError(e.getMsg());
            }
        });
    }

    @Override
    public void getUserCenterMessageReq() {
        ApiPresenter.getInstance().getUserCenterMessage(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<RespUserCenterMessage>() {
            @Override
            public void onSuccess(BaseResult<RespUserCenterMessage> result) {
                mView.getUserCenterMessageSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserCenterMessageError(e.getMsg());
            }
        });
    }

    @Override
    public void getVisiteUrlOfTypeSuc(final List<RespVisiteAddrInfo> data, final int type) {
        // The search and the event post run on a newly started thread, so the method returns at
        // once and the event is sent off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RespVisiteAddrInfo bean = null;
                // The loop scans the whole list without breaking, so the last match wins. For
                // types [1, 2, 1] and type 1, the third entry is chosen. With no match, bean stays
                // null.
                for (RespVisiteAddrInfo dat : data) {
                    if(dat.getType() == type){
                        bean = dat;
                    }
                }
                // The event always carries code 120. Its payload is null when no entry matched, so
                // subscribers must allow null.
                Event<RespVisiteAddrInfo> event = new Event<>(120,bean);
                MyEventBus.sendEvent(event);
            }
        }).start();
    }

    @Override
    public void getFansInfoReq(String telephone) {
        ApiPresenter.getInstance().getFansInfo(telephone, mView.bindToLife(), new MyCall<RespMyFansInfo>() {
            @Override
            public void onSuccess(BaseResult<RespMyFansInfo> result) {
                // A successful response without data is turned into an error with a fixed message,
                // so the view sees either data or an error.
                if(result.getData() != null){
                    mView.getFansInfoSu(result.getData());
                }else{
                    mView.getFansInfoError("暂时没有数据哦");
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getFansInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getVisiteAddrInfoReq(String telephone) {
        ApiPresenter.getInstance().getVisiteAddrInfo(telephone, mView.bindToLife(), new MyCall<List<RespVisiteAddrInfo>>() {
            @Override
            public void onSuccess(BaseResult<List<RespVisiteAddrInfo>> result) {
                // Null or empty data is reported as an error with a fixed message.
                // MineCodePresenter stays silent in the same case.
                if (result.getData() != null && result.getData().size() > 0) {
                    mView.getVisiteAddrInfoSuc(result.getData());
                }else{
                    mView.getVisiteAddrInfoError("网络出错啦");
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getVisiteAddrInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getCostConfigReq() {
        ApiPresenter.getInstance().getCostConfig(mView.bindToLife(), new MyCall<GetCostConfigBean>() {
            @Override
            public void onSuccess(BaseResult<GetCostConfigBean> result) {
                mView.getCostConfigSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCostConfigErr(e.getMsg());
            }
        });
    }
}
