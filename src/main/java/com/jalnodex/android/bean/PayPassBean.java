package com.jalnodex.android.bean;

/**
 * Reply to setting the pay password: the server's message.
 */
public class PayPassBean {

    /**
     * Only the message is kept from the reply.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
