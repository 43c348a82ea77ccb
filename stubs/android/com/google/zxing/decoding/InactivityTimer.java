package com.google.zxing.decoding;

import android.app.Activity;

/**
 * Stand-in for the zxing capture module's inactivity timer: with no camera frames the scanner is
 * never left idle, so it keeps no timer.
 */
public final class InactivityTimer {

    public InactivityTimer(Activity activity) {
    }

    /**
     * Notes activity.
     */
    public void onActivity() {
    }

    /**
     * Shuts the timer down.
     */
    public void shutdown() {
    }
}
