package com.google.zxing.decoding;

import android.app.Activity;

/**
 * Stand-in for the zxing capture module's inactivity timer: with no camera frames the scanner is
 * never left idle, so it keeps no timer.
 */
public final class e_2 {

    public e_2(Activity activity) {
    }

    /**
     * Notes activity.
     */
    public void b() {
    }

    /**
     * Shuts the timer down.
     */
    public void c() {
    }
}
