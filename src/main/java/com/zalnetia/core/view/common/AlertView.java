/*
 * Text view that paints a filled circle behind its text, centred and sized to the shorter side,
 * with white 12sp centred text on top. initView sets up the text style and the paint. setBgColor
 * changes the circle's colour and asks for a redraw only when the colour actually differs.
 */
package com.zalnetia.core.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形背景的提示文本控件
 */
public class AlertView extends TextView {
    private static final int DEFAULT_BG_COLOR = Color.parseColor("#fa3841");
    private static final int TEXT_COLOR = Color.parseColor("#FFFFFF");

    private int bgColor;
    private Paint paint;

    public AlertView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        initView();
    }

    public AlertView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setTextSize(12);
        setGravity(Gravity.CENTER);
        setTextColor(TEXT_COLOR);
        paint = new Paint();
        this.bgColor = DEFAULT_BG_COLOR;
        // bgColor already equals the colour passed, so setBgColor returns early, and the next line
        // is what puts the default colour on the paint.
        setBgColor(bgColor);
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public void setBgColor(int color) {
        if (this.bgColor != color) {
            bgColor = color;
            paint.setColor(this.bgColor);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, and the next line takes 1 pixel off it. For
        // example, a 40 by 30 view gives 15, drawn as 14 around the centre (20, 15).
        float r = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2.0F;
        canvas.drawCircle(getMeasuredWidth() / 2.0F, getMeasuredHeight() / 2.0F, r - 1,
                paint);
        // The circle is drawn first and super then draws the text over it. In the reverse order,
        // the circle would cover the text.
        super.onDraw(canvas);
    }

}
