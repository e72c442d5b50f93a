// Stand-in for the older Bigkoo Android-PickerView OptionsPickerView (com.bigkoo.pickerview, not
// served by any registry): made with new, given its lists with setPicker(..., linkage), reports
// the chosen indices to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {
    private OnOptionsSelectListener optionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setItems(optionsItems, null, null, true);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setItems(options1Items, options2Items, null, linkage);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        optionsSelectListener = listener;
    }

    @Override
    protected void onSubmit(View v) {
        super.onSubmit(v);
        if (optionsSelectListener != null) {
            int[] items = getCurrentItems();
            optionsSelectListener.onOptionsSelect(items[0], items[1], items[2]);
        }
    }
}
