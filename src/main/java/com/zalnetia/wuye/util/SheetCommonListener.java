package com.zalnetia.wuye.util;

import android.view.View;

/**
 * The answer of a message dialog: its confirming button or its cancel button was tapped.
 */
public interface SheetCommonListener {
    void onItemClick(View view);

    void onCancelClick();
}
