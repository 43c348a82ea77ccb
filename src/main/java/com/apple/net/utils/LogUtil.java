/*
 * Thin wrappers over android.util.Log at the debug, info, verbose, warn and error levels; the
 * one-argument forms use the shared tag.
 */
package com.apple.net.utils;

import android.util.Log;

/**
 * Static logging helpers of the net module; every message goes to logcat.
 */
public final class LogUtil {

    private static final String TAG = "Pineapple";

    private LogUtil() {
    }

    public static void log(String msg) {
        // String.valueOf makes a null message print as "null" rather than passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
