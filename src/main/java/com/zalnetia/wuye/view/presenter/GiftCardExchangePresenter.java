/*
 * Looks up a gift card's details by card number and exchanges a card for score, each through one
 * ApiPresenter call. The success data or error message from each call is handed straight to the
 * view. The two requests are independent: nothing in this class makes exchangeScoreReq wait for a
 * detail lookup.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespCardExchangeScore;
import com.zalnetia.wuye.model.response.RespGifrCardDetail;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.GiftCardExchangeContact;

public class GiftCardExchangePresenter extends BasePresenter<GiftCardExchangeContact.GiftCardExchangeView>
    implements GiftCardExchangeContact.GiftCardExchangePresenter{
    @Override
    public void queryCardDertailReq(String cardNo) {
        // The detail lookup always sends the fixed second argument "001" along with the card
        // number.
        ApiPresenter.getInstance().getGiftCardDetail(cardNo,"001",mView.bindToLife(),new MyCall<RespGifrCardDetail>(){
            @Override
            public void onSuccess(BaseResult<RespGifrCardDetail> response) {
                mView.queryCardDertailSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.queryCardDertailError(e.getMsg());
            }
        });
    }

    @Override
    public void exchangeScoreReq(String cardNo, Integer score) {
        ApiPresenter.getInstance().cardExchangeScore(cardNo,score,mView.bindToLife(),new MyCall<RespCardExchangeScore>(){
            @Override
            public void onSuccess(BaseResult<RespCardExchangeScore> response) {
                // The exchange result is passed on as received; any check of its contents happens
                // after it reaches the view.
                mView.exchangeScoreSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.exchangeScoreError(e.getMsg());
            }
        });
    }
}
