/*
 * Pairs the marking-data request with a success callback receiving the nested
 * RespMarkList.MarkList type and an error callback with a message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespMarkList;

public interface MarkingContact {
    interface  MarkingView extends BaseContract.BaseView{
        void getMarkingSuccess(RespMarkList.MarkList markList);
        void getMarkingError(String msg);
    }
    interface  MarkingPresenter extends BaseContract.BasePresenter<MarkingView>{
        void getMarkingData();
    }
}
