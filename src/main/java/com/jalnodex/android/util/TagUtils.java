package com.jalnodex.android.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request tags for ApiManager: each call gives a new tag, so a screen can cancel only its own
 * requests.
 */
public final class TagUtils {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private TagUtils() {
    }

    public static String createTag() {
        // Atomic, so concurrent calls never get the same tag. Numbering starts over with each
        // process.
        return "tag_" + COUNTER.incrementAndGet();
    }
}
