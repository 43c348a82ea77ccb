package com.google.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

/**
 * Stand-in for the zxing capture module's decode handler: the camera gives no frames, so it has
 * nothing to decode.
 */
public final class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Unlike the library, this starts no decode thread or preview.
        super(Looper.getMainLooper());
    }

    /**
     * Stops decoding.
     */
    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}
