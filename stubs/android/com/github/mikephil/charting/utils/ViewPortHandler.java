package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler: the content area of a chart.
 */
public class ViewPortHandler {

    final RectF content = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    /** Content left. */
    public float contentLeft() {
        return content.left;
    }

    /** Content right. */
    public float contentRight() {
        return content.right;
    }

    /** Content top. */
    public float contentTop() {
        return content.top;
    }

    /** Content bottom. */
    public float contentBottom() {
        return content.bottom;
    }

    /** Whether x is not left of the content. */
    public boolean isInBoundsLeft(float x) {
        return content.left <= x + 1;
    }

    /** Whether x is not right of the content. */
    public boolean isInBoundsRight(float x) {
        return content.right >= x - 1;
    }

    /** Whether y is within the content height. */
    public boolean isInBoundsY(float y) {
        return content.top <= y + 1 && content.bottom >= y - 1;
    }
}
