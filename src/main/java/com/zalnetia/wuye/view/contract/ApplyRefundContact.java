/*
 * Declares the contract for refund applications. The presenter can fetch the refund reasons and
 * submit a ReqOptiRefund, and each request has its own success and error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.request.ReqOptiRefund;

import java.util.List;

public interface ApplyRefundContact {
    interface ApplyRefundPresenter extends BaseContract.BasePresenter<ApplyRefundView> {
        /**
         * 请求退款原因
         */
        public void getRefundReasonReq();
        /**
         * 商品提交退款
        */
        public void refundOrderReq(ReqOptiRefund refundInfo);
    }

    interface ApplyRefundView extends BaseContract.BaseView {
        /**成功获取数据*/
        public void getRefundReasonSuc(List<String> reasonLists);
        /**
         * Reasons arrive as plain strings, ready to be listed for selection.
         */
        public void getRefundReasonError(String errMsg);
        /**商品退款成功*/
        public void refundOrderSuc();
        public void refundOrderError(String errMsg);
    }
}
