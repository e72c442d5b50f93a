/*
 * Declares the lucky-draw contract with five request and result pairs: loading draw prizes by
 * source type, drawing for an activity, fetching GetDrawPrizeOffonBean, reading the user account,
 * and listing prize records for an activity. Each has a typed success callback and a String error
 * callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.DrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeOffonBean;
import com.zalnetia.wuye.model.bean.GetPrizeRecordListBean;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;

public interface LuckDrawContract {

    interface LuckDrawView extends BaseContract.BaseView {

        void getDrawPrizeSuc(GetDrawPrizeBean getDrawPrizeBean);

        void getDrawPrizeError(String result);

        void drawPrizeSuc(DrawPrizeBean drawPrizeBean);

        void drawPrizeError(String result);

        void getDrawPrizeOffonSuc(GetDrawPrizeOffonBean getDrawPrizeOffonBean);

        void getDrawPrizeOffonError(String result);

        void getUserAcountInfoSuc(RespUserAcountInfo respUserAcountInfo);

        void getUserAcountInfoError(String result);

        void getPrizeRecordListSuc(GetPrizeRecordListBean getPrizeRecordListBean);

        void getPrizeRecordListError(String result);

    }

    interface LuckDrawPresenter extends BaseContract.BasePresenter<LuckDrawView> {

        void getDrawPrizeReq(String sourceType);

        /**
         * Both the activity id and the type are passed as Strings.
         */
        void drawPrizeReq(String activityId, String type);

        void getDrawPrizeOffonReq();

        void getUserAcountInfoReq();

        void getPrizeRecordListReq(String activityId);

    }

}
