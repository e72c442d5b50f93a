/*
 * Requests the home coupon list and the special subject list, both built from a ReqHomeCouponList.
 * Each result, or the error message, is forwarded to the matching view method through a MyCall
 * tied to mView.bindToLife().
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.response.RespHomeCouponList;
import com.zalnetia.wuye.model.response.RespSubjectList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.FlashSaleContact;

public class FlashSalePresenter extends BasePresenter<FlashSaleContact.FlashSaleView>
    implements FlashSaleContact.FlashSalePresenter{

    @Override
    public void getFlashSaleReq(ReqHomeCouponList request) {
        ApiPresenter.getInstance().getHomeCouponList(request,mView.bindToLife(),new MyCall<RespHomeCouponList>(){
            @Override
            public void onSuccess(BaseResult<RespHomeCouponList> response) {
                // One response is split into three view arguments: the coupon list, the coupon
                // count and the now value. All three therefore come from the same server reply.
                mView.getFlashSaleSuc(response.getData().getCouponList(),response.getData().getCouponCount(),response.getData().getNow());
            }

            @Override
            public void onError(ResultException e) {
                mView.getFlashSaleError(e.getMsg());
            }
        });
    }

    @Override
    public void getSubjectListReq(ReqHomeCouponList request) {
        ApiPresenter.getInstance().getSpecialList(request,mView.bindToLife(),new MyCall<RespSubjectList>(){
            @Override
            public void onSuccess(BaseResult<RespSubjectList> response) {
                // Unlike getFlashSaleReq, the whole payload is handed to the view without being
                // split.
                mView.getSubjectListSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSubjectListError(e.getMsg());
            }
        });
    }
}
