/*
 * A RelativeLayout that infers soft keyboard visibility from its own height changes: a shrink is
 * reported as the keyboard shown, and any other size change as hidden. setListener must be called
 * before the view is first sized, because onSizeChanged calls the listener on every change.
 */
package com.zalnetia.shoplib.view.inputsoftkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class IMMListenerRelativeLayout extends RelativeLayout {

    private SoftKeyboardListener keyboardListener;

    public IMMListenerRelativeLayout(Context context) {
        super(context);
    }

    public IMMListenerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMMListenerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a height decrease counts as shown, for example 1800 to 1100. The first layout from
        // height 0 and width-only changes with equal heights both report hidden.
        if (oldh > h) {
            keyboardListener.onKeyboardShown();
        } else {
            keyboardListener.onKeyboardHidden();
        }
    }

    public void setListener(SoftKeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public interface SoftKeyboardListener {
        /**
         * Called when the keyboard is hidden
         */
        void onKeyboardHidden();

        /**
         * Called when the keyboard is shown
         */
        void onKeyboardShown();
    }
}
