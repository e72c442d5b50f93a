/*
 * Covers room listing, order creation, contract creation, contract view URL and contract page URL.
 * Each presenter request has an error callback on the view, but createOrderReq has no success
 * callback. The other four requests each have one, carrying beans or VEntity.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.model.bean.VEntity;

import java.util.List;

public interface MyChoiceRoomDetailsContact {

    interface  MyChoiceRoomDetailsView extends BaseContract.BaseView{
        void projectUserRoomListSuc(List<ProjectUserRoomCreateBean> data);
        void  projectUserRoomListError(String msg);

        void createOrderError(String msg);

        void createContractSuc(EstatecreateContractBean data);
        void createContractError(String msg);

        void contractViewUrlSuc(VEntity data);
        void contractViewUrlError(String msg);

        void contractPageUrlSuc(VEntity data);
        void contractPageUrlError(String msg);

    }

    interface  MyChoiceRoomDetailsPresenter extends BaseContract.BasePresenter<MyChoiceRoomDetailsView> {
        void projectUserRoomListReq(QueryListBean queryListBean);
         void createOrderReq(String mSuiteCode,String projectUserId,String roomBuildingId);
         void createContractReq(String orderCode);
         void contractViewUrlReq(String contractCode);
         /**
          * Takes four strings in this order: pay password, contract code, down payment and bank
          * name. All share the String type, so swapped arguments still compile.
          */
         void  contractPageUrlReq(String payPwd,String contractCode,String downPay,String bankName);

    }
}
