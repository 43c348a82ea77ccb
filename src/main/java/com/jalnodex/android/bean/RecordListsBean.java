/*
 * Read-only row of a record list: id, title, description, amount as a string, creation time, and
 * two integer codes, type and source, whose values this class does not interpret.
 */
package com.jalnodex.android.bean;

/**
 * One row of a record list (wallet or cast records).
 */
public class RecordListsBean {

    private int id;
    private String title;
    private String description;
    private String amount;
    private String created_time;
    private int type;
    private int source;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getType() {
        return type;
    }

    public int getSource() {
        return source;
    }
}
