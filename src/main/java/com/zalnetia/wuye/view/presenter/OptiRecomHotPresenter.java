/*
 * getRecommondReq loads goods for a ReqGoodsOfType, and other methods load a goods item's detail
 * and the cart count and update the cart. Each of these makes one ApiPresenter call whose MyCall
 * callback hands the data or error message to the view. getSelectedAttrs instead scans an
 * attribute map on a new thread and reports only through MyEventBus as Event 9. Every method reads
 * mView at once, so a view must be attached before any call.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.OptiRecomHotContact;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class OptiRecomHotPresenter extends BasePresenter<OptiRecomHotContact.OptiRecomHotView> implements OptiRecomHotContact.OptiRecomHotPresenter {

    @Override
    public void getRecommondReq(ReqGoodsOfType request) {
        ApiPresenter.getInstance().getOptiGoodsReq(request, mView.bindToLife(), new MyCall<List<OplimizationGoodBean>>() {
            @Override
            public void onSuccess(BaseResult<List<OplimizationGoodBean>> result) {
                mView.getRecommondSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRecommondError(e.getMsg());
            }

        });
    }

    @Override
    public void updateCarGood(ReqOptiUpdateCarGoods request) {
        // A null request is dropped with no network call and no view callback.
        if (request == null)
            return;
        ApiPresenter.getInstance().updateOptiCarGoods(request, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                // Only success posts Event 38, after the view has been given the result.
                MyEventBus.sendEvent(new Event(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateCarGoodError(e.getMsg());
            }
        });
    }

    @Override
    public void getGoodDetail(String id) {

        ApiPresenter.getInstance().getOptiGoodDetailReq(id, mView.bindToLife(), new MyCall<RespOptiGoodsDetail>() {
            @Override
            public void onSuccess(BaseResult<RespOptiGoodsDetail> result) {
                mView.getGoodDetailSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGoodDetailErr(e.getMsg());
                // Code 400 additionally posts Event 4 via sendStickyEvent; any other error only
                // reaches the view.
                if (e.getErrCode() == 400){
                    MyEventBus.sendStickyEvent(new Event(4));
                }
            }
        });
    }

    @Override
    public void getSelectedAttrs(List<String> selected, Map<String, OptiGoodAttrbValueInfo> infoMap) {
        // The result never comes back to the caller or mView: each run that completes posts
        // exactly one Event 9, with the matched value or null, and an empty infoMap gives null.
        new Thread(new Runnable() {
            @Override
            public void run() {


                for (Map.Entry<String, OptiGoodAttrbValueInfo> map:infoMap.entrySet()) {
                    String key = map.getKey();
                    // 判断size
                    List<String> keys = Arrays.asList(key.split(","));

                    // Every key must split into as many parts as selected holds; the first key of
                    // another length stops the search with null even if a later key would match.
                    if (keys.size() != selected.size()){
                        MyEventBus.sendEvent(new Event(9,null));
                        return;
                    }

                    // For a key such as "a,b" against two selected values, MyStringUtils.compare
                    // decides; the first accepted entry in iteration order is sent.
                    if (MyStringUtils.compare(selected,keys)){

                        OptiGoodAttrbValueInfo value = map.getValue();
                        MyEventBus.sendEvent(new Event(9,value));
                        return;
                    }
                }

                //找到最后没有，
                MyEventBus.sendEvent(new Event(9,null));
            }
        }).start();
    }

    @Override
    public void getOptiCarNumReq() {

        ApiPresenter.getInstance().getOptiCarGoodsNum(mView.bindToLife(), new MyCall<RespOptiGetCarNum>() {
            @Override
            public void onSuccess(BaseResult<RespOptiGetCarNum> result) {
                mView.getOptiCarNumSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOptiCarNumError(e.getMsg());
            }
        });
    }
}
