/*
 * Unlike MPAndroidChart, drawXAxisValue here ignores the anchor, which the library uses to offset
 * the text.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Stand-in for MPAndroidChart's Utils.
 */
public class Utils {

    /** The SDK level. */
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Dp to pixels. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }

    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        int save = c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, x, y, paint);
        c.restoreToCount(save);
    }
}
