/*
 * Pairs a paged request for the user's estate suites with a success callback taking a list of
 * EstateUserSuiteListBean and an error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.EstateUserSuiteListBean;

import java.util.List;

public interface MyChoiceRoomContact {

    interface MyChoiceRoomView extends BaseContract.BaseView {
        void getEstateUserSuiteListSuc(List<EstateUserSuiteListBean> suiteListBeans);
        void getEstateUserSuiteListError(String msg);
    }

    interface MyChoiceRoomPresenter extends BaseContract.BasePresenter<MyChoiceRoomView>{
        /**
         * Paging is passed as page number, then page size.
         */
        void getEstateUserListSuite(int pageNo,int pageSize);
    }
}
