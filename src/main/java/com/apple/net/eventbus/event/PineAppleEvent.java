package com.apple.net.eventbus.event;

/**
 * Event data carrying an amount of pineapple coins.
 */
public class PineAppleEvent {

    /**
     * Kept as the text received; nothing here parses it as a number.
     */
    private final String amount;

    public PineAppleEvent(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
