package com.github.mikephil.charting.model;

/**
 * Stand-in for MPAndroidChart's GradientColor.
 */
public class GradientColor {

    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** End colour. */
    public int getEndColor() {
        return endColor;
    }

    /** Start colour. */
    public int getStartColor() {
        return startColor;
    }
}
