package com.jalnodex.android.bean;

/**
 * A tab of the video feed: its id and the title shown.
 */
public class TitleBean {

    /**
     * Both values are fixed at construction.
     */
    private final int id;
    private final String name;

    public TitleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
