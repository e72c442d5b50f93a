// Stand-in for Bigkoo's Android-PickerView BasePickerView (com.bigkoo.pickerview, not served by any
// registry): a dialog with a title bar (cancel, title, submit) over a row of wheels (NumberPicker).
// Submit hands the choice to the subclass and closes; cancel closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds a title bar and a row of NumberPicker wheels inside a Dialog, and submit calls onSubmit
 * before dismissing. The library draws its own WheelView wheels and, unless isDialog(true) is set,
 * shows the picker in a layer over the activity's content rather than in a Dialog.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final Button btnCancel;
    protected final Button btnSubmit;
    protected final TextView tvTitle;
    protected final RelativeLayout titleBar;
    protected final LinearLayout wheels;
    protected final LinearLayout root;

    public BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleBar = new RelativeLayout(context);
        titleBar.setBackgroundColor(0xfff5f5f5);
        btnCancel = new Button(context);
        btnCancel.setText("取消");
        btnSubmit = new Button(context);
        btnSubmit.setText("确定");
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleBar.addView(btnCancel, lpCancel);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(tvTitle, lpTitle);
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.addView(btnSubmit, lpSubmit);
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
    }

    /** Adds one wheel column. */
    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows the given texts on a wheel and selects index (clamped); an empty list hides it. */
    protected static void setWheelValues(NumberPicker picker, String[] values, int index) {
        picker.setDisplayedValues(null);
        if (values.length == 0) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    /** The chosen values are handed on here when the user taps submit. */
    protected abstract void onSubmit(View v);

    /** Texts and colours given through a builder; null keeps the default. */
    public void applyStyle(String title, String submit, String cancel, Integer submitColor,
                           Integer cancelColor, Integer bgColor, Integer titleBgColor) {
        if (title != null) {
            tvTitle.setText(title);
        }
        if (submit != null) {
            btnSubmit.setText(submit);
        }
        if (cancel != null) {
            btnCancel.setText(cancel);
        }
        if (submitColor != null) {
            btnSubmit.setTextColor(submitColor);
        }
        if (cancelColor != null) {
            btnCancel.setTextColor(cancelColor);
        }
        if (bgColor != null) {
            root.setBackgroundColor(bgColor);
        }
        if (titleBgColor != null) {
            titleBar.setBackgroundColor(titleBgColor);
        }
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
