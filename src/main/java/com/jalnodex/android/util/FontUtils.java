package com.jalnodex.android.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Display fonts for headline texts.
 */
public final class FontUtils {

    private FontUtils() {
    }

    /**
     * The Shuhei display face; its font file is not shipped, so the bold system face stands in.
     */
    public static void setShuheiFont(TextView textView) {
        // This replaces any typeface set on the view before.
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
