package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The shop's loading spinner, shown while a shop's menu loads.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the spinner: the default style spins for as long as it shows, so it is hidden. */
    public void stopLoading() {
        setIndeterminate(false);
        setVisibility(GONE);
    }

    /** Stops the spinner for good (the screen is closing). */
    public void release() {
        stopLoading();
    }
}
