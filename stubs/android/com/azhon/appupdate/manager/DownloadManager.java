/*
 * Shows a dialog from the version name, description and forced flag and reports the button to the
 * configured listener; unlike AppUpdate, nothing is downloaded.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.azhon.appupdate.config.UpdateConfiguration;

/**
 * Stand-in for the azhon AppUpdate library's download manager: shows the update dialog and
 * reports the button; it downloads nothing.
 */
public class DownloadManager {

    private final Activity activity;
    private String versionName;
    private String description;
    private boolean forced;
    private UpdateConfiguration configuration;

    private DownloadManager(Activity activity) {
        this.activity = activity;
    }

    public static DownloadManager getInstance(Activity activity) {
        return new DownloadManager(activity);
    }

    /** The apk's file name. */
    public DownloadManager setApkName(String apkName) {
        // Apk name, address, icon and version code are ignored here.
        return this;
    }

    /** The apk's address. */
    public DownloadManager setApkUrl(String apkUrl) {
        return this;
    }

    /** The notification icon. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /** The new version code. */
    public DownloadManager setApkVersionCode(int versionCode) {
        return this;
    }

    public DownloadManager setApkDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadManager setApkVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public DownloadManager setForcedUpgrade(boolean forced) {
        this.forced = forced;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Shows the update dialog; a forced update has no cancel button.
     */
    public void download() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(versionName)
                .setMessage(description)
                .setCancelable(!forced)
                .setPositiveButton("Update", (dialog, which) -> click(0));
        if (!forced) {
            builder.setNegativeButton("Cancel", (dialog, which) -> click(1));
        }
        builder.show();
    }

    private void click(int button) {
        if (configuration != null && configuration.getOnButtonClickListener() != null) {
            configuration.getOnButtonClickListener().onButtonClick(button);
        }
    }
}
