package com.jalnodex.android.bean;

/**
 * Whether the user has a pay password: status 1 when it is set.
 */
public class SetPayPassBean {

    /**
     * 1 means set; any other value means not set.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
