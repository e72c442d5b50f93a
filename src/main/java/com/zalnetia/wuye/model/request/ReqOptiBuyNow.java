/*
 * Has three public fields that callers set directly. cartNum is a boxed Integer and may stay null.
 */
package com.zalnetia.wuye.model.request;

/**
 * 立即购买
 */

public class ReqOptiBuyNow {

    public String productId;
    public Integer cartNum;
    public String uniqueId;
}
