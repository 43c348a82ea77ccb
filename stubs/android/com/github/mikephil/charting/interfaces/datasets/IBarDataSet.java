package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IBarDataSet.
 */
public interface IBarDataSet extends IDataSet {

    /** Bar border width. */
    float getBarBorderWidth();

    /** Bar border colour. */
    int getBarBorderColor();

    /** Colour of the bar shadow. */
    int getBarShadowColor();

    /** Gradient of all bars, or null. */
    GradientColor getGradientColor();

    /** Gradient per bar, or null. */
    List<GradientColor> getGradientColors();

    /** Gradient of one bar. */
    GradientColor getGradientColor(int index);
}
