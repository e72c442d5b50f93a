/*
 * Backs the shopping-cart screen. Network calls for loading, deleting and updating cart items
 * answer through the view's matching success and error methods. Selection work over the in-memory
 * item list runs off the calling thread and reaches subscribers as sticky MyEventBus events with
 * codes 0, 6 and 7. A successful delete or update also posts a plain event with code 38. The list
 * given to the selection methods is read and, for select-all, changed in place, so later events
 * carry the very bean objects the caller passed in.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.ShopCarPriceEvent;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiCarList;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OptimizationShoppingCarContact;

import java.util.ArrayList;
import java.util.List;

public class OptimizationShoppingCarPresenter extends BasePresenter<OptimizationShoppingCarContact.OptimizationShoppingCarView> implements OptimizationShoppingCarContact.OptimizationShoppingCarPresenter {
    /** One select-all at a time, in order: each changes the cart's beans in place, so a later choice must not be overtaken by an earlier one. */
    private static final java.util.concurrent.ExecutorService SELECTING = java.util.concurrent.Executors.newSingleThreadExecutor();


    @Override
    public void getCarDatas() {
        ApiPresenter.getInstance().getOptiCarListReq(mView.bindToLife(), new MyCall<RespOptiCarList>() {
            @Override
            public void onSuccess(BaseResult<RespOptiCarList> result) {
                mView.getCarDatasSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                // Only the exception's message text reaches the view, not the exception itself.
                mView.getCarDatasError(e.getMsg());
            }
        });
    }

    @Override
    public void setAllDatasIsSelected(List<OptiCarGoodIntroduce> oldBeans, boolean isSelectes) {

        // The method returns before any bean changes; the new selection and total reach
        // subscribers only through the sticky event posted at the end of this task.
        SELECTING.execute(new Runnable() {
            @Override
            public void run() {
                // accountPrice is never changed, so deselecting everything reports a total of 0
                // while still clearing every item's flag.
                double accountPrice = 0;
                double allPrice = 0;
                for (OptiCarGoodIntroduce oldBean : oldBeans) {
                    OptiGoodsDetailStoreInfo productInfo = oldBean.getProductInfo();
                    oldBean.setSelected(isSelectes);
                    // An item with attribute info is priced from that attribute instead of the
                    // base product price; e.g. base 10.0, attribute 12.5 and cart_num 2 add 25.0
                    // to allPrice.
                    double realPrice = productInfo.getAttrInfo() == null ? productInfo.getPrice() :
                            productInfo.getAttrInfo().getPrice();
                    allPrice += realPrice * oldBean.getCart_num();
                }

                ShopCarPriceEvent priceEvent = new ShopCarPriceEvent();
                priceEvent.setNewDatas(oldBeans);
                priceEvent.setAccountPrice(isSelectes ? allPrice : accountPrice);
                // Sticky, so a subscriber that registers after the post still receives the latest
                // total together with the same, now updated, bean list.
                MyEventBus.sendStickyEvent(new Event<>(0, priceEvent));
            }
        });


    }

    /*删除购物车商品*/
    @Override
    public void deleteCarGoods(String carGoodsId) {
        ApiPresenter.getInstance().deleteOptiCarGoods(carGoodsId, mView.bindToLife(), new MyCall<List>() {
            @Override
            public void onSuccess(BaseResult<List> result) {
                mView.deleteCarGoodsSuccess();
                // Posted only after the view has been told of success, so event 38 listeners act
                // on a change the server has accepted.
                MyEventBus.sendEvent(new Event<Boolean>(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.deleteCarGoodsError(e.getMsg());
            }
        });
    }

    /*更改购物车商品*/
    @Override
    public void updateCarGood(ReqOptiUpdateCarGoods carGoods) {
        // A null request is dropped silently: no network call is made and no view method is
        // called.
        if (carGoods == null) {
            return;
        }

        ApiPresenter.getInstance().updateOptiCarGoods(carGoods, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                MyEventBus.sendEvent(new Event<Boolean>(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateCarGoodError(e.getMsg());
            }
        });
    }

    //根据数据筛选出勾选的商品
    @Override
    public void getSelectedGoods(List<OptiCarGoodIntroduce> allData) {
        List newData = new ArrayList<>();
        // Each call starts its own thread, so two quick calls may post their events in either
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (OptiCarGoodIntroduce allDatum : allData) {
                    if (allDatum.isSelected()) {
                        newData.add(allDatum);
                    }
                }
                // Sticky event 6 carries the selected items in their original order; when nothing
                // is selected an empty list is posted.
                MyEventBus.sendStickyEvent(new Event<List>(6, newData));
            }
        }).start();


    }

    //根据数据筛选出勾选的商品的id
    @Override
    public void getSelectedGoodsIds(List<OptiCarGoodIntroduce> allData) {
        StringBuffer ids = new StringBuffer();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (OptiCarGoodIntroduce allDatum : allData) {
                    if (allDatum.isSelected()) {
                        // Each id is followed by a comma, so selected ids 3 and 8 give "3,8," and
                        // no selection gives an empty string.
                        ids.append(allDatum.getId()).append(",");
                    }
                }
                MyEventBus.sendStickyEvent(new Event<String>(7, ids.toString()));
            }
        }).start();


    }


}
