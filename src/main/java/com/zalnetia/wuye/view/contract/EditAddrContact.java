/*
 * Declares the contract for editing addresses. The presenter loads province data and adds, updates
 * or deletes a user address. The view gets a success and error callback for each.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.ProvinceInfo;
import com.zalnetia.wuye.model.request.ReqAddAddress;
import com.zalnetia.wuye.model.response.RespAddAddress;

import java.util.List;

public interface EditAddrContact {
    interface EditAddrPresenter extends BaseContract.BasePresenter<EditAddrView> {
        /**
         * 请求地址信息
        */
        public void getAddrInfoReq();

        /**
         * 添加/修改用户地址
         * @param addressInfo
         */
        public void addUserAddrReq(ReqAddAddress addressInfo);

        /**
         * 修改用户地址
         * @param addressInfo
         */
        public void updateUserAddrReq(ReqAddAddress addressInfo);

        /**
         * 删除地址
         */
        public void deleteUserAddrReq(Integer id);


        /**
         * Takes the same List<ProvinceInfo> type that getAddrInfoSuc delivers to the view, and no
         * view callback is paired with it.
         */
        public void initAddrData(List<ProvinceInfo> provinceInfoList);

    }

    interface EditAddrView extends BaseContract.BaseView {
        /**成功获取数据*/
        public void getAddrInfoSuc(List<ProvinceInfo> addrListInfo);
        public void getAddrInfoError(String errMsg);

        public void addUserAddrSuc(RespAddAddress addAddressReturn);
        public void addUserAddrError(String errMsg);

        public void updateUserAddrSuc(RespAddAddress updateAddressReturn);
        public void updateUserAddrError(String errMsg);

        public void deleteUserAddrSuc();
        public void deleteUserAddrError(String errMsg);
    }
}
