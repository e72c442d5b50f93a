/*
 * Holds one int id through the getExchangeGoodId and setExchangeGoodId pair; it reads 0 until set.
 */
package com.zalnetia.wuye.model.response;

public class RespExchangeGoods {
    private int exchangeGoodsId;

    public int getExchangeGoodId() {
        return exchangeGoodsId;
    }

    public void setExchangeGoodId(int exchangeGoodsId) {
        this.exchangeGoodsId = exchangeGoodsId;
    }
}
