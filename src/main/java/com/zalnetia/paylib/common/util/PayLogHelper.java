package com.zalnetia.paylib.common.util;

import android.content.Context;
import android.os.Build;

/**
 * Builds the line logged when a payment starts: device, chosen pay type and both order descriptions.
 */
public class PayLogHelper {
    public static String buildLogInfo(Context context, String payTypeId, String serviceOrderDetail, String localOrderDetail) {
        return "package=" + context.getPackageName() + ", device=" + Build.MODEL + ", android=" + Build.VERSION.RELEASE
                + ", payType=" + payTypeId + ", serviceOrder=" + serviceOrderDetail + ", localOrder=" + localOrderDetail;
    }
}
