// Stand-in for zxing-scanner's ScannerView (com.mylhyl.zxing.scanner, not served by any registry;
// the camera is a device and is not rebuilt): the scan area with its frame, a preview that starts
// and stops with the screen, and a light switch. No camera frames reach it, so it reports no code;
// codes from pictures go through QRDecode.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    private final Paint framePaint = new Paint();
    private OnScannerCompletionListener listener;
    private boolean previewing;
    private boolean lightOn;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        previewing = true;
        invalidate();
    }

    public void onPause() {
        previewing = false;
        lightOn = false;
        invalidate();
    }

    /** Starts looking for a code again after the delay, in milliseconds. */
    public void restartPreviewAfterDelay(long delayMS) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                previewing = true;
                invalidate();
            }
        }, delayMS);
    }

    public void toggleLight(boolean on) {
        lightOn = on;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame is green while looking for a code, grey while stopped; brighter with the light.
        framePaint.setColor(previewing ? (lightOn ? 0xff69f0ae : 0xff00c853) : 0xff9e9e9e);
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
