/*
 * Turns text into a QR code Bitmap. zxing encodes the text into a matrix of the requested size,
 * and each matrix cell becomes one pixel, either the given colour or white. createQrCode is the
 * black-on-white shortcut.
 */
package com.zalnetia.richscanlib;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a text as a QR code bitmap (zxing's encoder).
 */
public class QrCodeUtils {

    public static Bitmap createQrCode(String content, int width, int height) {
        return createQrCodeBitmap(content, width, height, Color.BLACK);
    }

    /** The code in the given colour on white; null when the text can't be encoded. */
    public static Bitmap createQrCodeBitmap(String content, int width, int height, int color) {
        // Null or empty text returns null before zxing is called.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A margin of 1 leaves a one-module quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The buffer is row-major: pixel (x, y) sits at y * width + x, e.g. x=3, y=2 with
            // width 100 is index 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Encoding failures also give null, so callers must check the result.
            return null;
        }
    }
}
