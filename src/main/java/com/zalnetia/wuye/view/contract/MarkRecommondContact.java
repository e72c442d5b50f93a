/*
 * Declares the customer recommendation contract: loading estate detail and estate recommendations,
 * reading mark user info, submitting a recommended customer and listing consumers by type. Each
 * request except getEstateInfoOfIdReq has a success callback and a String error callback on the
 * view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.MarkEstateRecsInfo;
import com.zalnetia.wuye.model.PropertyConsu;
import com.zalnetia.wuye.model.request.ReqRecommondCustomer;
import com.zalnetia.wuye.model.response.RespMarkDetail;
import com.zalnetia.wuye.model.response.RespMarkUserInfo;

import java.util.List;

public interface MarkRecommondContact {

    interface MarkRecommondView extends BaseContract.BaseView {

        void getMarkDetailSuccess(RespMarkDetail markDetail);

        void getMarkDetailError(String result);

        void getEstateRecsSuc(List<MarkEstateRecsInfo> list);

        void getEstateRecsError(String result);

        void getMarkUserInfoSuc(RespMarkUserInfo.MarkUserInfo markUserInfo);

        void getMarkUserInfoError(String result);

        /**
         * Takes no argument, so a successful recommendation carries no data back.
         */
        void recomCustomerSuc();

        void recomCustomerError(String result);


        void getConsumersListSuc(List<PropertyConsu> consus);

        void getConsumersListErro(String result);

    }

    interface MarkRecommondPresenter extends BaseContract.BasePresenter<MarkRecommondView> {

        void getMarkDetailDatas(int estateId);

        void getEstateRecsReq();

        void getMarkUserInfoReq();

        void recomCustomerReq(ReqRecommondCustomer reqRecommondCustomer);

        /**
         * Takes an already loaded recommendation list and an estate id, and no view callback in
         * this contract is declared for its result.
         */
        void getEstateInfoOfIdReq(List<MarkEstateRecsInfo> list, int estateId);

        void getConsumersListReq(int type);
    }

}
