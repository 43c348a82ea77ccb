package com.jalnodex.android.bean;

/**
 * Reply to a password reset: the server's message.
 */
public class RetrieveBean {

    /**
     * Only the message is kept from the reply.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
