package com.jalnodex.android.bean;

/**
 * Plain reply of an action: the server's message.
 */
public class PublicBean {

    /**
     * Only the message is kept from the reply.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
