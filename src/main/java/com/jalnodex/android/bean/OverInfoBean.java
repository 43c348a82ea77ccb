/*
 * Read-only holder of a pending settlement's title, text and amount, with the amount kept as a
 * string.
 */
package com.jalnodex.android.bean;

/**
 * Yesterday's settlement waiting to be received.
 */
public class OverInfoBean {

    private String title;
    private String text;
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }
}
