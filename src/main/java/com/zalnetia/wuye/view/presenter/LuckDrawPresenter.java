/*
 * Supports a prize-draw screen: it loads the draw's Offon data, loads prize data for a source
 * type, performs a draw, lists prize records for an activity and fetches account info. Each method
 * makes one ApiPresenter request and forwards the payload or error message to the view. Only
 * drawPrizeReq adds values of its own, which it reads from android.os.Build.
 */
package com.zalnetia.wuye.view.presenter;

import android.os.Build;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.DrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeOffonBean;
import com.zalnetia.wuye.model.bean.GetPrizeRecordListBean;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.LuckDrawContract;

public class LuckDrawPresenter extends BasePresenter<LuckDrawContract.LuckDrawView>
        implements LuckDrawContract.LuckDrawPresenter {
    @Override
    public void getDrawPrizeOffonReq() {
        ApiPresenter.getInstance().getDrawPrizeOffon(mView.bindToLife(),new MyCall<GetDrawPrizeOffonBean>(){

            @Override
            public void onSuccess(BaseResult<GetDrawPrizeOffonBean> result) {
                mView.getDrawPrizeOffonSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getDrawPrizeOffonError(e.getMsg());
            }
        });
    }

    @Override
    public void getDrawPrizeReq(String sourceType) {
        // sourceType goes through unchanged, and the GetDrawPrizeBean payload reaches the view as
        // returned.
        ApiPresenter.getInstance().getDrawPrize(sourceType,mView.bindToLife(),new MyCall<GetDrawPrizeBean>(){

            @Override
            public void onSuccess(BaseResult<GetDrawPrizeBean> result) {
                mView.getDrawPrizeSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getDrawPrizeError(e.getMsg());
            }
        });
    }

    @Override
    public void drawPrizeReq(String activityId, String extUserId) {
        // clientId is the fixed string "101", systemCode is the device's SDK level, and
        // systemModel is its model name.
        String clientId ="101";
        int systemCode =Build.VERSION.SDK_INT;
        String systemModel =Build.MODEL;
        // The activityId argument is sent in the oSSN position, and the full build fingerprint in
        // the iMEI position. extUserId goes through unchanged.
        String oSSN =activityId;
        String iMEI =Build.FINGERPRINT;
        ApiPresenter.getInstance().drawPrize(clientId,systemCode,systemModel,oSSN,iMEI,extUserId,mView.bindToLife(),new MyCall<DrawPrizeBean>(){

            @Override
            public void onSuccess(BaseResult<DrawPrizeBean> result) {
                mView.drawPrizeSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.drawPrizeError(e.getMsg());
            }
        });
    }

    @Override
    public void getPrizeRecordListReq(String activityId) {
        // The same activityId that drawPrizeReq sends as oSSN is passed here directly, and the
        // record list reaches the view unchanged.
        ApiPresenter.getInstance().getPrizeRecordList(activityId,mView.bindToLife(),new MyCall<GetPrizeRecordListBean>(){

            @Override
            public void onSuccess(BaseResult<GetPrizeRecordListBean> result) {
                mView.getPrizeRecordListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getPrizeRecordListError(e.getMsg());
            }
        });
    }

    @Override
    public void getUserAcountInfoReq() {
        // No identity value is passed from here; the request gets only mView.bindToLife() and the
        // callback.
        ApiPresenter.getInstance().getUserAcountInfo(mView.bindToLife(),new MyCall<RespUserAcountInfo>(){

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
}
