/*
 * Both dialogs attach to whichever activity ActivityUtils reports on top, and do nothing visible
 * when there is none or it is finishing. The rationale dialog must answer the PermissionUtils
 * ShouldRequest exactly once, true to ask again or false to give up.
 */
package com.zalnetia.wuye.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * The permission dialogs: why a permission is asked for, and the way to the app's settings after
 * a lasting refusal. Both show on the screen in front.
 */
public class DialogHelper {

    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        Activity top = ActivityUtils.getTopActivity();
        // With no live screen to show on, the request is declined at once, so the permission flow
        // still gets its answer.
        if (top == null || top.isFinishing()) {
            shouldRequest.again(false);
            return;
        }
        // The dialog cannot be cancelled, so one of its two buttons always answers shouldRequest.
        new AlertDialog.Builder(top)
                .setTitle("提示")
                .setMessage("需要此权限才能继续，是否再次申请？")
                .setPositiveButton("确定", (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton("取消", (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .show();
    }

    public static void showOpenAppSettingDialog() {
        Activity top = ActivityUtils.getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(top)
                .setTitle("提示")
                .setMessage("权限已被拒绝，请到设置中打开")
                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }
}
