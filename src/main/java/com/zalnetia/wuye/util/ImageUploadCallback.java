package com.zalnetia.wuye.util;

import com.zalnetia.core.view.form.FormType;

import java.io.File;
import java.util.List;

/**
 * The steps of {@link FormUploader#upload}: it starts, the files are ready, and it ends with the
 * form items (their images now the server's paths) or with a failure.
 */
public abstract class ImageUploadCallback {
    public void onStart() {
    }

    public void onFilesReady(List<File> files, List<String> paths) {
    }

    public abstract void onSuccess(List<FormType> formTypes);

    public abstract void onFailure();
}
