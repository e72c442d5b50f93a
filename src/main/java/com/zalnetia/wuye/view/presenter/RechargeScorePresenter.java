/*
 * Drives a score-recharge screen: each method starts one request through the ApiPresenter
 * singleton and sends the callback to a matching success or error method on mView. It loads the
 * user's score count and the list of recharge meals, creates an order for a chosen meal, and pays
 * an order by its number. A successful payment request goes to PayHelper's WexPay rather than to
 * the view, so the view only hears about payment failures. mView must be attached before any call,
 * since every request reads mView.bindToLife().
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.response.RespRechargeScore;
import com.zalnetia.wuye.model.response.RespScoreMeals;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.RechargeScoreContract;

public class RechargeScorePresenter extends BasePresenter<RechargeScoreContract.RechargeScoreView> implements RechargeScoreContract.RechargeScorePresenter {
    @Override
    public void getUserIntegralReq() {
        // The request is keyed by the telephone of the user cached in UserManager, and the result
        // data is handed to the view without checks.
        ApiPresenter.getInstance().getUserIntergral(UserManager.getManager().getCachedUserEntity().getTelephone(), mView.bindToLife(), new MyCall<RespUserIntegralCount>() {
            @Override
            public void onSuccess(BaseResult<RespUserIntegralCount> result) {
                mView.getUserIntegralSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserIntegralError(e.getMsg());
            }
        });
    }

    @Override
    public void getScoreMealsReq() {
        ApiPresenter.getInstance().getScoreMeals(mView.bindToLife(), new MyCall<RespScoreMeals>() {
            @Override
            public void onSuccess(BaseResult<RespScoreMeals> result) {
                // A missing body or a missing integral list is reported as an error with a null
                // message, so getScoreMealsError must accept a null text.
                if (result.getData() != null && result.getData().getIntegralList() != null) {
                    mView.getScoreMealsSuc(result.getData().getIntegralList());
                } else {
                    mView.getScoreMealsError(null);
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getScoreMealsError(e.getMsg());
            }
        });
    }

    @Override
    public void createOrderReq(int mealId) {
        ApiPresenter.getInstance().createRechargeScoreOrder(mealId, mView.bindToLife(), new MyCall<RespRechargeScore>() {
            @Override
            public void onSuccess(BaseResult<RespRechargeScore> result) {
                // An order without pay info cannot be paid, so it is treated as a failure with a
                // fixed message and never reaches createOrderSuc.
                if (result.getData() != null && result.getData().getPayInfo() != null) {
                    mView.createOrderSuc(result.getData());
                } else {
                    mView.createOrderError("网络出错啦，请重试");
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.createOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void orderPayReq(String orderNo) {
        ApiPresenter.getInstance().rechargeScorePay(orderNo, "", 0, mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                // The payment parameters go straight to PayHelper and no view callback fires on
                // success; only errors reach mView.
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.orderPayError(e.getMsg());
            }
        });
    }
}
