package com.jalnodex.android.bean;

/**
 * A frequently asked question and its answer.
 */
public class QuestionBean {

    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
