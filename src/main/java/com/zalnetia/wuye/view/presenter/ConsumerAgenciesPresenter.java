/*
 * Pages through the union list by copying page index, page size, a name filter and a source type
 * into a ReqHomeCouponList. It passes the server's GetUnionListBean, or the error message, to the
 * ConsumerAgenciesView.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.ConsumerAgenciesContract;

public class ConsumerAgenciesPresenter extends BasePresenter<ConsumerAgenciesContract.ConsumerAgenciesView> implements ConsumerAgenciesContract.ConsumerAgenciesPresenter {


    @Override
    public void getUnionListReq(Integer pageIndex, Integer pageSize, String name, Integer sourceType) {
        // A new request object is built on each call, so successive page loads share no request
        // state. The arguments are copied into its public fields unchanged, with no defaults
        // applied for missing values.
        ReqHomeCouponList reqHomeCouponList =  new ReqHomeCouponList();
        reqHomeCouponList.pageSize = pageSize;
        reqHomeCouponList.pageIndex = pageIndex;
        reqHomeCouponList.name = name;
        reqHomeCouponList.sourceType = sourceType;
        ApiPresenter.getInstance().getUnionList(reqHomeCouponList,mView.bindToLife(), new MyCall<GetUnionListBean> (){

            @Override
            public void onSuccess(BaseResult<GetUnionListBean> baseRet) {
                // The whole GetUnionListBean is passed on, so any unwrapping of the page's items
                // happens in the view.
                mView.ConsumerAgenciesSuc(baseRet.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.ConsumerAgenciesError(e.getMsg());
            }
        });
    }
}
