package com.zalnetia.core.util.common;

import android.os.CountDownTimer;

/**
 * 倒计时: 每 countDownInterval 毫秒回调 onTick, 结束时回调 onFinish.
 */
public abstract class CountDownTimer2 extends CountDownTimer {

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /** Stops the countdown: no more ticks and no finish. */
    public void stopTimer() {
        cancel();
    }
}
