package com.jalnodex.android.bean;

import java.util.List;

/**
 * A frequently asked question and its answer, or a group of them: a title over its children.
 */
public class QuestionBean {

    private int id;
    private String title;
    private String content;
    /**
     * The same type nested, so groups can hold further groups.
     */
    private List<QuestionBean> children;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<QuestionBean> getChildren() {
        return children;
    }
}
