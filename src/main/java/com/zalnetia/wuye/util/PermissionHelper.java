/*
 * Wraps the utility library's permission flow: a list of permission groups goes to PermissionUtils
 * together with a rationale dialog, a full result callback and a full-screen setting for the
 * library's helper activity. Results reach callers through two small listener interfaces, either
 * of which may be null. Any denial also prompts the user to open the app settings.
 */
package com.zalnetia.wuye.util;

import android.app.Activity;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

/**
 * 权限管理类
 */

public class PermissionHelper {

    private static void request(OnPermissionGrantedListener listener, String... permissions) {
        // Passes a null denied listener, so a denial only shows the settings dialog and logs.
        request(listener, null, permissions);
    }

    private static void request(OnPermissionGrantedListener grantedListener, OnPermissionDeniedListener deniedListener,
                               String... permissions) {
        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Hands shouldRequest to the dialog, so the user's choice there decides
                        // whether the request goes ahead.
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (grantedListener != null) {
                            grantedListener.onPermissionGranted();
                        }
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, List<String> permissionsGranted) {
                        // Any denied permission triggers the settings prompt before the caller's
                        // denied listener runs.
                        if (!permissionsDenied.isEmpty()) {
                            // 有权限被拒绝时提示去设置页开启
                            DialogHelper.showOpenAppSettingDialog();
                        }
                        if (deniedListener != null) {
                            deniedListener.onPermissionDenied();
                        }
                        LogUtils.d(permissionsDenied, permissionsGranted);
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // Makes the library's helper activity full screen while the system prompt
                        // is shown.
                        com.blankj.utilcode.util.ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    public static void requstLocationPer(OnPermissionGrantedListener grantedListener1, OnPermissionDeniedListener deniedListener1) {
        // Requests five permission groups in one batch, so the two listeners report on the batch
        // as a whole rather than on each group.
        request(grantedListener1, deniedListener1, PermissionConstants.LOCATION, PermissionConstants.CAMERA,
                PermissionConstants.CONTACTS, PermissionConstants.SMS, PermissionConstants.STORAGE);
    }

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }

}
