package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.IntegralExchangeContract;

/**
 * Submits a point-transfer application.
 */
public class IntegralExchangePresenter extends BasePresenter<IntegralExchangeContract.IntegralExchangeView>
        implements IntegralExchangeContract.IntegralExchangePresenter {
    @Override
    public void givePointApplyCreateReq(int giveSource,String merchantId,String merchantName,String posAmount,long posDatetime,String voucherListJson) {

        // The source, merchant, amount, time and voucher list come from the caller. The applicant's
        // telephone and userId are taken from the cached user, not from the arguments. On success
        // the String payload goes to the view unchanged.
        ApiPresenter.getInstance().givePointApplyCreate(giveSource, merchantId, merchantName, posAmount, posDatetime,
                UserManager.getManager().getCachedUserEntity().getTelephone(),
                UserManager.getManager().getCachedUserEntity().getUserId(),
                voucherListJson,
                mView.bindToLife(), new MyCall<String>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        mView.givePointApplyCreateSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.givePointApplyCreateError(e.getMsg());
                    }
                });
    }
}
