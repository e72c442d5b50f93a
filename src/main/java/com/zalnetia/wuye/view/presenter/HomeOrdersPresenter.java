/*
 * Builds the request for a paged order list and forwards the result to the bound view. Callers
 * choose which filters to send by value: a filter is set only when its argument is in range, and
 * otherwise the request keeps its own default. Cancelling an order uses the same endpoint and
 * callbacks as the detail screen's presenter.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.model.response.RespHomeOrders;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.HomeOrdersContact;

public class HomeOrdersPresenter extends BasePresenter<HomeOrdersContact.HomeOrdersView> implements HomeOrdersContact.HomeOrdersPresenter{
    @Override
    public void getOrderListReq(int pageIndex, int pageSize, int queryPayStatus, int type, int sourceType) {
        // Starts from the request object's defaults. For example, getOrderListReq(1, 10, -1, 0, 2)
        // sets pageIndex 1, pageSize 10 and sourceType 2, and leaves queryPayStatus and type at
        // their defaults.
        ReqHomepListBase reqHomepListBase = new ReqHomepListBase();
        if(pageSize>0){
            reqHomepListBase.pageSize = pageSize;
        }

        if(pageIndex>0){
            reqHomepListBase.pageIndex = pageIndex;
        }

        // Unlike the other filters, zero is accepted here, so a caller must pass a negative value,
        // such as -1, to leave pay status unset.
        if(queryPayStatus>=0){
            reqHomepListBase.queryPayStatus = queryPayStatus;
        }

        if(type>0){
            reqHomepListBase.type = type;
        }

        if(sourceType>0){
            reqHomepListBase.sourceType = sourceType;
        }
        ApiPresenter.getInstance().getHomeOrdersList(reqHomepListBase,mView.bindToLife(), new MyCall<RespHomeOrders>() {
            @Override
            public void onSuccess(BaseResult<RespHomeOrders> result) {
                mView.getOrderListSuc(result.getData().getOrderList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getOrderListError(e.getMsg());
            }
        });
    }

    @Override
    public void cancelOrderReq(String orderNo, int moduleType, int cancelType) {
        ApiPresenter.getInstance().cancelRegionalOrder(orderNo,moduleType,cancelType,mView.bindToLife(), new MyCall<RespCancelHomeOrder>() {
            @Override
            public void onSuccess(BaseResult<RespCancelHomeOrder> result) {
                mView.cancelOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.cancelOrderError(e.getMsg());
            }
        });
    }
}
