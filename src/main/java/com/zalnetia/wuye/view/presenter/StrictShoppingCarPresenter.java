/*
 * Presenter for the shopping-cart view: it loads the cart by the cached user's phone number,
 * changes quantities, deletes lines and updates cart goods, passing each result or error message
 * to the view. After a quantity change or a delete succeeds it also posts event code 408, and
 * after a goods update it posts code 38, in each case after the view callback. The remaining
 * methods work on lists the caller already holds: select-all runs on the shared SELECTING executor
 * and posts a code-403 price event, while the two selection filters run on new threads and post
 * codes 6 and 405, all three through sendStickyEvent.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.DelCartProductBean;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.bean.ProductCartsBean;
import com.zalnetia.wuye.model.bean.UpDateProductNumBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.StrictShopCarPriceEvent;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.StrictShoppingCarContact;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StrictShoppingCarPresenter extends BasePresenter<StrictShoppingCarContact.StrictShoppingCarView> implements StrictShoppingCarContact.StrictShoppingCarPresenter {
    /** One select-all at a time, in order: each changes the cart's beans in place, so a later choice must not be overtaken by an earlier one. */
    private static final java.util.concurrent.ExecutorService SELECTING = java.util.concurrent.Executors.newSingleThreadExecutor();
    @Override
    public void getProductCartsReq() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The cart is requested by phone number only.
            jsonObject.put("mobile", UserManager.getManager().getCachedUserEntity().getTelephone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().getProductCarts(requestBody, mView.bindToLife(), new MyCall<List<ProductCartsBean>>() {
            @Override
            public void onSuccess(BaseResult<List<ProductCartsBean>> result) {
                mView.getProductCartsSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getProductCartsError(e.getMsg());
            }
        });
    }

    @Override
    public void updateProductNumReq(int cartNum, String id, String skuId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cartNum", cartNum);
            jsonObject.put("id", id);
            jsonObject.put("skuId", skuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().updateProductNum(requestBody, mView.bindToLife(), new MyCall<UpDateProductNumBean>() {
            @Override
            public void onSuccess(BaseResult<UpDateProductNumBean> result) {
                mView.updateProductNumSuccess(result.getData());
                // Posted after the view callback, so other subscribers hear of the change once the
                // view has its data; a failure posts nothing.
                MyEventBus.sendEvent(new Event<>(408));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateProductNumError(e.getMsg());
            }
        });
    }

    @Override
    public void delCartProductReq(String ids) {
        JSONObject jsonObject = new JSONObject();
        try {
            // ids travels as one string rather than as a JSON array.
            jsonObject.put("ids", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiPresenter.getInstance().delCartProduct(requestBody, mView.bindToLife(), new MyCall<DelCartProductBean>() {
            @Override
            public void onSuccess(BaseResult<DelCartProductBean> result) {
                mView.delCartProductReqSuccess(result.getData());
                MyEventBus.sendEvent(new Event<>(408));
            }

            @Override
            public void onError(ResultException e) {
                mView.delCartProductReqError(e.getMsg());
            }
        });
    }

    @Override
    public void setAllDatasIsSelected(final List<ProductCartsBean> productCartsBeanList, final boolean isSelectes) {
        SELECTING.execute(new Runnable() {
            @Override
            public void run() {
                double accountPrice=0;
                double priceT=0;
                for (ProductCartsBean bean:productCartsBeanList){
                    ProductCartsBean.ProductBean product = bean.getProduct();
                    bean.setSelected(isSelectes);
                    // Only the first sku's price counts, so each product's sku list must be
                    // non-empty, or the executor thread throws and no event is posted.
                    double price = product.getSkuList().get(0).getPrice();
                    double cartNum = bean.getCartNum();
                    priceT=cartNum*price;
                    accountPrice += priceT;
                }
                StrictShopCarPriceEvent event = new StrictShopCarPriceEvent();
                event.setNewDatas(productCartsBeanList);
                event.setAccountPrice(isSelectes?accountPrice:0);
                // Sent through sendStickyEvent, unlike the plain sendEvent calls used for codes
                // 408 and 38.
                MyEventBus.sendStickyEvent(new Event<>(403, event));
            }
        });
    }

    @Override
    public void updateCarGood(ReqOptiUpdateCarGoods goods) {
        // A null request returns with no callback and no event, so the view hears nothing.
        if (goods == null) {
            return;
        }
        ApiPresenter.getInstance().updateOptiCarGoods(goods, mView.bindToLife(), new MyCall<RespUpdateOptiCar>() {
            @Override
            public void onSuccess(BaseResult<RespUpdateOptiCar> result) {
                mView.updateCarGoodSuccess(result.getData());
                MyEventBus.sendEvent(new Event<>(38));
            }

            @Override
            public void onError(ResultException e) {
                mView.updateCarGoodError(e.getMsg());
            }
        });
    }

    @Override
    public void getSelectedGoods(final List<OptiCarGoodIntroduce> allData) {
        // The result list is created here and filled only by the worker, which posts it as code 6
        // holding the selected goods in their original order; the list is empty when nothing is
        // selected.
        final List<OptiCarGoodIntroduce> newData = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (OptiCarGoodIntroduce introduce : allData) {
                    if (introduce.isSelected()) {
                        newData.add(introduce);
                    }
                }
                MyEventBus.sendStickyEvent(new Event<>(6, newData));
            }
        }).start();
    }

    @Override
    public void getSelectedGoodsIds(final List<ProductCartsBean> allData) {
        // Collects each selected line's id followed by a comma, so ids 12 and 15 give "12,15,"
        // with a trailing comma. With no selection the string is empty and is still posted as code
        // 405.
        final StringBuffer ids = new StringBuffer();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ProductCartsBean bean : allData) {
                    if (bean.isSelected()){
                        ids.append(bean.getId()).append(",");
                    }
                }
                MyEventBus.sendStickyEvent(new Event<>(405, ids.toString()));
            }
        }).start();
    }
}
