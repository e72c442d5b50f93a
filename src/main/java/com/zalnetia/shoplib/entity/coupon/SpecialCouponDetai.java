/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.zalnetia.shoplib.entity.coupon;

import java.io.Serializable;

public class SpecialCouponDetai implements Serializable{
    }
