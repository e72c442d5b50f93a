/*
 * Loads home data, the goods types under an id, the goods of one type and a goods item's detail,
 * and updates the cart. Each of these makes one ApiPresenter call whose MyCall callback passes
 * data or the error message to the view. Two methods do no network work and run on a new thread,
 * answering only through MyEventBus: getSelectedAttrs matches chosen attribute values against a
 * map as Event 9, and getTypeIndex finds a type's tab index as Event 55. Every method reads mView
 * at once, so a view must be attached first.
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
import com.zalnetia.wuye.model.response.RespGoodsType;
import com.zalnetia.wuye.model.response.RespOpliHome;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.OptimizationContact;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class OptimizationPresenter extends BasePresenter<OptimizationContact.OptimizationView> implements OptimizationContact.OptimizationPresenter {

    @Override
    public void getHomeDate() {
        ApiPresenter.getInstance().getOpliHomeDataReq(mView.bindToLife(), new MyCall<RespOpliHome>() {
            @Override
            public void onSuccess(BaseResult<RespOpliHome> result) {
                mView.getHomeDateSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHomeDateError(e.getMsg());
            }
        });
    }

    @Override
    public void getTypes(String id) {
        ApiPresenter.getInstance().getOptiTypesReq(id, mView.bindToLife(), new MyCall<List<RespGoodsType>>() {
            @Override
            public void onSuccess(BaseResult<List<RespGoodsType>> result) {
                mView.getTypesSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getTypesError(e.getMsg());
            }
        });
    }

    @Override
    public void getTypeOfGoodsData(ReqGoodsOfType request) {

        ApiPresenter.getInstance().getOptiGoodsReq(request, mView.bindToLife(), new MyCall<List<OplimizationGoodBean>>() {
            @Override
            public void onSuccess(BaseResult<List<OplimizationGoodBean>> result) {
                // The goods list is passed on as returned, with no null or empty check.
                mView.getTypeOfGoodsSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getTypeOfGoodsError(e.getMsg());
            }
        });
    }

    @Override
    public void updateCarGood(ReqOptiUpdateCarGoods request) {
        // A null request ends here with no network call and no view callback.
        if (request == null)
            return;
        ApiPresenter.getInstance().updateOptiCarGoods(request, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                // Event 38 is posted only on success, after the view update.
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
                // Code 400 also posts Event 4 through sendStickyEvent; other errors reach only the
                // view.
                if (e.getErrCode() == 400){
                    MyEventBus.sendStickyEvent(new Event(4));
                }
            }
        });
    }

    @Override
    public void getSelectedAttrs(List<String> selected, Map<String, OptiGoodAttrbValueInfo> infoMap) {
        // The caller gets nothing back: each run that completes posts exactly one Event 9, with
        // the matched value or null, and an empty infoMap gives null.
        new Thread(new Runnable() {
            @Override
            public void run() {


                for (Map.Entry<String, OptiGoodAttrbValueInfo> map:infoMap.entrySet()) {
                    String key = map.getKey();
                    // 判断size
                    List<String> keys = Arrays.asList(key.split(","));

                    // Keys must split into as many parts as selected holds; the first key of
                    // another length ends the whole search with null, so later entries are never
                    // tried.
                    if (keys.size() != selected.size()){
                        MyEventBus.sendEvent(new Event(9,null));
                        return;
                    }

                    // For equal lengths MyStringUtils.compare decides, e.g. key "a,b" against two
                    // selected values; the first accepted entry in the map's iteration order is
                    // sent.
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

    /**
     * Runs on a new thread and sends at most one event, Event 55 with the tab index of the first
     * type whose id equals id: its index plus one, as tab 0 is "全部". Nothing is sent when types is
     * empty or no type's id matches.
     */
    @Override
    public void getTypeIndex(final List<RespGoodsType> types, final String id) {
        // types is read on the new thread after this method returns, so the scan sees the list as
        // it is then, not as it was at the call.
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < types.size(); i++){

                    RespGoodsType type = types.get(i);
                    // Each checked type's getId() must be non-null here, while id itself may be null
                    // and simply fails to match.
                    if (type.getId().equals(id)){
                        // E.g. a match at list index 2 sends Integer 3, and the scan stops there.
                        MyEventBus.sendEvent(new Event(55, Integer.valueOf(i + 1)));
                        return;
                    }
                }
            }
        }).start();
    }
}
