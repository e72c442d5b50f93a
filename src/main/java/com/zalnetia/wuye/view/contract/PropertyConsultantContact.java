/*
 * Declares one request, getAnchangListReq with an int type, answered on the view by a list of
 * AnchangListBean on success or by an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.AnchangListBean;

import java.util.List;

public interface PropertyConsultantContact {

    interface PropertyConsultantView extends BaseContract.BaseView {
        void getAnchangListSuc(List<AnchangListBean> data);
        void getAnchangListError(String msg);
    }

    interface PropertyConsultantPresenter extends BaseContract.BasePresenter<PropertyConsultantView> {
        void getAnchangListReq(int type);
    }
}
