/*
 * A first pass reads only the image size to choose a power-of-two sample rate. The second pass
 * decodes at that rate and writes the JPEG to a new file, which is returned.
 */
package com.zalnetia.wuye.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a smaller JPEG copy of a picked image for upload: its longer side at most 1280 pixels,
 * quality 80, in {@link StorageUtil#getImageDir()}.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;

    public File compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no pixels are
        // loaded.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles until the longer side fits: 4000 by 3000 tries 4000, then 2000, then 1000, so
        // the sample is 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for data it cannot decode.
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        // The timestamp and the original file name keep repeated compressions from overwriting one
        // another.
        File out = new File(StorageUtil.getImageDir(), "upload_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
