// Stand-in for GalleryPick (com.yancy.gallerypick, not served by any registry): opens the gallery
// (or the camera straight away) with the current GalleryConfig; the picked paths reach the config's
// IHandlerCallBack.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryPickActivity;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.ArrayList;

public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        start(activity, galleryConfig.isOpenCamera());
    }

    public void openCamera(Activity activity) {
        start(activity, true);
    }

    private void start(Activity activity, boolean camera) {
        IHandlerCallBack callBack = galleryConfig.getIHandlerCallBack();
        if (callBack != null) {
            callBack.onStart();
        }
        Intent intent = new Intent(activity, GalleryPickActivity.class);
        intent.putExtra(GalleryPickActivity.EXTRA_SHOW_CAMERA, galleryConfig.isShowCamera());
        intent.putExtra(GalleryPickActivity.EXTRA_SELECT_COUNT, galleryConfig.isMultiSelect() ? galleryConfig.getMaxSize() : 1);
        intent.putExtra(GalleryPickActivity.EXTRA_SELECT_MODE,
                galleryConfig.isMultiSelect() ? GalleryPickActivity.MODE_MULTI : GalleryPickActivity.MODE_SINGLE);
        intent.putStringArrayListExtra(GalleryPickActivity.EXTRA_DEFAULT_SELECTED_LIST,
                galleryConfig.isMultiSelect() && galleryConfig.getPathList() != null
                        ? new ArrayList<>(galleryConfig.getPathList()) : new ArrayList<String>());
        intent.putExtra(GalleryPickActivity.EXTRA_OPEN_CAMERA, camera);
        intent.putExtra(GalleryPickActivity.EXTRA_PROVIDER, galleryConfig.getProvider());
        activity.startActivity(intent);
    }

    /** The picked paths, from the gallery screen. */
    public void deliver(ArrayList<String> paths) {
        IHandlerCallBack callBack = galleryConfig == null ? null : galleryConfig.getIHandlerCallBack();
        if (callBack == null) {
            return;
        }
        if (paths == null) {
            callBack.onCancel();
        } else {
            callBack.onSuccess(paths);
        }
        callBack.onFinish();
    }

    public ImageLoader imageLoader() {
        return galleryConfig == null ? null : galleryConfig.getImageLoader();
    }
}
