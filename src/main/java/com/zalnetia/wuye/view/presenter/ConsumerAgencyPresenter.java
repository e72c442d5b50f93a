/*
 * Requests the shop-mall list through the ApiPresenter singleton and forwards it to the attached
 * view. A non-empty list goes to getShopMallSuc, and anything else becomes getShopMallError.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ConsumerAgencyContract;

public class ConsumerAgencyPresenter extends BasePresenter<ConsumerAgencyContract.ConsumerAgencyView> implements ConsumerAgencyContract.ConsumerAgencyPresenter{

    @Override
    public void getShopMallReq() {
        ApiPresenter.getInstance().getShopMalls(mView.bindToLife(), new MyCall<RespShopMalls>() {
            @Override
            public void onSuccess(BaseResult<RespShopMalls> result) {
                if(result.getData() != null){
                    // A null list and an empty one both count as failure, so the success path only
                    // ever receives at least one element. For example, a list of size 0 produces
                    // the "no data" message instead.
                    if(result.getData().getList() != null && result.getData().getList().size() > 0){
                        mView.getShopMallSuc(result.getData().getList());
                    }else {
                        mView.getShopMallError("没有数据");
                    }
                }else {
                    mView.getShopMallError("没有数据");
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getShopMallError(e.getMsg());
            }
        });
    }
}
