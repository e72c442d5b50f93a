/*
 * Reports a user as present when the manager exists and its user ID is non-empty.
 */
package com.zalnetia.wuye.util.login;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.config.UserManager;

public class LoginHelper {
    public static boolean isHasUserInfo() {
        return UserManager.getManager() != null && !StringUtils.isEmpty(UserManager.getManager().getUserId());
    }
}
