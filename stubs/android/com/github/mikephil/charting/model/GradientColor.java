package com.github.mikephil.charting.model;

/**
 * Stand-in for MPAndroidChart's GradientColor, with the obfuscated member names the app calls.
 */
public class GradientColor {

    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** End colour. */
    public int a() {
        return endColor;
    }

    /** Start colour. */
    public int b() {
        return startColor;
    }
}
