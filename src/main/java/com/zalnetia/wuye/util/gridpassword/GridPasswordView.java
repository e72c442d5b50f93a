/*
 * Builds a horizontal row of a fixed prefix label, a number-only input and a fixed suffix label.
 * setPhoneParts must come before init, because init reads both parts to fill the labels and to
 * size the input. Every edit of the input rebuilds the full number as prefix + typed digits +
 * suffix and passes it to the listener, with an extra completion call once the number reaches 11
 * characters.
 */
package com.zalnetia.wuye.util.gridpassword;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A phone number with its first three and last four digits shown and the four in the middle to be
 * typed: the owner's reserved number that the user completes.
 */
public class GridPasswordView extends LinearLayout {

    public interface OnPasswordChangedListener {
        /** The whole number so far (11 characters once the middle is typed). */
        void onChanged(String password);

        void onComplete(String password);
    }

    /**
     * prefix and suffix must not be null when init runs, because their lengths set the size of the
     * input.
     */
    private String prefix = "";
    private String suffix = "";
    private EditText middle;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setPhoneParts(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /** Lays out the known digits around the box for the middle four. */
    public void init() {
        // Clearing first means a second init, after new parts, rebuilds the row and drops the old
        // input together with its text and watcher.
        removeAllViews();
        TextView head = new TextView(getContext());
        head.setText(prefix);
        addView(head);
        middle = new EditText(getContext());
        middle.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The input accepts only the digits missing from an 11-character number. With prefix "138"
        // and suffix "5678", the limit is 11 - 3 - 4 = 4.
        middle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11 - prefix.length() - suffix.length())});
        middle.setHint("****");
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tail = new TextView(getContext());
        tail.setText(suffix);
        addView(tail);
        middle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not reported, and a listener set later
                // hears only later edits.
                if (listener == null) return;
                String password = getPassWord();
                listener.onChanged(password);
                // Given the length filter, the number reaches 11 only once the middle is full, so
                // onComplete follows onChanged only on that edit.
                if (password.length() == 11) listener.onComplete(password);
            }
        });
    }

    public String getPassWord() {
        // Before init there is no input, so the result is just prefix + suffix.
        return prefix + (middle == null ? "" : middle.getText().toString()) + suffix;
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
