/*
 * Draws the scanner's viewfinder onto a screen-sized bitmap through a canvas that records each
 * rectangle painted in the mask colour. The view is given a CameraManager, and its framing
 * rectangle is expected to be square. The test expects exactly four mask rectangles, none reaching
 * into the frame's interior, with the first ending at the frame's top edge.
 */
package com.zalnetia.richscanlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;


import com.zalnetia.richscanlib.Zxing.camera.CameraManager;
import com.zalnetia.richscanlib.Zxing.view.ViewfinderView;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The scanner's viewfinder: a mask over the screen with the framing square left clear. */
public class ViewfinderViewTest extends AppTestCase {

    /** Keeps the rectangles drawn in the mask colour. */
    static class MaskCanvas extends Canvas {
        /**
         * Kept in drawing order, so index 0 is the first mask rectangle the view drew.
         */
        final List<RectF> masks = new ArrayList<>();
        final int maskColor;

        MaskCanvas(Bitmap bitmap, int maskColor) {
            super(bitmap);
            this.maskColor = maskColor;
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // Matches the exact mask colour only, so rectangles in other colours are not recorded.
            // Every call still reaches the real canvas.
            if (paint.getColor() == maskColor) masks.add(new RectF(left, top, right, bottom));
            super.drawRect(left, top, right, bottom, paint);
        }
    }

    @Test
    public void theMaskCoversTheScreenAroundTheFramingSquare() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ViewfinderView view = new ViewfinderView(context, null);
        CameraManager camera = new CameraManager(context);
        view.setCameraManager(camera);
        // Read from the same manager the view uses, so the frame and the masks are computed from
        // one source.
        Rect frame = camera.getFramingRect();
        assertEquals(frame.width(), frame.height());

        // getColor(int) resolves the colour from the resources without a theme.
        int maskColor = context.getResources().getColor(R.color.viewfinder_mask);
        MaskCanvas canvas = new MaskCanvas(Bitmap.createBitmap(
                context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888), maskColor);
        view.draw(canvas);
        assertEquals(4, canvas.masks.size());
        for (RectF mask : canvas.masks) {
            // The frame is shrunk by one pixel on each side before the check. A mask may therefore
            // overlap the frame's border by up to a pixel; for example, a bottom at frame.top + 1
            // still passes because RectF.intersects uses strict comparisons.
            assertTrue(!RectF.intersects(mask, new RectF(frame.left + 1, frame.top + 1, frame.right - 1, frame.bottom - 1)));
        }
        // With a delta of 0, this compares the first mask's bottom to frame.top exactly.
        assertEquals(frame.top, canvas.masks.get(0).bottom, 0f);
    }
}
