package com.jalnodex.android.bean;

import java.io.File;
import java.util.Map;

/**
 * Where and how to upload a file; after the upload, the stored file's node.
 */
public class UploadTaskResultBean {

    private String uri;
    private String method;
    private Map<String, String> headers;
    private String node;

    /**
     * Only uri is set here, as the file's file: URI string; method, headers and node stay null.
     */
    public UploadTaskResultBean(File file) {
        uri = file.toURI().toString();
    }

    public String getUri() {
        return uri;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getNode() {
        return node;
    }
}
