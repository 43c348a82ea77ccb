package com.jalnodex.android.util.kuaishou;

/**
 * Kuaishou placement ids of the feed pages and the reward video.
 */
public enum KSPosid {

    POSID_CONTENT_PAGE(0L),
    POSID_FEED_PAGE_1(0L),
    POSID_HOTSPOT_PAGE(0L),
    POSID_HORIZONTAL_FEED_PAGE(0L),
    POSID_TUBE_PAGE(0L),
    POSID_REWARD(0L);

    /**
     * Each constant holds a fixed id, read directly.
     */
    public final long posId;

    KSPosid(long posId) {
        this.posId = posId;
    }
}
