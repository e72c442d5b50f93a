/*
 * Declares an empty view and presenter pair that adds nothing beyond the BaseContract base
 * interfaces.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;

public interface MakeAppointedContact {

    /**
     * 预约成功
     *
     */
    interface MakeAppointedView extends BaseContract.BaseView {


    }

    interface MakeAppointedPresenter extends BaseContract.BasePresenter<MakeAppointedView> {


    }

}
