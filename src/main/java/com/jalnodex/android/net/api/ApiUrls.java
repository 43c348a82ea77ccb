/*
 * Constants for the production and development API roots, two locations of a domain JSON config
 * file, and the name and value of the upload request header.
 */
package com.jalnodex.android.net.api;

public class ApiUrls {

    public static final String BASE_URL = "https://api.example/";
    public static final String DEV_BASE_URL = "http://dev.api.example/";

    public static final String DOMAIN_JSON_CDN = "https://cdn.config.example/domain.json";
    public static final String DOMAIN_JSON_BACKUP = "https://backup.config.example/domain.json";

    public static final String UPLOAD_HEADER_TAG = "tsplus_upload";
}
