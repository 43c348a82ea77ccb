package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IBarDataSet, with the obfuscated member names the app calls.
 */
public interface IBarDataSet extends IDataSet {

    /** Bar border width. */
    float G();

    /** Bar border colour. */
    int w();

    /** Colour of the bar shadow. */
    int l0();

    /** Gradient of all bars, or null. */
    GradientColor N();

    /** Gradient per bar, or null. */
    List<GradientColor> N0();

    /** Gradient of one bar. */
    GradientColor m1(int index);
}
