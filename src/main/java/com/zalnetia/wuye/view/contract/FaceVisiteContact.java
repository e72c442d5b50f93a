/*
 * Declares the contract for face-to-face visits. The presenter loads the visit album and the
 * visitor's details by phone number, and the view receives a RespVisiteAddrInfo list or a
 * RespMyFansInfo.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;

import java.util.List;

public interface FaceVisiteContact {
    interface FaceVisitePresenter extends BaseContract.BasePresenter<FaceVisiteView> {
        /**
         * 查询面访相册信息
         * */
        void getVisiteAddrInfoReq(String phone);
        /**
         * Declared on the presenter rather than the view. It takes the same RespVisiteAddrInfo
         * list type that getVisiteAddrInfoSuc delivers, together with an int type.
         */
        void getVisiteUrlOfTypeSuc(List<RespVisiteAddrInfo> vistedata, int type);

        /**
         * 查询面访人信息
         * */
        void getFansInfoReq(String phone);

    }

    interface FaceVisiteView extends BaseContract.BaseView {
        //更新刷新图片地址
        void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> result);

        void getVisiteAddrInfoError(String visiteAddrError);

        //更新拜访人信息
        void getFansInfoSu(RespMyFansInfo data);

        void getFansInfoError(String getFansInfoError);

    }
}
