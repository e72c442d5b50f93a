/*
 * Pairs a paged profit-detail request with callbacks for the RespProfitInfo result and for
 * failure.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespProfitInfo;

public interface MyProfitListContact {

    interface  MyProfitListView extends BaseContract.BaseView{

        /**获取我的收益明细列表及其收益总值成功*/
        void  getMyProfitListSuc(RespProfitInfo profitInfo);
        /**获取我的收益明细列表及其收益总值失败*/
        void  getMyProfitListError(String msg);
    }

    interface  MyProfitListPresenter extends BaseContract.BasePresenter<MyProfitListView>{
        /**获取我的收益明细列表及其收益总值*/
        void  getScoreListReq(int pageIndex,int pageSize,int ptype);
    }
}
