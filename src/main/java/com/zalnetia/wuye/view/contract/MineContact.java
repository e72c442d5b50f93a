/*
 * Gathers the user-centre screen's calls: user-centre message, fans info, visit addresses, profit,
 * account info and cost configuration. Each of these six presenter requests has a success and an
 * error callback on MineView. getVisiteUrlOfTypeSuc is the exception on the presenter side: it
 * takes a RespVisiteAddrInfo list, such as the one getVisiteAddrInfoSuc delivers, plus an int
 * type.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;

import java.util.List;

public interface MineContact {

    interface MineView extends BaseContract.BaseView {
        void getUserCenterMessageSuc(RespUserCenterMessage centerMessage);
        void getUserCenterMessageError(String msg);

        void getFansInfoSu(RespMyFansInfo fansInfo);
        void getFansInfoError(String msg);

        void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> addrInfos);
        void getVisiteAddrInfoError(String msg);
        /**
         * Profit arrives as a boxed Long, so the value can be null.
         */
        void getMyProfitSuc(Long profitSuc);
        void getMyProfitError(String msg);

        void getUserAcountInfoSuc(RespUserAcountInfo userAcountInfo);
        void getUserAcountInfoError(String msg);

        void getCostConfigErr(String msg);
        void getCostConfigSuc(GetCostConfigBean getCostConfigBean);
    }

    interface MinePresenter extends BaseContract.BasePresenter<MineView> {
        void getUserCenterMessageReq();
        void getFansInfoReq(String phone);
        void getVisiteAddrInfoReq(String phone);
        void getMyProfitReq();
        void getUserAcountInfoReq();
        void getVisiteUrlOfTypeSuc(List<RespVisiteAddrInfo> addrInfos, int type);
        void getCostConfigReq();
    }

}
