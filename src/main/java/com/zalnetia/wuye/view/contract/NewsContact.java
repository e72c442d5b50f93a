/*
 * Pairs a paged news request, page number then page size, with callbacks for the RespHeadNews
 * result and for failure.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespHeadNews;

public interface NewsContact {

    interface  NewsView   extends BaseContract.BaseView{
        void getInformationSuccess(RespHeadNews respHeadNews);
        void getInformationError(String msg);
    }
    interface NewsPresenter extends BaseContract.BasePresenter<NewsView> {
        void getInformationData(int pageNo,int pageSize);
    }
}
