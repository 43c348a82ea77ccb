package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for the hjq ShapeView library's ShapeDrawableBuilder: a solid colour or a gradient, put
 * on the view as its background.
 */
public class ShapeDrawableBuilder {

    private final View view;
    private int[] colors;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /** Fills with a gradient from the start to the end colour. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        return this;
    }

    /** Fills with one colour. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        colors = new int[]{color, color};
        return this;
    }

    /** Puts the drawable on the view as its background. */
    public void intoBackground() {
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
    }
}
