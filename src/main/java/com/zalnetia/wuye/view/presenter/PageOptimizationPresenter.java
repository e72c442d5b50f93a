/*
 * Loads three independent pieces of data for a landing page: a cost configuration and two cart
 * counts from separate endpoints. Each request is bound to the view's lifecycle and answers
 * through its own success or error method. There is no shared state, so the three calls can be
 * fired together and complete in any order.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.PageOptimizationContact;

public class PageOptimizationPresenter extends BasePresenter<PageOptimizationContact.PageOptimizationView> implements PageOptimizationContact.PageOptimizationPresenter {

    @Override
    public void getCostConfigReq() {
        ApiPresenter.getInstance().getCostConfig(mView.bindToLife(), new MyCall<GetCostConfigBean>() {
            @Override
            public void onSuccess(BaseResult<GetCostConfigBean> result) {
                mView.getCostConfigSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCostConfigErr(e.getMsg());
            }
        });
    }

    @Override
    public void getOptiCarNumReq() {
        // Counts the optimisation cart; the product cart count below uses a different endpoint and
        // response type, so the two counts can differ.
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

    //查询商品购物车数量
    @Override
    public void getProductCartNumReq() {
        // Result data is passed on unchanged; only the error message text reaches the view on
        // failure.
        ApiPresenter.getInstance().getProductCartNum(mView.bindToLife(), new MyCall<GetProductCartNumBean>() {
            @Override
            public void onSuccess(BaseResult<GetProductCartNumBean> result) {
                mView.getProductCartNumSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getProductCartNumErr(e.getMsg());
            }
        });
    }
}
