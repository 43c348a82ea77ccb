package com.jalnodex.android.bean;

/**
 * An agreement page: its HTML content, or a URL to load.
 */
public class TermBean {

    /**
     * Either content or url carries the page; nothing here checks which one.
     */
    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
