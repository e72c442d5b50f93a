/*
 * Pairs a paged video request, page number then page size, with a success callback taking a list
 * of ToutiaoBean and an error callback.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.ToutiaoBean;

import java.util.List;

public interface MyVideoListContact {
    interface  MyVideoListView extends BaseContract.BaseView{
         void  getToutiaoSuccess(List<ToutiaoBean> toutiaoBeen);
         void  getToutiaoError(String msg);
    }

    interface  MyVideoListPresenter extends BaseContract.BasePresenter<MyVideoListView>{
       void  getToutiaoData(int pageNo,int pageSize);

    }
}
