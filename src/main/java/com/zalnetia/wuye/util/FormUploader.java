/*
 * Upload collects the local image paths of every form item, sends them as one batch, then gives
 * each item its share of the returned urls in the same order. The callback hears onStart first,
 * then onFilesReady, then onSuccess or onFailure.
 */
package com.zalnetia.wuye.util;

import com.zalnetia.core.net.api.UploadCallback;
import com.zalnetia.core.view.form.FormType;
import com.zalnetia.core.view.form.GeneralFormFragment;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the local images of a form's image items; each item then holds the server's paths of its
 * images in place of the local ones.
 */
public class FormUploader {

    public void upload(GeneralFormFragment form, final ImageUploadCallback callback) {
        final List<FormType> items = form.getUploadLocalFilesForm();
        // onStart fires even for a form with nothing to upload, which then ends at once with an
        // empty success.
        callback.onStart();
        if (items == null || items.isEmpty()) {
            callback.onSuccess(new ArrayList<FormType>());
            return;
        }
        // Files are flattened in item order, and the returned urls are split back along that
        // order.
        final List<File> files = new ArrayList<>();
        final List<String> paths = new ArrayList<>();
        for (FormType item : items) {
            for (String path : item.getLocalImagePaths()) {
                files.add(new File(path));
                paths.add(path);
            }
        }
        callback.onFilesReady(files, paths);
        ApiClient.upload(ApiEndpoints.uploadImage, files, new UploadCallback() {
            @Override
            public void onSuccess(List<File> uploaded, List<String> urls) {
                int next = 0;
                for (FormType item : items) {
                    int count = item.getLocalImagePaths().size();
                    List<String> images = new ArrayList<>();
                    // Images the item already holds stay in front of the new ones.
                    if (item.getImages() != null) {
                        images.addAll(item.getImages());
                    }
                    // Urls are handed out by count: items with 2 and 3 local images take urls 0 to
                    // 1 and 2 to 4.
                    images.addAll(urls.subList(next, next + count));
                    next += count;
                    item.setImages(images);
                    // Clearing the local paths keeps a second upload from sending the same files
                    // again.
                    item.setLocalImagePaths(new ArrayList<String>());
                }
                callback.onSuccess(items);
            }

            @Override
            public void onFailure(List<File> failed) {
                callback.onFailure();
            }
        });
    }
}
