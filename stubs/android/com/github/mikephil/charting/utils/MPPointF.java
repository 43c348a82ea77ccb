package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's MPPointF: a point with fields x and y.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A copy of a point. */
    public static MPPointF getInstance(MPPointF point) {
        return new MPPointF(point.x, point.y);
    }

    /** Gives a point back to the pool; the stand-in keeps no pool. */
    public static void recycleInstance(MPPointF point) {
    }
}
