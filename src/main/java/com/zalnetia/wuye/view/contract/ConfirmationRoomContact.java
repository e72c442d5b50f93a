/*
 * Declares the contract for booking a room viewing. The presenter looks up field requirements by
 * code, submits the booking, requests available viewing times and starts identity authentication.
 * The view receives a GetByCode, a ProjectUserRoomCreateBean or a PersonAuthUrlBean, or an error
 * string, for each step.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetByCode;
import com.zalnetia.wuye.model.bean.PersonAuthUrlBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;

public interface ConfirmationRoomContact {
    interface ConfirmationRoomPresenter extends BaseContract.BasePresenter<ConfirmationRoomView> {
        /**根据code判断那些信息是否写入*/
        void getByCode();

        /**提交预约看房信息*/
        void createOrderReq(String phone, String realName, String certification);
        /**可预约看房时间*/
        void projectUserRoomCreateReq(String phone, String realName, String certification, String startTime, String endTime, String phone2, String remark);
        /**身份认证调用*/
        void personAuthUrlReq(String name, String prefix,String phoneNo,String certification,String idNumber);



    }

    interface ConfirmationRoomView extends BaseContract.BaseView {
        /**根据code获取得出信息*/
        void getByCodeSuc(GetByCode data);
        void getByCodeError(String getByCodeError);

        /**提交预约看房信息失败*/
        void createOrderError(String createOrderError);

        /**预约看房结果*/
        void projectUserRoomCreateSuc(ProjectUserRoomCreateBean data);
        void projectUserRoomCreateError(String projectUserRoomCreateError);

        /**身份认证结果*/
        void personAuthUrlSuc(PersonAuthUrlBean data);
        void personAuthUrlError(String personAuthUrlError);

    }
}
