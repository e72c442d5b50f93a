// Stand-in for GalleryPick's GalleryConfig (com.yancy.gallerypick, not served by any registry): the
// gallery's settings (loader, callback, file provider, already picked paths, single or multiple
// pick and its limit, camera tile, camera-first, photo folder), made with its Builder.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {
    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    ImageLoader getImageLoader() {
        return builder.imageLoader;
    }

    IHandlerCallBack getIHandlerCallBack() {
        return builder.iHandlerCallBack;
    }

    String getProvider() {
        return builder.provider;
    }

    List<String> getPathList() {
        return builder.pathList;
    }

    boolean isMultiSelect() {
        return builder.multiSelect;
    }

    int getMaxSize() {
        return builder.maxSize;
    }

    boolean isShowCamera() {
        return builder.isShowCamera;
    }

    boolean isOpenCamera() {
        return builder.isOpenCamera;
    }

    String getFilePath() {
        return builder.filePath;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private String provider;
        private List<String> pathList = new ArrayList<>();
        private boolean multiSelect;
        private int maxSize = 9;
        private boolean isShowCamera;
        private boolean isOpenCamera;
        private String filePath = "/Gallery/Pictures";

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** Cropping is not offered: the picked picture is handed back as it is. */
        public Builder crop(boolean crop) {
            return this;
        }

        /**
         * As with the one-argument form, all five arguments are dropped here, so no aspect ratio
         * or size limit is applied and the picture comes back uncropped and unscaled, where
         * GalleryPick would crop it with them.
         */
        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder isOpenCamera(boolean isOpenCamera) {
            this.isOpenCamera = isOpenCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
