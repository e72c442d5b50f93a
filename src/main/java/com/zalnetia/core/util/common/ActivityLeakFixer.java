package com.zalnetia.core.util.common;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Lets go of a destroyed screen that the input method manager still holds through its focused views.
 */
public class ActivityLeakFixer {
    public static void fix(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(imm);
                if (v instanceof android.view.View && ((android.view.View) v).getContext() == activity) f.set(imm, null);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // not held under that name on this platform
            }
        }
    }
}
