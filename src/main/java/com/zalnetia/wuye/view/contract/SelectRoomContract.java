/*
 * Declares an empty view and presenter pair that adds nothing beyond the base contract types.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;

public interface SelectRoomContract {

    interface SelectRoomView extends BaseContract.BaseView {

    }

    interface SelectRoomPresenter extends BaseContract.BasePresenter<SelectRoomView> {

    }
}
