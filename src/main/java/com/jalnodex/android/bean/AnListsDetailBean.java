/*
 * Read-only holder of a notice's title, date and content, exposed through getters alone.
 */
package com.jalnodex.android.bean;

/**
 * One notice in full.
 */
public class AnListsDetailBean {

    private String title;
    private String date;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
