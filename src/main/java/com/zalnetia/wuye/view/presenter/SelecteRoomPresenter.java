/*
 * Binds BasePresenter to SelectRoomContract's view and presenter types, adding no methods or
 * state.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.view.contract.SelectRoomContract;

public class SelecteRoomPresenter extends BasePresenter<SelectRoomContract.SelectRoomView> implements SelectRoomContract.SelectRoomPresenter {
}
