/*
 * Groups four request flows for one message screen: categories, home-page on/off settings, sign-in
 * award info and reward gold coins. Each presenter request has a success and an error callback on
 * the view, and the success side carries the matching bean or list.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.HomePageOffonBean;
import com.zalnetia.wuye.model.RewardGoldCoinBean;
import com.zalnetia.wuye.model.SignInInAwardBean;
import com.zalnetia.wuye.model.bean.CategoryBean;

import java.util.List;

public interface MessageFragContact {

    interface MessageView extends BaseContract.BaseView {
        void getCategorySuccess(List<CategoryBean> categories);
        void getCategoryError(String msg);

        void getHomePageOffonSuccess(HomePageOffonBean b);
        void getHomePageOffonError(String msg);

        //获取签到信息
        void getSignInAwardSuccess(SignInInAwardBean bean);
        void getSignInAwardError(String msg);

        //获取分享或签到奖励
        void getRewardGoldCoinSuccess(RewardGoldCoinBean bean);
        void getRewardGoldCoinError(String msg);

    }

    interface MessagePresenter extends BaseContract.BasePresenter<MessageView> {
        void getCategoryReq();
        void getHomePageOffon();

        void getSignInAwardReq();
        /**
         * The only request here with a parameter; what the extra string holds is left to the
         * implementing presenter.
         */
        void getRewardGoldCoin(String extra);


    }
}
