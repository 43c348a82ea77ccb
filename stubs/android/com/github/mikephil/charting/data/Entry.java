package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart's Entry: one point.
 */
public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    /** The x value. */
    public float getX() {
        return x;
    }

    /** The y value. */
    public float getY() {
        return y;
    }

    /** The icon: data given as a drawable. */
    public Drawable getIcon() {
        // Data doubles as icon, unlike MPAndroidChart.
        return data instanceof Drawable ? (Drawable) data : null;
    }
}
