/*
 * Declares the score recharge contract for loading score meals, reading the user's integral count,
 * creating an order for a meal gid, and paying. Meal loading, integral loading and order creation
 * each pair with a success and error callback, while payment has only orderPayError.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespRechargeScore;
import com.zalnetia.wuye.model.response.RespScoreMeals;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;

import java.util.List;

public interface RechargeScoreContract {

    interface RechargeScoreView extends BaseContract.BaseView {
        void getScoreMealsSuc(List<RespScoreMeals.ScoreMeals> data);
        void getScoreMealsError(String msg);

        void getUserIntegralSuc(RespUserIntegralCount data);
        void getUserIntegralError(String msg);

        void createOrderSuc(RespRechargeScore data);
        void createOrderError(String msg);

        void orderPayError(String msg);

    }

    interface RechargeScorePresenter extends BaseContract.BasePresenter<RechargeScoreView> {
        void getScoreMealsReq();
        void getUserIntegralReq();
        /**
         * Takes only a type String and no order id, unlike payOrderReq in the other pay contracts.
         */
        void  orderPayReq(String type);
        void createOrderReq(int gid);


    }
}
