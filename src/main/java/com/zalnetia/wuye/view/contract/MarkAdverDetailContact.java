/*
 * Pairs a view and presenter for three requests: an advert's detail by id, a read reward for an
 * estate and advert, and a callback log submission. Each is answered by a typed or String success
 * callback, or by a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespMarkAdversDetail;
import com.zalnetia.wuye.model.response.RespReceiveReward;

public interface MarkAdverDetailContact {

    interface MarkAdverDetailView extends BaseContract.BaseView {

        void getAdversDetailSuc(RespMarkAdversDetail markAdversDetail);

        void getAdversDetailError(String result);

        void getReadRewardSuc(RespReceiveReward receiveReward);

        void getReadRewardError(String result);

        void getcallbackLogSuc(String s);

        void getcallbackLogError(String result);

    }

    interface MarkAdverDetailPresenter extends BaseContract.BasePresenter<MarkAdverDetailView> {

        void getAdversDetailReq(int adverId);

        void getReadRewardReq(int estateId, int advertId);

        /**
         * Sends an int user type and five String identity fields, and success returns only a
         * String.
         */
        void getcallbackLogReq(int userType, String email, String idCard, String mobile, String name, String position);


    }

}
