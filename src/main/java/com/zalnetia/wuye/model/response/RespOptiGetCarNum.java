/*
 * Carries two cart figures, cartNum and cartAmount, as boxed Integer values.
 */
package com.zalnetia.wuye.model.response;

public class RespOptiGetCarNum
{
    /**
     * Boxed, so it is null when never set, and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer cartNum;

    private Integer cartAmount;

    public Integer getCartNum()
    {
        return cartNum;
    }

    public void setCartNum( Integer cartNum )
    {
        this.cartNum = cartNum;
    }

    public Integer getCartAmount()
    {
        return cartAmount;
    }

    public void setCartAmount( Integer cartAmount )
    {
        this.cartAmount = cartAmount;
    }

}
