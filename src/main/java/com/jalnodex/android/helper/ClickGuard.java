/*
 * Flags repeat clicks: each check stores the current uptime and compares it with the previous
 * call's time, kept in one array shared by all callers.
 */
package com.jalnodex.android.helper;

import android.os.SystemClock;

public final class ClickGuard {
    private static final long[] timestamps = new long[2];

    public static boolean isRapidClick() {
        return checkClickInterval(1500);
    }

    public static boolean checkClickInterval(int interval) {
        System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
        timestamps[timestamps.length - 1] = SystemClock.uptimeMillis();
        // E.g. with interval 1500, calls at 1000 and 2000 ms return true.
        return timestamps[0] >= (SystemClock.uptimeMillis() - interval);
    }
}
