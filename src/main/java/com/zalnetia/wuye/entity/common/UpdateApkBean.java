/*
 * Carries app update information as strings: size, download URL, force-update flag, description
 * and version, with plain accessors.
 */
package com.zalnetia.wuye.entity.common;

/**
 * 软件更新Entity
 */

public class UpdateApkBean {
    private String appSize;
    private String downloadUrl;
    /**
     * 强制更新
     */
    private String forceUpdate = "0";
    /**
     * 更新描述
     */
    private String updateDescription = "有新的更新";
    /**
     * 版本
     */
    private String version;

    public String getAppSize() {
        return appSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns "0" unless setForceUpdate replaced it; the flag is text, so callers compare strings
     * rather than booleans.
     */
    public String getForceUpdate() {
        return forceUpdate;
    }

    /**
     * Starts with a preset description, so it is non-null until a setter writes null over it.
     */
    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getVersion() {
        return version;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
