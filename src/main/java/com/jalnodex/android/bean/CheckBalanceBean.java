package com.jalnodex.android.bean;

/**
 * Reply to a pay-password and balance check before a paid action.
 */
public class CheckBalanceBean {

    private String message;
    /**
     * Balance and fee stay strings as received; nothing here does arithmetic on them.
     */
    private String balance;
    private String fee;

    public String getMessage() {
        return message;
    }

    public String getBalance() {
        return balance;
    }

    public String getFee() {
        return fee;
    }
}
