package com.jalnodex.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.hjq.toast.Toaster;
import com.jalnodex.android.R;

/**
 * Clipboard helpers.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Whether this device offers a clipboard service.
     */
    public static boolean isEnabled(Context context) {
        // copyText casts and uses this service directly, so it needs this check to be true.
        return context.getSystemService(Context.CLIPBOARD_SERVICE) != null;
    }

    /**
     * Puts the text on the clipboard and tells the user so.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label. The toast comes only after the clip is set.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        Toaster.show(R.string.copy_success);
    }
}
