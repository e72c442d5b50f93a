/*
 * Lists the settings screen's six flows: user-centre message, save user info, unregister, head
 * image edit, nickname edit and user info fetch. Each presenter request has a success and an error
 * callback on the view. Only the centre-message, head-image and nickname successes carry data. The
 * save, unregister and user-info successes take no arguments.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;

public interface MySettingContact {

    interface MySettingView extends BaseContract.BaseView {
        void getUserCenterMessageSuc(RespUserCenterMessage centerMessage);
        void getUserCenterMessageError(String msg);

       void saveUserInfoSuc();
       void saveUserInfoError(String msg);

        void unRegistSuc();
        void unRegistError(String msg);

        void editHeadImgUrlSuc(String headImgUrl);
        void editHeadImgUrlError(String msg);

        void editNicKnameSuc(String nicKname);
        void editNicKnameError(String msg);

        void getUserInfoSuc();
        void getUserInfoError(String msg);
    }

    interface MySettingPresenter extends BaseContract.BasePresenter<MySettingView> {
        void getUserCenterMessageReq();
        void saveUserInfoReq();
        void unRegistReq();
        void editHeadImgUrlReq(String path);
        void editNicKnameReq(String nicKname);
        void getUserInfoReq();
    }
}
