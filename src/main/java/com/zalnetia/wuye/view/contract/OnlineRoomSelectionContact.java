/*
 * Defines two ways of loading buildings for online room selection. One takes an int estate id and
 * returns EstateBuildingBean items; the other takes a QueryListBean and returns
 * ProjectBuildingListBean items. Each request has its own success and error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.EstateBuildingBean;
import com.zalnetia.wuye.model.bean.ProjectBuildingListBean;
import com.zalnetia.wuye.model.bean.QueryListBean;

import java.util.List;

public interface OnlineRoomSelectionContact {

    interface OnlineRoomSelectionView extends BaseContract.BaseView {
        /**
         * 获取在线选房楼栋列表成功
         * @param estateBuildingBeids
         */
        void  estateBuildingSuc(List<EstateBuildingBean> estateBuildingBeids);
        /**
         * 获取在线选房楼栋列表失败
         * @param msg
         */
        void  estateBuildingError(String msg);

        /**
         * 获取在线选房楼栋列表改成
         * @param data
         */
        void  projectBuildingListSuc(List<ProjectBuildingListBean> data);
        /**
         * 获取在线选房楼栋列表改失败
         * @param msg
         */
        void  projectBuildingListError(String msg);
    }

    interface OnlineRoomSelectionPresenter extends BaseContract.BasePresenter<OnlineRoomSelectionView> {
        void estateBuildingReq(int estateId);

        /**
         * The QueryListBean parameter type is shared with the room-list requests in the fragment
         * contract and the room-details contract.
         */
        void  projectBuildingListReq(QueryListBean bean);
    }

}
