package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's MPPointF, with the obfuscated member names the app calls: fields
 * d and e are x and y.
 */
public class MPPointF {

    public float d;
    public float e;

    public MPPointF(float x, float y) {
        d = x;
        e = y;
    }

    /** A copy of a point. */
    public static MPPointF d(MPPointF point) {
        return new MPPointF(point.d, point.e);
    }

    /** Gives a point back to the pool; the stand-in keeps no pool. */
    public static void h(MPPointF point) {
    }
}
