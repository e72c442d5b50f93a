/*
 * Fetches the shop mall list for a shop-center view and forwards it to mView, treating an empty
 * answer as an error.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ShopCenterContact;

public class ShopCenterPresenter extends BasePresenter<ShopCenterContact.ShopCenterView> implements ShopCenterContact.ShopCenterPresenter {

    @Override
    public void getShopMallReq() {
        ApiPresenter.getInstance().getShopMalls(mView.bindToLife(), new MyCall<RespShopMalls>() {
            @Override
            public void onSuccess(BaseResult<RespShopMalls> result) {
                // A null body, a null list and an empty list all take the same error path with one
                // fixed message, so getShopMallSuc only ever receives a non-empty list.
                if (result.getData() != null) {
                    if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                        mView.getShopMallSuc(result.getData().getList());
                    } else {
                        mView.getShopMallError("没有数据");
                    }
                } else {
                    mView.getShopMallError("没有数据");
                }
            }

            @Override
            public void onError(ResultException e) {
                // Request failures pass the exception's message instead of that fixed text.
                mView.getShopMallError(e.getMsg());
            }
        });
    }

}
