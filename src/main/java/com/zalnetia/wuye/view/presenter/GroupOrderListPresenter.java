/*
 * Builds a paged group-order request from three integers and sends it through ApiPresenter. The
 * view receives either the RespHomeGroupOrders payload or the error message.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.RespHomeGroupOrders;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.GroupOrderListContact;

public class GroupOrderListPresenter extends BasePresenter<GroupOrderListContact.GroupOrderListView>
    implements GroupOrderListContact.GroupOrderListPresenter{
    @Override
    public void getGroupOrdersReq(int pageIndex,int pageSize,int groupStatus) {
        // Only positive arguments overwrite the request fields, so zero or negative values leave
        // whatever ReqHomepListBase starts with. For example, getGroupOrdersReq(1, 0, 0) sets only
        // pageIndex to 1.
        ReqHomepListBase request=new ReqHomepListBase();
        if(pageIndex>0){
            request.pageIndex=pageIndex;
        }
        if(pageSize>0){
            request.pageSize=pageSize;
        }
        if(groupStatus>0){
            request.groupStatus=groupStatus;
        }
        // Each reply is handed to the view as it arrives; this class does not merge it with
        // earlier pages.
        ApiPresenter.getInstance().getHomeGroupOrderList(request,mView.bindToLife(),new MyCall<RespHomeGroupOrders>(){
            @Override
            public void onSuccess(BaseResult<RespHomeGroupOrders> response) {
                mView.getGroupOrdersSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGroupOrdersError(e.getMsg());
            }
        });
    }
}
