/*
 * Pairs a view and presenter for a parameterless advert list request, answered with a list of
 * RespMarkAdversList or a String error.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespMarkAdversList;

import java.util.List;

public interface MarkAdversListContact {

    interface MarkAdversListView extends BaseContract.BaseView {

        void getAdversListSuc(List<RespMarkAdversList> adversLists);

        void getAdversListError(String result);

    }

    interface MarkAdversListPresenter extends BaseContract.BasePresenter<MarkAdversListView> {

        void getAdversListReq();

    }

}
