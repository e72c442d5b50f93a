// Stand-in for Bigkoo's Android-PickerView OnOptionsSelectChangeListener (com.bigkoo.pickerview,
// not served by any registry): told the indices each time a wheel of the options picker turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
