package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay (com.alipay.sdk, a payment service, not rebuilt): no payment is ever made.
 * payV2 answers at once as unpaid: resultStatus "6001" (the payer left without paying), an empty
 * result and a memo saying so.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "not paid: payment is not available in this build");
        return answer;
    }
}
