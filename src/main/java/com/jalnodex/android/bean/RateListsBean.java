package com.jalnodex.android.bean;

/**
 * One rate step: the speed and its type.
 */
public class RateListsBean {

    /**
     * Speed kept as the text received.
     */
    private String speed;
    private int type;

    public String getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }
}
