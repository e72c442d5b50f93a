/*
 * Takes a list of paths or File objects, compresses each one on the calling thread, and posts the
 * results as event 328 in the same order as the input.
 */
package com.zalnetia.wuye.util.image;

import android.content.Context;

import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 压缩选中的图片 (路径或文件), 压缩后的文件随事件328发出, 由页面交给UploadPictureUtils上传.
 * 压缩不了的图片按原文件上传.
 */
public class CompressImageUtils {

    public static void withLs(List images, Context context) {
        ImageCompressor compressor = new ImageCompressor();
        List<File> files = new ArrayList<>();
        for (Object image : images) {
            String path = image instanceof File ? ((File) image).getPath() : String.valueOf(image);
            try {
                files.add(compressor.compress(path));
            } catch (IOException e) {
                // When compression fails, the original file is kept instead, so the list still has
                // exactly one entry per image.
                files.add(new File(path));
            }
        }
        MyEventBus.sendEvent(new Event<>(328, files));
    }
}
