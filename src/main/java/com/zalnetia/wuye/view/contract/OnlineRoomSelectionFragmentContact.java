/*
 * Declares the room-selection fragment's four flows: a room list by QueryListBean, paged suites
 * per building, and two parameterless pre-checks. Each presenter request has a success and an
 * error callback on the view. The suite result comes grouped in a map from String keys to
 * EstateSuiteBean lists, and both pre-check successes receive a bare Object.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.EstateSuiteBean;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.bean.QueryListBean;

import java.util.List;
import java.util.Map;

public interface OnlineRoomSelectionFragmentContact {

    interface OnlineRoomSelectionFragmentView extends BaseContract.BaseView {
        /**
         * 获取在线房号列表返回成功
         */
        void  projectRoomListSuc(List<ProjectRoomListBean> data);
        /**
         * 获取在线房号列表返回失败
         * @param msg
         */
        void  projectRoomListError(String msg);

        /**
         * 获取楼栋房源列表成功
         * @param data
         */
        void  estateSuiteSuc(Map<String, List<EstateSuiteBean>> data);
        /**
         * 获取楼栋房源列表失败
         * @param msg
         */
        void  estateSuiteError(String msg);

        void selectSuitePreCheckSuc(Object object);
        void selectSuitePreCheckError(String msg);

    void chooseRoomPreCheckSuc(Object object);
    void chooseRoomPreCheckError(String msg);

    }

    interface OnlineRoomSelectionFragmentPresenter  extends BaseContract.BasePresenter<OnlineRoomSelectionFragmentView>  {
        void projectRoomListReq(QueryListBean bean);

        /**
         * Arguments come in the order page, size, building code, estate id. All four are int, so
         * the compiler cannot catch a swapped pair.
         */
        void  estateSuiteReq(int page,int size,int buildingCode,int estateId);

        void selectSuitePreCheckReq();
        void chooseRoomPreCheckReq();


    }


}
