/*
 * Blurs by running the same box average twice, first along each row and then along each column,
 * over a pixel array read from the bitmap and written back. The given bitmap is changed only when
 * reuse is allowed and it is mutable; otherwise a mutable copy is blurred and returned.
 */
package com.zalnetia.wuye.view;

import android.graphics.Bitmap;

/**
 * 模糊图片: 按半径在横向和纵向各做一次均值模糊.
 */
public class FastBlur {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        // A radius below 1 returns that bitmap, which may be the copy, with its pixels unchanged.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        pix = blurPass(pix, w, h, radius, 1, w);
        pix = blurPass(pix, w, h, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One pass along rows (step 1) or columns (step w): each pixel becomes the mean of its neighbours
     * within the radius.
     */
    private static int[] blurPass(int[] src, int w, int h, int radius, int step, int lineStep) {
        int[] dst = new int[src.length];
        int lines = step == 1 ? h : w;
        int len = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut off at the edges, so edge pixels average fewer neighbours:
                // with radius 2, pixel 0 averages pixels 0 to 2 and n is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = src[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel, alpha included, is averaged separately with integer division,
                // which rounds down.
                dst[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return dst;
    }
}
