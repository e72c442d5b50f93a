// Stand-in for Bigkoo's Android-PickerView OnTimeSelectListener (com.bigkoo.pickerview, not served
// by any registry): told the chosen date when the user confirms the time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
