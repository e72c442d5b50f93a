/*
 * Declares the contract for the paged, filterable merchant list. One request carries the paging,
 * keyword and type, and the view receives a GetUnionListBean or an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.GetUnionListBean;

public interface ConsumerAgenciesContract {
    interface ConsumerAgenciesPresenter extends BaseContract.BasePresenter<ConsumerAgenciesView>{
        /**
         * 请求商家列表
         * @param page
         * @param pageSize
         * @param keyWord
         * @param type
         */
        public void getUnionListReq(Integer page, Integer pageSize, String keyWord, Integer type);
    }
    /**
     * The view's callback names start with a capital letter, unlike the other view methods in
     * these contracts.
     */
    interface ConsumerAgenciesView extends BaseContract.BaseView{
        /**成功获取商家列表信息*/
        public void ConsumerAgenciesSuc(GetUnionListBean getUnionListBean);
        public void ConsumerAgenciesError(String errMsg);

    }
}
