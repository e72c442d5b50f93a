/*
 * Handles shopping-cart logic for a view: select-all with a price total, collecting the selected
 * items, and updating one cart entry on the server. The two list operations work on the caller's
 * own item objects on background threads and report through sticky MyEventBus events (code 0 with
 * a ShopCarPriceEvent, code 6 with the selected list) rather than through mView; only
 * updateCarGood uses the view callbacks.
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
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ShoppingCarContact;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarContact.ShoppingCarView> implements ShoppingCarContact.ShoppingCarPresenter {
    /**
     * Static, so one worker thread is shared by every instance of this presenter, and select-all
     * tasks from all of them queue in submission order.
     */
    private static final java.util.concurrent.ExecutorService SELECTING = java.util.concurrent.Executors.newSingleThreadExecutor();
    @Override
    public void setAllDatasIsSelected(final List<OptiCarGoodIntroduce> oldDatas, final boolean isSelected) {
        // Marks every cart item selected or unselected in place and sums prices off the caller's
        // thread, one call at a time and in order, so the last call's event is the last sent.
        Runnable isSelectesRun = new Runnable() {
            @Override
            public void run() {
                double accountPrice = 0.0;
                double totalAccount = 0.0;
                for (OptiCarGoodIntroduce datasNo : oldDatas) {
                    OptiGoodsDetailStoreInfo productInfo = datasNo.getProductInfo();
                    datasNo.setSelected(isSelected);
                    // An item's price comes from its attribute info when present, else from the
                    // product; e.g. 12.5 × 2 plus an attribute price of 3.0 × 1 totals 28.0.
                    double ferchPrice = productInfo.getAttrInfo() == null ? productInfo.getPrice() : productInfo.getAttrInfo().getPrice();
                    totalAccount += (ferchPrice * datasNo.getCart_num());
                }
                // Unselecting all reports an account price of 0.0; the loop's total is used only
                // when selecting.
                accountPrice = isSelected ? totalAccount : accountPrice;
                ShopCarPriceEvent shopCarPriceEvent = new ShopCarPriceEvent();
                shopCarPriceEvent.setNewDatas(oldDatas);
                shopCarPriceEvent.setAccountPrice(accountPrice);
                MyEventBus.sendStickyEvent(new Event(0, shopCarPriceEvent));
            }
        };
        SELECTING.execute(isSelectesRun);
    }

    @Override
    public void updateCarGood(ReqOptiUpdateCarGoods reqUpdate) {
        // A null request returns without any view callback.
        if (reqUpdate == null) {
            return;
        }
        ApiPresenter.getInstance().updateOptiCarGoods(reqUpdate, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                // After the view is told, event code 38 is posted for other listeners.
                MyEventBus.sendEvent(new Event(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateCarGoodError(e.getMsg());
            }
        });
    }

    /**
     * 获取选中的商品
     *
     * @param allDatas
     */
    @Override
    public void getSelectedGoods(final List<OptiCarGoodIntroduce> allDatas) {
        // Items are kept in list order, and the sticky event code 6 carries this list even when it
        // is empty.
        final List<OptiCarGoodIntroduce> newData = new ArrayList<>();
        Runnable allDatasRun = new Runnable() {
            @Override
            public void run() {
                for (OptiCarGoodIntroduce datasNo : allDatas) {
                    if (datasNo.isSelected()) {
                        newData.add(datasNo);
                    }
                }
                MyEventBus.sendStickyEvent(new Event(6, newData));
            }
        };
        Thread thread = new Thread(allDatasRun);
        thread.start();
    }
}
