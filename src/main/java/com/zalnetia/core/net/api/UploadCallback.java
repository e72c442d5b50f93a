package com.zalnetia.core.net.api;

import java.io.File;
import java.util.List;

/**
 * The answer of {@link ApiClient#upload}: the server's paths of the uploaded files, in order.
 */
public abstract class UploadCallback {
    public abstract void onSuccess(List<File> files, List<String> urls);

    public void onFailure(List<File> files) {
    }
}
