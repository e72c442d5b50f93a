/*
 * Outcome of a form check: success, and errorMsg to show when it is false.
 */
package com.zalnetia.core.entity.other;

/**
 * 表单验证结果.
 */
public class ValidateResult {
    public boolean success;
    public String errorMsg;

    public boolean isSuccess() {
        return success;
    }
}
