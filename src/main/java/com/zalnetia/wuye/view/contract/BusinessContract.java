/*
 * Declares the contract for fetching the dynamic photo album list. dmPhotoListReq takes no
 * arguments, and the view receives a list of DmPhotoListBean or an error string.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.DmPhotoListBean;

import java.util.List;

public interface BusinessContract {
    interface BusinessPresenter extends BaseContract.BasePresenter<BusinessView> {
        /**
         * 获取动态相册列表
         * */
        void dmPhotoListReq();

    }

    interface BusinessView extends BaseContract.BaseView {
        void dmPhotoListSuc(List<DmPhotoListBean> data);
        void dmPhotoListError(String dmPhotoErrorList);

    }
}
