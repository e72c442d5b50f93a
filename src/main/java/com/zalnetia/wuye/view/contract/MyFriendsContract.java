/*
 * Bundles the friends screen's calls: fans list, fans info, visit addresses and gold income, each
 * with success and error callbacks on MyFriendsView. Fans list, fans info and visit addresses are
 * requested per phone string, while gold income needs no argument. getVisiteUrlOfTypeSuc instead
 * takes an address list already held and an int type.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.response.RespFansBean;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;

import java.util.List;

public interface MyFriendsContract {
    interface MyFriendsPresenter extends BaseContract.BasePresenter<MyFriendsView> {
        void getFansReq(String phone);
        /** 获取粉丝信息（好友数量） */
        void getFansInfoReq(String phone);
        void getVisiteAddrInfoReq(String phone);
        void getVisiteUrlOfTypeSuc(List<RespVisiteAddrInfo> addrInfos, int type);
        void getUserGoldIncomeReq();
    }

    interface MyFriendsView extends BaseContract.BaseView {
        void getFansSuc(List<RespFansBean> fansBeans);
        void getFansError(String msg);
        /** 获取粉丝信息（好友数量）,成功 */
        void getFansInfoSu(RespMyFansInfo fansInfo);
        void getFansInfoError(String msg);
        void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> addrInfos);
        void getVisiteAddrInfoError(String msg);
        void getUserGoldIncomeSuccess(GetUserGoldIncomeBean b);
        void getUserGoldIncomeError(String msg);
    }
}
