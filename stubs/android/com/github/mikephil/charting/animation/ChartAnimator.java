package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's ChartAnimator: the stand-in does not animate, both phases stay 1.
 */
public class ChartAnimator {

    /** Phase of x. */
    public float getPhaseX() {
        return 1f;
    }

    /** Phase of y. */
    public float getPhaseY() {
        return 1f;
    }
}
