/*
 * Pairs a paged score request with a success callback carrying a list of RespIntegralInfo and an
 * error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespIntegralInfo;

import java.util.List;

public interface MyScoreListContact {

    interface  MyScoreListView extends BaseContract.BaseView{
        /** 获取我的积分列表成功 */
        void  getScoreListSuc(List<RespIntegralInfo> scores);

        /** 获取我的积分列表失败 */
        void  getScoreListError(String msg);

    }

    interface  MyScoreListPresenter extends BaseContract.BasePresenter<MyScoreListView>{
        /**获取我的积分列表*/
        void  getScoreListReq(int pageIndex,int pageSize,int tradeType);

    }
}
