// Stand-in for GalleryPick's gallery screen (com.yancy.gallerypick, not served by any registry): the
// picture grid of the multi-image-selector stand-in, showing thumbnails through the config's
// ImageLoader, opening the camera at once when asked, and handing the picks to GalleryPick.
package com.yancy.gallerypick.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.ImageLoader;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class GalleryPickActivity extends MultiImageSelectorActivity {
    public static final String EXTRA_OPEN_CAMERA = "open_camera";
    public static final String EXTRA_PROVIDER = "provider";
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_OPEN_CAMERA, false)) {
            openCamera();
        }
    }

    @Override
    protected Uri cameraUri(File file) {
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        if (provider != null) {
            try {
                return FileProvider.getUriForFile(this, provider, file);
            } catch (RuntimeException e) {
                // No such provider in the manifest: the plain file address is used.
            }
        }
        return super.cameraUri(file);
    }

    @Override
    protected void loadThumbnail(String path, ImageView imageView) {
        ImageLoader loader = GalleryPick.getInstance().imageLoader();
        if (loader != null) {
            loader.displayImage(this, this, path, imageView, 0, 0);
        } else {
            super.loadThumbnail(path, imageView);
        }
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        delivered = true;
        GalleryPick.getInstance().deliver(paths);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (!delivered && isFinishing()) {
            GalleryPick.getInstance().deliver(null);
        }
        super.onDestroy();
    }
}
