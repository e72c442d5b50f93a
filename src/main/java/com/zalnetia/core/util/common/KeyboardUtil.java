/*
 * Hides the soft keyboard of an activity's focused view, and returns quietly when the context
 * isn't an activity, nothing has focus or there is no input method service.
 */
package com.zalnetia.core.util.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtil {
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view's window token names the window whose keyboard is hidden; flag 0 asks
        // for no special hide behaviour.
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
