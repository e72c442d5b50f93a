// Stand-in for Bigkoo's Android-PickerView OptionsPickerView (com.bigkoo.pickerview, not served by
// any registry): one to three linked wheels (the second lists the items under the first's choice,
// the third those under the second's); submit reports the chosen index of each wheel.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the three chosen indices, clamps each to the list under its wheel and redraws all wheels
 * after every change. It reports the indices to the change listener on each turn and to the select
 * listener on submit.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<?> items1 = Collections.emptyList();
    private List<?> items2;
    private List<?> items3;
    private boolean linkage = true;
    private int option1;
    private int option2;
    private int option3;
    private OnOptionsSelectListener selectListener;
    private OnOptionsSelectChangeListener changeListener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    option1 = newVal;
                    // In this stub, linked wheels below always go back to their first item when a
                    // wheel above turns. The library keeps their index, cut to the new list's
                    // length, unless isRestoreItem(true) was set, and the builder here ignores
                    // that setting.
                    if (linkage) {
                        option2 = 0;
                        option3 = 0;
                    }
                } else if (picker == wheel2) {
                    option2 = newVal;
                    if (linkage) {
                        option3 = 0;
                    }
                } else {
                    option3 = newVal;
                }
                refreshWheels();
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(option1, option2, option3);
                }
            }
        };
        wheel1.setOnValueChangedListener(onChange);
        wheel2.setOnValueChangedListener(onChange);
        wheel3.setOnValueChangedListener(onChange);
        refreshWheels();
    }

    public void setSelectListener(OnOptionsSelectListener listener) {
        selectListener = listener;
    }

    public void setChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
    }

    /** Items of the wheels: level 2 and 3 are lists under each choice of the level above when linked. */
    protected void setItems(List<?> options1, List<?> options2, List<?> options3, boolean linked) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2;
        items3 = options3;
        linkage = linked;
        refreshWheels();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setItems(options1Items, options2Items, options3Items, true);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        refreshWheels();
    }

    public void setCyclic(boolean cyclic) {
        wheel1.setWrapSelectorWheel(cyclic);
        wheel2.setWrapSelectorWheel(cyclic);
        wheel3.setWrapSelectorWheel(cyclic);
    }

    private List<?> level2() {
        if (items2 == null) {
            return Collections.emptyList();
        }
        if (!linkage) {
            return items2;
        }
        return option1 < items2.size() ? (List<?>) items2.get(option1) : Collections.emptyList();
    }

    private List<?> level3() {
        if (items3 == null) {
            return Collections.emptyList();
        }
        if (!linkage) {
            return items3;
        }
        if (option1 >= items3.size()) {
            return Collections.emptyList();
        }
        List<?> under1 = (List<?>) items3.get(option1);
        return option2 < under1.size() ? (List<?>) under1.get(option2) : Collections.emptyList();
    }

    private void refreshWheels() {
        option1 = clamp(option1, items1.size());
        setWheelValues(wheel1, texts(items1), option1);
        List<?> l2 = level2();
        option2 = clamp(option2, l2.size());
        setWheelValues(wheel2, texts(l2), option2);
        List<?> l3 = level3();
        option3 = clamp(option3, l3.size());
        setWheelValues(wheel3, texts(l3), option3);
    }

    private static int clamp(int index, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(index, size - 1));
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    /** The chosen indices, for the subclass that reports them in another form. */
    protected int[] getCurrentItems() {
        return new int[]{option1, option2, option3};
    }

    @Override
    protected void onSubmit(View v) {
        if (selectListener != null) {
            selectListener.onOptionsSelect(option1, option2, option3, v);
        }
    }
}
