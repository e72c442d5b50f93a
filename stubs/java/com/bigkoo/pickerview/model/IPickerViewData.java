// Stand-in for Bigkoo's Android-PickerView IPickerViewData (com.bigkoo.pickerview, not served by
// any registry): an option that gives the text a picker wheel shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
