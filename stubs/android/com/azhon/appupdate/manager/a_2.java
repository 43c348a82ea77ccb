package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the azhon AppUpdate library's download manager (obfuscated name): shows the update
 * dialog and reports the button; it downloads nothing.
 */
public class a_2 {

    private final Activity activity;
    private String versionName;
    private String description;
    private boolean forced;
    private l.a_2 configuration;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 p(Activity activity) {
        return new a_2(activity);
    }

    /** The apk's file name. */
    public a_2 y(String apkName) {
        return this;
    }

    /** The apk's address. */
    public a_2 A(String apkUrl) {
        return this;
    }

    /** The notification icon. */
    public a_2 H(int smallIcon) {
        return this;
    }

    /** The new version code. */
    public a_2 B(int versionCode) {
        return this;
    }

    public a_2 w(String description) {
        this.description = description;
        return this;
    }

    public a_2 C(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public a_2 F(boolean forced) {
        this.forced = forced;
        return this;
    }

    public a_2 D(l.a_2 configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Shows the update dialog; a forced update has no cancel button.
     */
    public void e() {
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
        if (configuration != null && configuration.getListener() != null) {
            configuration.getListener().a(button);
        }
    }
}
