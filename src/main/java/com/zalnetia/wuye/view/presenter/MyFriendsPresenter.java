/*
 * Issues four server requests for the view: the fans list, fans info and visit addresses keyed by
 * phone, plus gold income keyed by the session string. Each one reports back through a success or
 * error method on the view. getVisiteUrlOfTypeSuc makes no request; it searches a visit-address
 * list that was already fetched. It publishes the match on MyEventBus from a background thread, so
 * its result reaches subscribers as an event with code 120 rather than through the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespFansBean;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MyFriendsContract;

import java.util.List;

public class MyFriendsPresenter extends BasePresenter<MyFriendsContract.MyFriendsView> implements MyFriendsContract.MyFriendsPresenter {
    @Override
    public void getFansReq(String phone) {
        ApiPresenter.getInstance().getFriendsList(phone, mView.bindToLife(), new MyCall<List<RespFansBean>>() {
            @Override
            public void onSuccess(BaseResult<List<RespFansBean>> result) {
                // The list is handed over as returned, null or empty included; unlike
                // getFansInfoReq and getVisiteAddrInfoReq, no check is made here.
                mView.getFansSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getFansError(e.getMsg());
            }
        });
    }

    @Override
    public void getFansInfoReq(String phone) {
        ApiPresenter.getInstance().getFansInfo(phone, mView.bindToLife(), new MyCall<RespMyFansInfo>() {
            @Override
            public void onSuccess(BaseResult<RespMyFansInfo> result) {
                // A successful call with no data is turned into an error with a fixed message, so
                // getFansInfoSu never receives null.
                if (result.getData() != null) {
                    mView.getFansInfoSu(result.getData());
                } else {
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
    public void getVisiteAddrInfoReq(String phone) {
        ApiPresenter.getInstance().getVisiteAddrInfo(phone, mView.bindToLife(), new MyCall<List<RespVisiteAddrInfo>>() {
            @Override
            public void onSuccess(BaseResult<List<RespVisiteAddrInfo>> result) {
                // A null list and an empty list are both treated as failure, and both are reported
                // through getVisiteAddrInfoError.
                if (result.getData() != null && result.getData().size() > 0) {
                    mView.getVisiteAddrInfoSuc(result.getData());
                } else {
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
    public void getVisiteUrlOfTypeSuc(List<RespVisiteAddrInfo> data, int type) {
        // The search runs on a new thread, so the caller returns at once, and the result is
        // delivered only through the event bus, not the view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RespVisiteAddrInfo respVisiteAddrInfo = null;
                // There is no break, so the last entry whose type matches wins: for types [1, 2,
                // 1] and type 1, the third entry is sent. With no match, null is sent.
                for (RespVisiteAddrInfo info : data) {
                    if (info.getType().intValue() == type) {
                        respVisiteAddrInfo = info;
                    }
                }
                MyEventBus.sendEvent(new Event<>(120, respVisiteAddrInfo));
            }
        }).start();
    }

    /**
     * 获取用户金币收益
     */
    @Override
    public void getUserGoldIncomeReq() {
        // Gold income is keyed by the current session string, not by a phone number like the other
        // requests in this class.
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
}
