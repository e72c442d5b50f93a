/*
 * Pairs a view and presenter for two actions, each answered on the view by a typed success
 * callback or a String error: reading a gift card's detail by card number, and exchanging an
 * Integer score against a card id.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.response.RespCardExchangeScore;
import com.zalnetia.wuye.model.response.RespGifrCardDetail;

public interface GiftCardExchangeContact {

    interface GiftCardExchangeView extends BaseContract.BaseView {
        void queryCardDertailSuc(RespGifrCardDetail detailInfo);

        void queryCardDertailError(String result);

        void exchangeScoreSuc(RespCardExchangeScore cardExchangeScore);

        void exchangeScoreError(String result);
    }

    interface GiftCardExchangePresenter extends BaseContract.BasePresenter<GiftCardExchangeView> {

        void queryCardDertailReq(String cardNO);

        void exchangeScoreReq(String cardId, Integer score);
    }

}
