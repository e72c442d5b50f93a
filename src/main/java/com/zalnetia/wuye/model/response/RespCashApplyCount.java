/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.zalnetia.wuye.model.response;

public class RespCashApplyCount {
}
