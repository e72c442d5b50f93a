/*
 * Wraps one CardExchangeScoreBean under the field useGiftCardIVO, and its accessors use that field
 * name rather than the type name.
 */
package com.zalnetia.wuye.model.request;

import com.zalnetia.wuye.model.CardExchangeScoreBean;

public class ReqCardExchangeScore {
    private CardExchangeScoreBean useGiftCardIVO;

    public CardExchangeScoreBean getUseGiftCardIVO() {
        return useGiftCardIVO;
    }

    public void setUseGiftCardIVO(CardExchangeScoreBean useGiftCardIVO) {
        this.useGiftCardIVO = useGiftCardIVO;
    }
}
