/*
 * Draws the scanning overlay over the camera preview. It dims everything outside the framing
 * rectangle from CameraManager, then either paints a captured result bitmap into that rectangle or
 * draws corner marks, a moving laser bitmap and candidate result points. onDraw does nothing until
 * setCameraManager has been called and the manager returns a frame. Points arrive through
 * addPossibleResultPoint, which locks the list it adds to; onDraw swaps in a fresh list each frame
 * and keeps the previous batch so it can draw it again. While no result bitmap is set, each draw
 * schedules a redraw of the frame area after 10 ms, and each redraw moves the laser down.
 */
package com.zalnetia.richscanlib.Zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.zalnetia.richscanlib.R;
import com.zalnetia.richscanlib.Zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 自定义自己的取景器.
 */
public final class ViewfinderView extends View {
    /**
     * 刷新界面的时间
     */
    private static final long ANIMATION_DELAY = 10L;
    /**
     * 扫描线移动的步长。
     */
    private static final int SPEEN_DISTANCE = 10;
    /**
     * 四个边角相对扫描框的偏移
     */
    private int cornerOffset;
    /**
     * 横向间距
     */
    private static int laserMargin;
    /**
     * 中间那条线的高度
     */
    private static int laserHeight;
    /**
     * One Paint shared by every draw helper, so each helper sets the colour or alpha it needs
     * before drawing.
     */
    private Paint paint;
    /**
     * Frame bottom captured on the first laser draw; the laser wraps back to the top when it
     * reaches this value.
     */
    private int scanBottom;
    /**
     * When non-null, onDraw paints this bitmap into the frame instead of running the scanning
     * animation, and the mask uses resultColor.
     */
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int possibleResultColor;
    /**
     * Points collected since the last draw; onDraw replaces the list object, so a writer locks
     * whichever list it has just read from the field.
     */
    private List<ResultPoint> possibleResultPoints;
    /**
     * The batch drawn in the previous frame, drawn again as smaller dots; null when that frame had
     * no points.
     */
    private List<ResultPoint> lastPossibleResultPoints;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        // dp values become pixels using the device density. With density 2.0, 20 dp becomes 40 px
        // and 3 dp becomes 6 px (3*2+0.5 = 6.5, truncated to 6). laserMargin and laserHeight are
        // static, so every instance shares the last values written.
        super(context, attrs);
        //初始化
        cornerOffset = dpToPx(context, 0);
        laserMargin = dpToPx(context, 20);
        laserHeight = dpToPx(context, 3);
        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        android.content.res.Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
        possibleResultPoints = new ArrayList<ResultPoint>(5);
        lastPossibleResultPoints = null;
    }

    /**
     * The first call starts the laser at the frame top and records the bottom. Each call moves it
     * 10 px down and resets it to the top once it is at or past the bottom. With top 100 and
     * bottom 400 it is drawn at 110, 120, ... 390, then at 100 again. The bitmap is stretched into
     * a strip inset laserMargin from each side and laserHeight tall.
     */
    private void drawLaser(Canvas canvas, Rect rect) {
        if (firstFrame) {
            firstFrame = false;
            laserPosition = rect.top;
            scanBottom = rect.bottom;
        }
        laserPosition = laserPosition + SPEEN_DISTANCE;
        if (laserPosition >= scanBottom) {
            // 如果超过高度 设置成开始位置
            laserPosition = rect.top;
        }
        Rect rectLaser = new Rect();
        rectLaser.left = rect.left + laserMargin;
        rectLaser.right = rect.right - laserMargin;
        rectLaser.top = laserPosition;
        rectLaser.bottom = laserPosition + laserHeight;
        Bitmap bitmap = ((BitmapDrawable) (getResources()
                .getDrawable(R.drawable.scan_laser))).getBitmap();
        canvas.drawBitmap(bitmap, null, rectLaser, paint);
    }

    /**
     * Four rectangles cover everything outside the frame: the full-width band above it, the strips
     * left and right of it, and the band below it. The +1 treats rect.right and rect.bottom as
     * part of the frame, so the mask begins one pixel beyond them.
     */
    private void drawMask(Canvas canvas, Rect rect) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, rect.top, paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom + 1, paint);
        canvas.drawRect(rect.right + 1, rect.top, width, rect.bottom + 1, paint);
        canvas.drawRect(0, rect.bottom + 1, width, height, paint);
    }

    /**
     * Decodes the four corner bitmaps on every call and places each one in its corner, inset by
     * cornerOffset (0 px here) and aligned by its own width or height. The bottom pair is shifted
     * down 2 px. All four are recycled after drawing because none is kept.
     */
    private void drawCorners(Canvas canvas, Rect rect) {
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        Resources resources = getResources();
        Bitmap cornerTopLeft = BitmapFactory.decodeResource(resources, R.drawable.scan_corner_top_left);
        Bitmap cornerTopRight = BitmapFactory.decodeResource(resources, R.drawable.scan_corner_top_right);
        Bitmap cornerBottomLeft = BitmapFactory.decodeResource(resources, R.drawable.scan_corner_bottom_left);
        Bitmap cornerBottomRight = BitmapFactory.decodeResource(resources, R.drawable.scan_corner_bottom_right);
        canvas.drawBitmap(cornerTopLeft, rect.left + cornerOffset, rect.top + cornerOffset, paint);
        canvas.drawBitmap(cornerTopRight, rect.right - cornerOffset - cornerTopRight.getWidth(), rect.top + cornerOffset, paint);
        canvas.drawBitmap(cornerBottomLeft, rect.left + cornerOffset, rect.bottom - cornerOffset - cornerBottomLeft.getHeight() + 2, paint);
        canvas.drawBitmap(cornerBottomRight, rect.right - cornerOffset - cornerBottomRight.getWidth(), rect.bottom - cornerOffset - cornerBottomRight.getHeight() + 2, paint);
        cornerTopLeft.recycle();
        cornerTopRight.recycle();
        cornerBottomLeft.recycle();
        cornerBottomRight.recycle();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.
     */
    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The field is cleared before the bitmap is recycled, so onDraw never reaches a recycled
     * bitmap through the field. invalidate then returns the view to scanning mode, which restarts
     * the animation.
     */
    public void clearResultBitmap() {
        Bitmap b = resultBitmap;
        this.resultBitmap = null;
        if (b != null)
            b.recycle();
        invalidate();
    }

    /**
     * The draw that follows shows the bitmap, and because that branch schedules no further frames,
     * the laser animation stops.
     */
    public void setResultBitmap(Bitmap result) {
        this.resultBitmap = result;
        invalidate();
    }

    /**
     * Keeps the list bounded. When it grows past 20 entries, the oldest are dropped so that the 10
     * newest remain; at 21 entries the first 11 are removed.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        // 多线程
        synchronized (points) {
            points.add(point);
            int size = points.size();
            if (size > 20) {
                points.subList(0, size - 10).clear();
                return;
            }
        }
    }

    /**
     * Supplies the framing rectangle; it must be set before anything is drawn.
     */
    private CameraManager cameraManager;

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        // 画遮罩层
        drawMask(canvas, frame);
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            drawCorners(canvas, frame);
            // Draw the "laser scanner" line to show decoding is active
            drawLaser(canvas, frame);
            // Both lists are read into locals before the fields are swapped, so points added
            // during this draw go to the new list.
            List<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                // A fresh list takes the current batch's place for the next frame, and the current
                // batch becomes the previous one.
                possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(255);
                paint.setColor(possibleResultColor);
                // Locks the batch because a writer that read the field before the swap may still
                // be adding to it.
                synchronized (currentPossible) {
                    for (ResultPoint point : currentPossible) {
                        // Point coordinates are offsets from the frame's top-left corner; each is
                        // drawn as a dot of radius 6.
                        canvas.drawCircle(frame.left + point.getX(), frame.top
                                + point.getY(), 6.0f, paint);
                    }
                }
            }
            // The previous frame's points are drawn again as dots of radius 3.
            if (currentLast != null) {
                paint.setAlpha(127);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), 3.0f, paint);
                }
            }
            // Request another update at the animation interval, but only
            // repaint the framing rect, not the entire screen.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    /**
     * Once this is cleared, the laser start position and scanBottom are never recomputed, even if
     * the frame changes.
     */
    boolean firstFrame = true;
    /**
     * Canvas y coordinate of the laser strip's top edge.
     */
    private int laserPosition;
    /**
     * 透明度
     */
    private static final int CURRENT_POINT_OPACITY = 0xA0;

}
