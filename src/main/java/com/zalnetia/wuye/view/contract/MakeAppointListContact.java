/*
 * Pairs a view and presenter for a parameterless appointment list request, answered with a list of
 * MakeAppointedBean or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.MakeAppointedBean;

import java.util.List;

public interface MakeAppointListContact {

    /**
     * 预约单列表
     *
     */
    interface MakeAppointListView extends BaseContract.BaseView {

        void getMakeAppointsSuc(List<MakeAppointedBean> makeAppointedBeans);

        void getMakeAppointsError(String result);

    }

    interface MakeAppointListPresenter extends BaseContract.BasePresenter<MakeAppointListView> {

        void getMakeAppointsReq();

    }

}
