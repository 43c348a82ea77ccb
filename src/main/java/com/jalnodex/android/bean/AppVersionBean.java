/*
 * Read-only description of a released version: its numeric code, version name, description text,
 * link, and whether the update is forced.
 */
package com.jalnodex.android.bean;

/**
 * A released app version, newest first in the server's list.
 */
public class AppVersionBean {

    private int version_code;
    private String version;
    private String description;
    private String link;
    private boolean is_forced;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public boolean getIs_forced() {
        return is_forced;
    }
}
