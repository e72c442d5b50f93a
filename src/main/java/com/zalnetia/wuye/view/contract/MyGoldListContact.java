/*
 * Pairs a paged gold-bill request with a success callback carrying a list of GoldBillListBean and
 * an error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.GoldBillListBean;

import java.util.List;

public interface MyGoldListContact {
    interface  MyGoldListView extends BaseContract.BaseView{
        //获取我的金币列表成功
        void getgoldBillListSuc(List<GoldBillListBean> goldBillListBeen);
        //获取失败
        void getgoldBillListError(String msg);
    }

    interface MyGoldListPresenter extends BaseContract.BasePresenter<MyGoldListView> {
        //获取我的金币列表
        void  getgoldBillListReq(int pageIndex,int pageSize,int tradeType);

    }


}
