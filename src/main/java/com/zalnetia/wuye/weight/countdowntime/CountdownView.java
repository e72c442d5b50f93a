package com.zalnetia.wuye.weight.countdowntime;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Locale;

/**
 * A label that counts down to an end time, shown as "prefix HH:mm:ss", and tells its listener when
 * the time is over. A new countdown on the same view replaces the running one.
 */
public class CountdownView extends TextView {

    public interface IOverOnClick {
        void overOnClick();
    }

    private CountDownTimer mTimer;
    private IOverOnClick mOverListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverListner(IOverOnClick listener) {
        mOverListener = listener;
    }

    /**
     * Starts counting down millis milliseconds; tag names this countdown (kept as the view's tag).
     */
    public void setCountdownTime(final String prefix, int textSizeSp, long millis, String tag) {
        setTag(tag);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        if (mTimer != null) {
            mTimer.cancel();
        }
        setText(format(prefix, millis));
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                setText(format(prefix, left));
            }

            @Override
            public void onFinish() {
                setText(format(prefix, 0));
                if (mOverListener != null) {
                    mOverListener.overOnClick();
                }
            }
        };
        mTimer.start();
    }

    private static String format(String prefix, long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%s %02d:%02d:%02d", prefix, s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
