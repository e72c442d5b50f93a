/*
 * Handles search and listing requests for coupons, goods, estates and union lists, goods-cart
 * updates, goods details and attribute matching. Most methods send one ApiPresenter request tied
 * to the view through bindToLife() and route the success data or error message to a view callback.
 * updateCarGood and getGoodDetail also post MyEventBus events. getSelectedAttrs makes no request:
 * it scans a map on a new thread and reports only through an event.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespHomeCouponList;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.QueryContact;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class QueryPresenter extends BasePresenter<QueryContact.QueryView> implements QueryContact.QueryPresenter {
    @Override
    public void queryCouponsReq(int page, int pageSize, String shopKey) {
        // The page number goes into pageIndex and the search key into name.
        ReqHomeCouponList req = new ReqHomeCouponList();
        req.pageSize = pageSize;
        req.pageIndex = page;
        req.name = shopKey;
        ApiPresenter.getInstance().getHomeCouponList(req, mView.bindToLife(), new MyCall<RespHomeCouponList>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponList> result) {
                // getData() is read three times with no null check, so a successful result must
                // carry data.
                mView.queryCouponsSuc(result.getData().getCouponList(), result.getData().getCouponCount(),result.getData().getNow());
            }

            @Override
            public void onError(ResultException e) {
                mView.queryCouponsError(e.getMsg());
            }
        });
    }

    @Override
    public void queryOptiGoodsReq(int page, int pageSize, String key) {
        // pageSize goes into the request as its limit.
        ReqGoodsOfType reqGoodsOfType = new ReqGoodsOfType();
        reqGoodsOfType.setKeyword(key);
        reqGoodsOfType.setPage(page);
        reqGoodsOfType.setLimit(pageSize);
        ApiPresenter.getInstance().getOptiGoodsReq(reqGoodsOfType, mView.bindToLife(), new MyCall<List<OplimizationGoodBean>>() {
            @Override
            public void onSuccess(BaseResult<List<OplimizationGoodBean>> result) {
                mView.queryOptiGoodsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.queryOptiGoodsError(e.getMsg());
            }
        });
    }

    @Override
    public void updateCarGood(ReqOptiUpdateCarGoods reqOptiUpdateCarGoods) {
        // A null request returns at once, with no network call and no view callback.
        if (reqOptiUpdateCarGoods == null) return;

        ApiPresenter.getInstance().updateOptiCarGoods(reqOptiUpdateCarGoods, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                // An event with code 38 is posted only after a successful update and after the
                // view has been told.
                MyEventBus.sendEvent(new Event<>(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateCarGoodError(e.getMsg());
            }
        });

    }

    @Override
    public void getGoodDetail(String optiGoodsId) {
        ApiPresenter.getInstance().getOptiGoodDetailReq(optiGoodsId, mView.bindToLife(),new MyCall<RespOptiGoodsDetail>(){
            @Override
            public void onSuccess(BaseResult<RespOptiGoodsDetail> result) {
                mView.getGoodDetailSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGoodDetailErr(e.getMsg());
                // The view is always told the message first. An error code of exactly 400
                // additionally posts a sticky event with code 4.
                if(e.getErrCode()==400){
                    MyEventBus.sendStickyEvent(new Event<>(4));
                }
            }
        });
    }

    @Override
    public void getSelectedAttrs(final List<String> selectedList, final Map<String, OptiGoodAttrbValueInfo> currentAttrb) {
        // The scan runs on a new thread. Its result comes back only as an event with code 9 posted
        // from that thread, never through mView.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each map key is a comma-separated list of attribute values. For selectedList
                // ["red","L"], key "red,L" splits into two values and goes to
                // MyStringUtils.compare, while key "red" splits into one. The loop stops at the
                // first entry whose size differs, posting null without checking later entries.
                for (Map.Entry<String, OptiGoodAttrbValueInfo> entry : currentAttrb.entrySet()) {
                    String attrbValueKey = entry.getKey();
                    List<String> values = Arrays.asList(attrbValueKey.split(","));

                    if (values.size() != selectedList.size()) {
                        MyEventBus.sendEvent(new Event<>(9,null));
                        return;
                    } else if (MyStringUtils.compare(selectedList, values)) {
                        // When compare returns true, the value of that matching entry is posted
                        // and the scan stops.
                        OptiGoodAttrbValueInfo attrbValueInfo = entry.getValue();
                        MyEventBus.sendEvent(new Event<>(9,attrbValueInfo));
                        return;
                    }
                }

                // Reached when the map is empty or no entry matched. A null payload tells the
                // listener that no combination was found.
                MyEventBus.sendEvent(new Event<>(9,null));


            }
        }).start();

    }

    @Override
    public void getRecommendPropertyReq(int pageIndex, int pageSize, String islabel,String tag) {
        // islabel and tag are passed to getEstateList unchanged, along with the page index and
        // size.
        ApiPresenter.getInstance().getEstateList(pageIndex,pageSize,islabel,tag, mView.bindToLife(), new MyCall<List<EstateListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<EstateListBean>> result) {
                mView.getRecommendPropertySuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getRecommendPropertyError(e.getMsg());
            }
        });
    }

    @Override
    public void getUnionListReq(Integer drivePage, Integer pageSize, String shopKey, Integer systemType) {
        // The coupon request type is reused for union lists. drivePage goes into pageIndex,
        // shopKey into name and systemType into sourceType.
        ReqHomeCouponList req = new ReqHomeCouponList();
        req.pageSize = pageSize;
        req.pageIndex = drivePage;
        req.name = shopKey;
        req.sourceType=systemType;
        ApiPresenter.getInstance().getUnionList(req, mView.bindToLife(), new MyCall<GetUnionListBean>() {
            @Override
            public void onSuccess(BaseResult<GetUnionListBean> result) {
                // The response bean goes to ConsumerAgenciesSuc unchanged, and errors go to
                // ConsumerAgenciesError.
                mView.ConsumerAgenciesSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.ConsumerAgenciesError(e.getMsg());
            }
        });
    }
}
