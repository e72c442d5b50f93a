/*
 * Fetches a goods item's detail, the cart count and the exchange goods, updates the cart, places a
 * buy-now order and checks an exchange code. Each of these makes one call on the ApiPresenter
 * singleton with mView.bindToLife() and a MyCall callback that hands the data or the error message
 * back to the view. getSelectedAttrs does no network work: it scans an attribute map on its own
 * thread and answers only through MyEventBus. Each method reads the inherited mView at once, so a
 * view must be attached before any call.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiBuyNow;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespExchangeGoods;
import com.zalnetia.wuye.model.response.RespOptiBuyBow;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.OptiGoodDetailContact;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class OptiGoodDetailPresenter extends BasePresenter<OptiGoodDetailContact.OptiGoodDetailView> implements OptiGoodDetailContact.OptiGoodDetailPresenter {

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
                // Error code 400 also posts Event 4 through sendStickyEvent after the view has the
                // message; other codes reach only the view.
                if (e.getErrCode() == 400){
                    MyEventBus.sendStickyEvent(new Event(4));
                }
            }
        });
    }

    @Override
    public void getSelectedAttrs(List<String> selected, Map<String, OptiGoodAttrbValueInfo> infoMap) {

        // Each call that completes sends exactly one Event 9, holding the matched value or null;
        // an empty infoMap gives null.
        new Thread(new Runnable() {
            @Override
            public void run() {


                for (Map.Entry<String, OptiGoodAttrbValueInfo> map:infoMap.entrySet()) {
                    String key = map.getKey();
                    // 判断size
                    List<String> keys = Arrays.asList(key.split(","));

                    // Every key must have as many comma-separated parts as selected has entries,
                    // e.g. "a,b" against two selected values; the first key of another length ends
                    // the whole search with null, without checking later entries.
                    if (keys.size() != selected.size()){
                        MyEventBus.sendEvent(new Event(9,null));
                        return;
                    }

                    // Among keys of equal length, MyStringUtils.compare decides the match, and the
                    // first accepted entry in the map's iteration order is the one sent.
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
    public void updateCarGood(ReqOptiUpdateCarGoods request) {
        // A null request returns at once: nothing is sent and the view gets no callback.
        if (request == null)
            return;
        ApiPresenter.getInstance().updateOptiCarGoods(request, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                // Event 38 follows the view update only on success, so other MyEventBus
                // subscribers can react to the changed cart.
                MyEventBus.sendEvent(new Event(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateCarGoodError(e.getMsg());
            }

        });
    }

    @Override
    public void buyNowReq(ReqOptiBuyNow request) {

        ApiPresenter.getInstance().optiBuyNow(request, mView.bindToLife(), new MyCall<RespOptiBuyBow>() {
            @Override
            public void onSuccess(BaseResult<RespOptiBuyBow> result) {
                // Only the cart id reaches the view, so the response data must be non-null on
                // success; the request itself is not null-checked.
                mView.buyNowSuc(result.getData().getCartId());
            }

            @Override
            public void onError(ResultException e) {
                mView.buyNowError(e.getMsg());
            }
        });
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

    @Override
    public void getExchangeGoods() {
        ApiPresenter.getInstance().getExchangeGoods(mView.bindToLife(), new MyCall<List<RespExchangeGoods>>() {
            @Override
            public void onSuccess(BaseResult<List<RespExchangeGoods>> result) {
                mView.getExchangeGoodsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getExchangeGoodsError(e.getMsg());
            }
        });
    }

    @Override
    public void getCheckExchangeCode(String exchangeCode, int exchangeGoodId, String exchangeGoodSpaceId) {
        // The telephone of the user cached in UserManager goes with the code, so a cached user
        // entity must exist before this call.
        ApiPresenter.getInstance().getCheckExchangeCode(UserManager.getManager().getCachedUserEntity().getTelephone(), exchangeCode, exchangeGoodId, exchangeGoodSpaceId,mView.bindToLife(), new MyCall<String>() {

            @Override
            public void onSuccess(BaseResult<String> result) {
                mView.getCheckExchangeCodeSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCheckExchangeCodeError(e.getMsg());
            }
        });
    }
}
